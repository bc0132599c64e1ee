/*
 * UnionPay order response, which hands the inherited tn field to the payment step as its order
 * info.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.PayType

class UPPayOrderResponse : PlaceOrderResponse() {

    override val ordreInfo: String?
        get() = tn

    override val rechargeType: PayType
        get() =  PayType.UnionPay
}
