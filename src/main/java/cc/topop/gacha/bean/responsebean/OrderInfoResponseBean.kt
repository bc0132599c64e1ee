/*
 * Holds checkout data, and answers coupon questions from new_coupons only, never from the older
 * coupons list.
 */
package cc.topop.gacha.bean.responsebean

import java.math.BigDecimal

class OrderInfoResponseBean {
    var gold: BigDecimal? = null
    var postage = 0
    var free_shipping_num: Int? = null
    var address: AddressesBean? = null
    var coupons: List<CouponResponseBean.CouponsBean>? = null
    var new_coupons: List<CouponV2>? = null//新优惠卷描述

    fun getFirstCoupon(): CouponV2? {
        return if (new_coupons == null || new_coupons!!.isEmpty()) null else new_coupons!![0]
    }

    fun getCouponSize(): Int {
        return if (new_coupons == null) 0 else new_coupons!!.size
    }

    fun isHaveStamp(): Boolean {
        // True only with at least one new coupon and nonzero postage, so one coupon with postage 0
        // gives false.
        return !(null == new_coupons || new_coupons!!.isEmpty()) && 0 != postage
    }
}
