/*
 * Holds a prize from an exchange as a tool product or as a coupon entry.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.ExchangeItemType

data class ExchangeProductPrize(

    val props: ExchangeProductData<ExchangeProductItem>?
) {
    var product:ExchangeProductData<ExchangeProductItem>? =null
        get() {
            // If product was never set, a props entry whose type is TYPE_TOOL is returned instead.
            if(field==null){
               if(props?.item_type==ExchangeItemType.TYPE_TOOL){
                   return props
               }
            }
            return field
        }

    var coupon:ExchangeProductData<CouponResponseBean.CouponsBean>? =null
}
