/*
 * Carries an optional discount rate together with an optional CouponV2 and flattens them into an
 * Android Parcel by hand. Writing and reading use one fixed layout: for each field a presence
 * flag, then the value only when the flag is 1.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CouponAutoBestSelectInfo(
    var discountRate: Int?,
    var coupon: CouponV2?,
) : Parcelable, Serializable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, discountRate 80 with a null coupon writes the ints 1, 80, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        val discountRate = this.discountRate
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountRate)
        }

        val coupon = this.coupon
        // The coupon writes its own fields, which its CREATOR reads back below.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponAutoBestSelectInfo> = object : Parcelable.Creator<CouponAutoBestSelectInfo> {
            override fun createFromParcel(parcel: Parcel): CouponAutoBestSelectInfo {
                // Kotlin evaluates these arguments left to right, so flags and values are read in
                // the order they were written.
                return CouponAutoBestSelectInfo(
                    discountRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    coupon = if (parcel.readInt() == 0) null else CouponV2.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<CouponAutoBestSelectInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
