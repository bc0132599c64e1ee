/*
 * Carries the values a machine payment step works with: unit price, balance, coupon list and
 * condition, allowance, allowed pay channels and member rule. The fragment is held through a
 * WeakReference, so get() may return null. catNumber and memberRule are vars that take part in the
 * data class equals and hashCode, so setting them later changes equality.
 */
package app.machine.data

import androidx.fragment.app.Fragment

import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsev4.MemberRule

import java.lang.ref.WeakReference

 data class MachinePayData constructor(
    val unitPrice: Long,
    val balance: Long,
    val fragmentRef: WeakReference<Fragment>? = null,
    val couponValidList: CouponValidList? = null,
    val allowCouponType: AllowCouponType,
    val selectCoupon: Boolean,
    val couponCondition: CouponCondition,
    val supportPayChannels: List<String>?,
    val targetMiniPayUri: String? = null,
    val allowanceBean: AllowanceBean? = null,
    val reserve: Boolean? = null,
    var catNumber: String? = null,
    var memberRule: MemberRule? = null
){
    /**
     * Prints every constructor property, including the two vars, under its own labels rather than
     * the property names.
     */
    override fun toString(): String {
        return "MachinePayData(unitPrice=$unitPrice, mBalance=$balance, mFragmentWeakReference=$fragmentRef, mCouponValidList=$couponValidList, allowCouponType=$allowCouponType, isSelectCoupon=$selectCoupon, couponCondition=$couponCondition, support_pay_channels=$supportPayChannels, targetMiniPayUri=$targetMiniPayUri, allowanceBean=$allowanceBean, reserve=$reserve, catNumber=$catNumber, memberRule=$memberRule)"
    }
}
