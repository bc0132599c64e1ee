/*
 * Forwards the user's order actions to the inherited API service. These are paging the order list,
 * reading an item by id, cancelling an order and re-posting a bag. Each call returns the service
 * Observable without adding any handling.
 */
package mine.order.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.ui.mine.order.contract.MineOrderContract

class MineOrderModel: BaseModel(), MineOrderContract.IModel {

    override fun getMineOrder(page:Int, size:Int): Observable<BaseBean<MineOrderResponseBean>> {
        // page and size are passed in this order, with no checking of their range.
        return mApiService.getMineOrder(page, size)
    }
    /**
     * The method name differs from the API call it forwards to, getIxriNoData.
     */
    override fun getMeCabinets(id:Int): Observable<BaseBean<IxriNoResponseBean>> {
        return mApiService.getIxriNoData(id)
    }

    /**
     * Cancelling and re-posting return BaseBeanNoData, so the caller gets a status and no payload.
     */
    override fun cancelOrder(orderId:Int): Observable<BaseBeanNoData> {
        return mApiService.cancelOrder(orderId)
    }

    override fun goPostBagAgain(orderId: Int): Observable<BaseBeanNoData> {
        return mApiService.goPostBagAgain(orderId)
    }
}
