/*
 * Describes a payment flow in two steps: create an order (direct buy, recharge or VIP), then pass
 * its order number to pay, whose Flowable emits a Boolean.
 */
package cc.topop.gacha.ui.recharge.payment

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import io.reactivex.Flowable
import io.reactivex.Observable

interface PayBehavior {
    //创建订单
    fun <T : PlaceOrderResponse>placeOrderDirectBuy(): Observable<BaseBean<T>>?

    fun placeOrderRecharge(id: Int): Observable<PlaceOrderResponse>?

    fun placeOrderVip(): Observable<PlaceOrderResponse>?

    //调起支付
    fun pay(orderNo: String): Flowable<Boolean>
}
