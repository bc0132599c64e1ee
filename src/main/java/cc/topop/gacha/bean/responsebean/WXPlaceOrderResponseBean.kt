/*
 * Marks a placed order as a WeChat payment and builds its order info string from this same bean.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.OrderInfoBean
import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * 微信支付
 **/
class WXPlaceOrderResponseBean : PlaceOrderResponse() {
    override val ordreInfo: String
        get() = OrderInfoBean(this).toGson()

    override val rechargeType: PayType
        get() = PayType.Wechat
}
