/*
 * Holds the recommended coupons a payment screen can apply, read by Gson from the
 * recommend_coupons key, and flattens them into a Parcel. writeToParcel and
 * Creator.createFromParcel must stay in the same order: a presence int, then the count, then each
 * coupon through CouponV2's own writer and its CREATOR.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponV2PayAvailableCouponsResponse(
    @SerializedName("recommend_coupons")
    val coupons: List<CouponV2>? = null
) : Parcelable, Serializable {
    /**
     * Null both when the list is absent and when it is empty, so callers cannot tell those two
     * cases apart.
     */
    fun firstRecommendCoupon(): CouponV2? = coupons?.firstOrNull()

    // Null flag, then the size and each coupon
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied to a local so the null check and the loop see the same reference.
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

    class Creator : Parcelable.Creator<CouponV2PayAvailableCouponsResponse> {
        override fun createFromParcel(parcel: Parcel): CouponV2PayAvailableCouponsResponse {
            // Reads in write order; a flag of 0 gives null and any other value means present, so
            // an empty list comes back empty, not null.
            val list: ArrayList<CouponV2>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Presized to the written count; a count of 3 reads three coupons in turn from the
                // current parcel position.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CouponV2.CREATOR.createFromParcel(parcel))
                }
            }
            return CouponV2PayAvailableCouponsResponse(list)
        }

        override fun newArray(size: Int): Array<CouponV2PayAvailableCouponsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponV2PayAvailableCouponsResponse> = Creator()
    }
}
