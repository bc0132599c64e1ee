/*
 * Coupon prize read from JSON through Gson field names, shown as a discount-coupon item in a
 * multi-type list and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the same seven fields in the same order. The nullable expiry is
 * written as an int flag followed by an optional long.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable

import cc.topop.gacha.bean.base.BaseBeanNoData

import com.google.gson.annotations.SerializedName

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DiscountCouponPrize(
    @SerializedName("prize_id")
    val prizeId: Long,
    @SerializedName("prize_name")
    val prizeName: String? = null,
    @SerializedName("prize_image")
    val prizeImage: String? = null,
    @SerializedName("prize_type")
    val prizeType: Int = 0,
    @SerializedName("prize_target")
    val prizeTarget: String? = null,
    @SerializedName("expire_at")
    val expireAt: Long? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable, MultiItemEntity {
    /**
     * Every instance reports the same item type, so a multi-type list adapter always picks the
     * discount-coupon layout for it.
     */
    override fun getItemType(): Int
         = BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON_DISCOUNT_COUPON

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(prizeId)
            writeString(prizeName)
            writeString(prizeImage)
            writeInt(prizeType)
            writeString(prizeTarget)
            // presence flag precedes the nullable expiry value
            if (expireAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(expireAt)
            }
            writeString(description)
        }
    }

    companion object CREATOR : Parcelable.Creator<DiscountCouponPrize> {
        override fun createFromParcel(parcel: Parcel): DiscountCouponPrize {
            // Reads fields in the order writeToParcel wrote them. The int flag decides whether a
            // long follows, so reordering either side shifts and corrupts every later field.
            return DiscountCouponPrize(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscountCouponPrize?> {
            return arrayOfNulls(size)
        }

    }
}
