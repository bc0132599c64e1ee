/*
 * Declares the roles for the raffle detail screen. The loadMore flag passes through the presenter
 * to the view. The presenter's join arguments must be turned into a RaffleJoinRequest for the
 * model, and the join outcome reaches the view only as a boolean.
 */
package cc.topop.gacha.ui.raffle.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.RaffleJoinRequest
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface RaffleDetailContract {
  interface IView : BaseView {
    fun getRaffleDetailSuccess(assist: RaffleAssist, loadMore: Boolean)
    fun raffleJoin(success: Boolean)
  }

  interface IPresenter {
    fun getRaffleDetail(giftId: Long, loadMore: Boolean)
    /**
     * option_id may be null, and isFree tells the join call whether the entry is free.
     */
    fun raffleJoin(giftId: Long, option_id: Long?, isFree: Boolean)
  }

  interface IModel {
    fun getRaffleDetail(giftId: Long): Observable<BaseBean<RaffleAssist>>
    fun raffleJoin(giftId: Long, request: RaffleJoinRequest): Observable<BaseBeanNoData>
  }
}
