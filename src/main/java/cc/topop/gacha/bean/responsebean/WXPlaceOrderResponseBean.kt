package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.OrderInfoBean
import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * 微信支付
 **/
class WXPlaceOrderResponseBean : PlaceOrderResponse() {
    /**
     * Serializes this bean through OrderInfoBean into a single string.
     */
    override fun getOrdreInfo(): String {
        return OrderInfoBean(this).toGson()
    }

    /**
     * Always Wechat, whatever the bean's fields hold.
     */
    override fun getRechargeType(): PayType? {
        return PayType.Wechat
    }
}
