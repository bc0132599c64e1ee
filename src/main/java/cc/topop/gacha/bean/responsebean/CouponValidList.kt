/*
 * Wraps a list of counted coupons and exposes the first one.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class CouponValidList(
    val coupons: List<CouponValid>?
) : Serializable {
    /**
     * Null if the list is null, empty, or its first entry has no coupon.
     */
    val bestCoupon: CouponResponseBean.CouponsBean?
        get() = coupons?.getOrNull(0)?.coupon
}
