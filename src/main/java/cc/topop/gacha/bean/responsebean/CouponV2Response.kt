/*
 * Wraps the coupons Gson reads from the coupons key and derives from them which coupons are
 * pending. It parcels the list with the same flag, count and per-coupon layout that its Creator
 * reads back.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponV2Response(
    @SerializedName("coupons")
    val coupons: List<CouponV2>? = null
) : Parcelable {
    /**
     * Recomputed on each access; three coupons with only the second pending give a one-element
     * list of its couponId, and a null list gives null.
     */
    val obtainsCanCouponIds: List<Long>?
        get() = coupons?.filter { it.isPending }?.map { it.couponId }

    /**
     * False for a null list or when no coupon is pending, so it is true exactly when
     * obtainsCanCouponIds is non-empty.
     */
    val isHasCouponObtain: Boolean
        get() = coupons?.any { it.isPending } ?: false

    // Null flag, then the size and each coupon
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val coupons = coupons
        if (coupons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coupons.size)
            for (coupon in coupons) {
                coupon.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CouponV2Response> {
        override fun createFromParcel(parcel: Parcel): CouponV2Response {
            // A flag of 0 restores null; otherwise the count decides how many coupons are read.
            val list: ArrayList<CouponV2>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CouponV2.CREATOR.createFromParcel(parcel))
                }
            }
            return CouponV2Response(list)
        }

        override fun newArray(size: Int): Array<CouponV2Response?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponV2Response> = Creator()
    }
}
