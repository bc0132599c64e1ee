/*
 * Turns a coupon switch code into three states that the predicates read in different ways. 0
 * blocks every coupon, 1 allows the common coupon, and 2 allows only the exclusive coupon.
 */
package cc.topop.gacha.bean.local.enumtype

//允许优惠券使用开关
enum class AllowCouponType(val type: Int) {
    TYPE_COUPON_DISALLOW(0), //不允许使用
    TYPE_COUPON_ALLOW(1), //通用
    TYPE_COUPON_EXCLUSIVE(2); //专属


    //是否是通用券
    fun isAllowUseCommonCoupon(): Boolean {
        return TYPE_COUPON_ALLOW == this
    }

    //是否允许使用券，包含通用券和专属券
    fun isAllowUseCoupon(): Boolean {
        // True for both TYPE_COUPON_ALLOW and TYPE_COUPON_EXCLUSIVE, so an exclusive-only check
        // must use isExclusiveCoupon instead.
        return TYPE_COUPON_DISALLOW != this
    }

    //是否是专属券
    fun isExclusiveCoupon() : Boolean {
        return this == TYPE_COUPON_EXCLUSIVE
    }

    companion object {

        /**
         * Returns null for any code outside 0–2, such as buildType(3), so callers must handle
         * null.
         */
        fun buildType(value: Int): AllowCouponType? {
            for (ranking in values()) {
                if (value == ranking.type) {
                    return ranking
                }
            }
            return null
        }
    }
}
