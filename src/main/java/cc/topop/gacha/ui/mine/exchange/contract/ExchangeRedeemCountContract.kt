/*
 * Declares the roles for fetching redeem counts. The model can query by a specific shop and prize
 * or by shop type alone. Both answers share the ExchangeRedeemCount type, so the view needs only
 * one callback for either request.
 */
package cc.topop.gacha.ui.mine.exchange.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.ui.base.view.BaseView
import exchange.ExchangeRedeemCount
import io.reactivex.Observable

interface ExchangeRedeemCountContract {

    interface IModel {

        fun getRedeemExchangeCount(shopId: Long, shopType: Int, prizeId: Int?): Observable<BaseBean<ExchangeRedeemCount>>

        fun getRedeemCount(shopType: Int): Observable<BaseBean<ExchangeRedeemCount>>
    }

    interface IView : BaseView {
        fun onGetRedeemCountSuccess(count: ExchangeRedeemCount)
    }

    interface IPresenter {

        fun getRedeemExchangeCount(shopId: Long, shopType: Int, prizeId: Int?)

        fun getRedeemCount(shopType: Int)
    }
}
