/*
 * Serializable bundle of the purchase settings a pay screen is opened with; the group-buy,
 * member-rule and shipping fields stay mutable so they can be adjusted after construction.
 */
package cc.topop.gacha.ui.solvatix.view

import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsev4.MemberRule

import java.io.Serializable

data class PayDataIntent(
    val product: EggDetailResponseBean.ProductsBean?,
    val couponValidList: CouponValidList?,
    val selectCount: Int,
    val allowCouponType: AllowCouponType,
    val mMachineId: Long,
    val isSnapup: Boolean,
    val mPredictInfo: String?,
    val support_pay_channels: List<String>?,
    val targetMiniUri: String? = null,
    val purchasingCount: Int? = null,
    val myPurchasingCount: Int? = null,
    val isGroupOn: Boolean = false,
    var groupMemberCount: Int = 0,
    var mTargetGroupId: Long?,
    var memberRule: MemberRule? = null,
    var isFreeShipping: Boolean = false,
) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * always starts at false.
     */
    var isUsedNewerPrice: Boolean = false
}
