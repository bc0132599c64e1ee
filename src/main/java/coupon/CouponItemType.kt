package coupon

/**
 * Item types of the coupon lists: a plain coupon (CouponsBean answers 1), a branch coupon, a tip
 * row (CouponTipItem answers 0) and the empty page (100), as app.coupon.CouponAdapter uses them.
 */
object CouponItemType {
    @JvmStatic
    fun defaultType(): Int = 1

    @JvmStatic
    fun branchType(): Int = 2

    @JvmStatic
    fun tipType(): Int = 0

    @JvmStatic
    fun emptyType(): Int = 100
}
