/*
 * Merges the user's available coupons and obtainable coupons into one list for display.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import java.io.Serializable

data class BraleLiaV2CouponsResponse(
    val canObtainGetCoupons: List<CouponsBean>? = null,
    val meAvailableCoupons: List<CouponsBean>? = null
) : Serializable {

    /**
     * Available coupons come first, then only obtainable ones not yet obtained; both null gives an
     * empty list.
     */
    fun getTotalCoupons(): List<CouponsBean> {
        val list = mutableListOf<CouponsBean>()
        meAvailableCoupons?.let { list.addAll(it) }
        canObtainGetCoupons?.let {
            list.addAll(it.filter { !it.is_obtained }.map {
                // apply returns the same instance, so the flag is set on the original bean.
                it.apply {
                    it.isBraleLiaV2Coupon = true
                }
            })
        }
        return list
    }

}
