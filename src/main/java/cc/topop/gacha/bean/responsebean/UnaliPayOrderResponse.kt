/*
 * UnaliPay order response, which reports the inherited tn field as its order info and UnaliPay as
 * its pay type.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.PayType

class UnaliPayOrderResponse : PlaceOrderResponse() {

    override val ordreInfo: String?
        get() = tn

    override val rechargeType: PayType
        get() = PayType.UnaliPay
}
