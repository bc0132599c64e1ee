/*
 * Exchange-shop type codes: three reuse ExchangeItemType values, while EX_TITLE (-10) and
 * EX_NEW_ITEM (100) are set directly here.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.local.enumtype.ExchangeItemType

object EX_SHOP_TYPE {
    val EX_COUPON = ExchangeItemType.TYPE_COUPON.type //优惠券
    val EX_OBJ = ExchangeItemType.TYPE_PRODUCT.type // 商品
    val EX_TOOL = ExchangeItemType.TYPE_TOOL.type // 道具
    val EX_TITLE = -10
    val EX_NEW_ITEM = 100

}
