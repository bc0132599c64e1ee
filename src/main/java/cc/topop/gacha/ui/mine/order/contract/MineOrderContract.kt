/*
 * Declares the order list contract, which links a model of Observable requests, a presenter taking
 * UI-level arguments, and a view that receives the results. The presenter's cancel and repost
 * calls carry a list position as well as the order id, and the matching view callbacks receive
 * that position back so the view can update that row; the model calls take only the id.
 */
package cc.topop.gacha.ui.mine.order.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * 我的订单Contract
 */
interface MineOrderContract {

    interface IModel {
        fun getMineOrder(status: Int, page: Int): Observable<BaseBean<MineOrderResponseBean>>

        fun cancelOrder(orderId: Int): Observable<BaseBeanNoData>

        fun goPostBagAgain(orderId: Int): Observable<BaseBeanNoData>

        fun getMeCabinets(id: Int): Observable<BaseBean<IxriNoResponseBean>>
    }

    interface IPresenter {
        /**
         * status picks the order category, and isLoadMore stands in for the page number that the
         * model call takes explicitly.
         */
        fun getMineOrder(status: Int, isLoadMore: Boolean)

        fun cancelOrder(orderId: Int, position: Int)

        fun goPostBagAgain(orderId: Int, position: Int)

        /**
         * Uses Long ids, unlike the Int ids elsewhere in this contract; sourceId may be null.
         */
        fun doPaymentDue(orderId: Long, sourceId: Long?)
    }

    interface IView : BaseView {
        fun onGetMineOrderSuccess(response: MineOrderResponseBean, isLoadMore: Boolean)

        fun onCancelOrderSuccess(position: Int)

        fun onPostBagAgainSuccess(position: Int)

        /**
         * The coupon response may be null, and sourceId may be null.
         */
        fun onGetCabinetDetailSuccess(
            details: Pair<CabinetDetail, CouponV2PayAvailableCouponsResponse?>,
            sourceId: Long?
        )
    }
}
