/*
 * Wraps a single nullable user coupon id, which has no default.
 */
package cc.topop.gacha.bean.requestbean

data class StoreCouponRequest(
val user_coupon_id: Long?
)
