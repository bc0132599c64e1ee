/*
 * Numbers the coupon filter options 0 to 5 and maps each to its Chinese label.
 */
package cc.topop.gacha.bean.local

object CouponFilterType {
    val DEFAULT = 0
    val GET = 1
    val EXPIRES = 2
    val DEDUCT = 3
    val CONDITION = 4
    val COUPON_TYPE = 5

    fun getTypeStr(type: Int): String {
        if (type == DEFAULT) return "默认"
        if (type == GET) return "获得时间"
        if (type == EXPIRES) return "过期时间"
        if (type == DEDUCT) return "优惠额度"
        if (type == CONDITION) return "使用条件"
        if (type == COUPON_TYPE) return "优惠券类型"
        // Any unknown code, e.g. 9, falls back to the default label.
        return "默认"
    }
}
