/*
 * Starts payment for an order by passing its id to the inherited API service.
 */
package mine.order.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PayOrderResponse
import cc.topop.gacha.ui.mine.order.contract.PayOrderContract

class PayOrderModel : BaseModel() ,PayOrderContract.IModel{
    /**
     * This order id is a Long, while the order calls in MineOrderModel take Int ids.
     */
    override fun payOrder(orderId:Long): Observable<BaseBean<PayOrderResponse>> {
        return mApiService.payOrder(orderId)
    }
}
