/*
 * Declares the view, presenter and model roles for the invite-assist screen. The presenter takes a
 * gift id, the model returns RxJava observables of wrapped responses, and the view receives the
 * assist data or box prize on success.
 */
package cc.topop.gacha.ui.raffle.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface RaffleAssistContract {
  interface IView : BaseView {
    fun getRaffleInviteAssistSuccess(assist: RaffleAssist)

    fun openBoxSuccess(raffleAssistBoxPrize: RaffleAssistBoxPrize)
  }

  interface IPresenter {
    fun getRaffleInviteAssist(giftId: Long)

    fun openBox(giftId: Long)
  }

  interface IModel {
    fun getRaffleInviteAssist(giftId: Long): Observable<BaseBean<RaffleAssist>>

    fun openBox(giftId: Long): Observable<BaseBean<RaffleAssistBoxPrize>>
  }
}
