/*
 * Order response whose order info is the inherited body and whose pay type is fixed to Alibaba.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.PayType

class AlipayOrderResponse : PlaceOrderResponse() {
    override val ordreInfo: String?
        get() = body
    override val rechargeType: PayType
        get() = PayType.Alibaba
}
