/*
 * Serializable bundle of what a box payment step needs: price, balance, coupons and coupon rules,
 * pay channels, allowance and rule texts. Only catNumberStr, memberRule and mMachineId are
 * mutable, so they can be set after construction.
 */
package cc.topop.gacha.ui.bralelia.view

import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsev4.MemberRule

import java.io.Serializable

data class MachinePayDataForBox(
    val unitPrice: Long,
    val mBalance: Long,
    val mAvailableCoupons: CouponV2PayAvailableCouponsResponse? = null,
    val allowCouponType: AllowCouponType,
    val isSelectCoupon: Boolean,
    val couponCondition: CouponCondition,
    val support_pay_channels: List<String>?,
    val miniTargetUri: String? = null,
    val allowanceBean: AllowanceBean? = null,
    val matchingRuleDesc: String? = null,
    val recycleRuleDesc: String? = null,
    val reserve: Boolean? = null,  // 是否支持预留
    var catNumberStr: String? = null,
    var memberRule: MemberRule? = null,
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts null.
     */
    var mMachineId: Long? = null
}
