/*
 * Links the order result model and view. Each method gives requestData a lambda that builds the
 * model request and a callback that passes the unwrapped response to the matching view method.
 */
package cc.topop.gacha.ui.order.contract

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsev4.BonusPrizeResponse
import cc.topop.gacha.bean.responsev4.OrderBonusPrizesResponse

class OrderResultPresenter(
    view: OrderResultContract.IView,
    model: OrderResultContract.IModel
) : BasePresenter<OrderResultContract.IView, OrderResultContract.IModel>(
    view, model
), OrderResultContract.IPresenter {

    /**
     * The loadMore flag is ignored. The lambda yields null when model is null, and the result is
     * dropped when view is null.
     */
    override fun getApiOrderBonusPrizes(orderId: Long) {
        requestData(
            ({ model?.getApiOrderBonusPrizes(orderId) })
        ) { orderBonusPrizesResponse: OrderBonusPrizesResponse, loadMore: Boolean ->
            view?.onGetApiOrderBonusPrizes(orderBonusPrizesResponse)
        }
    }

    override fun getApiOrderBonusDraw(orderId: Long) {
        requestData(
            ({ model?.getApiOrderBonusDraw(orderId) })
        ) { mPrize: BonusPrizeResponse, loadMore: Boolean ->
            view?.onGetApiOrderBonusDraw(mPrize)
        }
    }



}
