/*
 * Wraps a response's list of store coupons, which defaults to null.
 */
package cc.topop.gacha.bean.responsebean

data class StoreCouponsResponse(
    val store_coupons: List<StoreCoupon>? = null
)
