/*
 * Wraps an optional user_coupon_id that is null unless set.
 */
package cc.topop.gacha.bean.responsebean

data class CouponObtainResponse(
    val user_coupon_id: Long? = null,
)
