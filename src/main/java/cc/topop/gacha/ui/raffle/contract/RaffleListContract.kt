/*
 * Declares the raffle list roles: the view and presenter speak in a loadMore flag, while the model
 * fetches by page number.
 */
package cc.topop.gacha.ui.raffle.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Raffles
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface RaffleListContract {
  interface IView : BaseView {
    fun onGetRafflesSuccess(raffles: Raffles, loadMore: Boolean)
  }

  interface IPresenter {
    fun getRaffles(loadMore: Boolean)
  }

  interface IModel {
    fun getRaffles(page: Int): Observable<BaseBean<Raffles>>
  }
}
