/*
 * Carries the server reply to placing an order, with fields for several payment channels in one
 * sealed type. Each subclass must supply rechargeType and ordreInfo, and it may override tn.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.ui.recharge.payment.DirectPayType

sealed class PlaceOrderResponse {
    val code: Long? = null
    val msg: String? = null
    /**
     * Only order_id, tn and direct_type are var, so they can change after parsing, while the other
     * fields stay read-only.
     */
    var order_id: Long? = null

    /*WX*/
    val appid: String? = null
    val partner_id: String? = null
    val prepay_id: String? = null
    val nonce_str: String? = null
    val timestamp: String? = null
    val sign: String? = null
    val package_value: String? = null
    abstract val rechargeType: PayType

    //AliPay
    val out_trade_no: String? = null
    val body: String? = null

    abstract val ordreInfo: String?

    //UnionPay
    open var tn: String? = null

    val app_id: String? = null
    val trade_no: String? = null
    var direct_type: DirectPayType? = null

    val price: Long? = null
}
