/*
 * Bundles the coupon type, allowance, member rule and recommended coupons for a purchase, and
 * derives which discounts apply. When the newer price is used, the member discount is suppressed,
 * so both the rate getter and memberRuleWithoutNewerPrice return null. Instances travel as a
 * Parcelable, and writeToParcel and the Parcel constructor must agree field by field on order.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.os.Parcel
import android.os.Parcelable
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsev4.MemberRule

/**
 * 优惠券、会员、券免数据封装
 */
@androidx.compose.runtime.Immutable
data class DiscountInfo(
    val allowCouponType: AllowCouponType,
    val allowanceBean: AllowanceBean? = null,
    val memberRule: MemberRule? = null,
    var recommendCoupons: CouponV2PayAvailableCouponsResponse? = null,
    val isUsedNewerPrice: Boolean = false
): Parcelable {
    
    /**
     * Example: with isUsedNewerPrice false and a rule whose discount_rate is 90, this yields 90;
     * with isUsedNewerPrice true it yields null whatever the rule says.
     */
    val calculateDiscountRate: Int? get() {
        return if (isUsedNewerPrice) {
            null
        } else {
            memberRule?.discount_rate
        }
    }
    
    fun findBestCoupon(): CouponV2? {
        return recommendCoupons?.firstRecommendCoupon()
    }
    
    /**
     * The first argument is true only when calculateDiscountRate is non-null, and the coupon is
     * the first recommended one, or null when recommendCoupons is null.
     */
    val defaultSelectCouponInfo: CouponSelectInfo get() {
        return CouponSelectInfo(
            calculateDiscountRate != null,
            findBestCoupon()
        )
    }
    
    val memberRuleWithoutNewerPrice: MemberRule? get() {
        return if (isUsedNewerPrice) {
            null
        } else {
            memberRule
        }
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them. The enum is restored by name,
     * so an unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        AllowCouponType.valueOf(parcel.readString()!!),
        parcel.readParcelable(DiscountInfo::class.java.classLoader),
        parcel.readSerializable() as MemberRule?,
        with(parcel.readInt()) {
            // A zero flag means no coupons were written, so nothing more is read for them.
            if (this == 0) null else CouponV2PayAvailableCouponsResponse.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0
    )
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(allowCouponType.name)
            writeParcelable(allowanceBean, flags)
            writeSerializable(memberRule)
            // A presence flag precedes the optional coupons
            val coupons = recommendCoupons
            if (coupons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coupons.writeToParcel(dest, flags)
            }
            writeInt(if (isUsedNewerPrice) 1 else 0)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<DiscountInfo> {
        override fun createFromParcel(parcel: Parcel): DiscountInfo {
            return DiscountInfo(parcel)
        }
        
        override fun newArray(size: Int): Array<DiscountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
