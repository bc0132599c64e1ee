/*
 * Picks the order string and pay type from whichever payment field the response filled.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.OrderInfoBean
import cc.topop.gacha.bean.local.enumtype.PayType

open class InDistinctResponse : PlaceOrderResponse() {

    /**
     * Priority is body, then tn, then sign serialized through OrderInfoBean; null if none of them
     * is present.
     */
    override val ordreInfo: String?
        get() = body
            ?: tn
            ?: sign?.let { OrderInfoBean(this).toGson() }

    /**
     * Follows the same priority as ordreInfo and defaults to Alibaba when no field is set.
     */
    override val rechargeType: PayType
        get() = if (body != null) PayType.Alibaba
        else if (tn != null) PayType.UnionPay
        else if (sign != null) PayType.Wechat
        else PayType.Alibaba
}
