/*
 * Holds an order id, postage and a payment object, all nullable.
 */
package cc.topop.gacha.bean.responsebean

class PayOrderResponse {
    var id: Long? = null
    var postage: Long? = null
    var payment: WXPlaceOrderResponseBean? = null
}
