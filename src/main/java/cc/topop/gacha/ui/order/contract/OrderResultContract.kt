/*
 * Defines the MVP contract for the order result page. Model methods return Observables of
 * BaseBean-wrapped responses, presenter methods return nothing, and results reach the view through
 * the IView callbacks.
 */
package cc.topop.gacha.ui.order.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.BonusPrizeResponse
import cc.topop.gacha.bean.responsev4.OrderBonusPrizesResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface OrderResultContract {

    /**
     *    =========================== MVP 定义 ==========================
     * */
    interface IModel {
        fun getApiOrderBonusPrizes(orderId: Long): Observable<BaseBean<OrderBonusPrizesResponse>>
        fun getApiOrderBonusDraw(orderId: Long): Observable<BaseBean<BonusPrizeResponse>>
    }

    interface IPresenter {
        fun getApiOrderBonusPrizes(orderId: Long)
        fun getApiOrderBonusDraw(orderId: Long)

    }

    /**
     * Each presenter method has one matching callback: prizes go to onGetApiOrderBonusPrizes, a
     * draw to onGetApiOrderBonusDraw.
     */
    interface IView : BaseView {
        fun onGetApiOrderBonusPrizes(mOrderBonusPrizesResponse: OrderBonusPrizesResponse)
        fun onGetApiOrderBonusDraw(mPrize: BonusPrizeResponse)

    }
}
