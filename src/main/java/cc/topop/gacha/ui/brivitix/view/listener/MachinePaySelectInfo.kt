/*
 * Payment selection where isDiscount decides which id the getters expose: the discount id when
 * true, otherwise the coupon id, never both.
 */
package cc.topop.gacha.ui.brivitix.view.listener

import cc.topop.gacha.bean.local.enumtype.PayType

data class MachinePaySelectInfo(val count: Int, val couponId: Int?, val discountId: Int?, val payType: PayType, val isDiscount: Boolean = false) {
    fun getCouponID(): Int? {
        return if (isDiscount) null else couponId
    }

    fun getDiscountID(): Int? {
        return if (isDiscount) discountId else null
    }
}
