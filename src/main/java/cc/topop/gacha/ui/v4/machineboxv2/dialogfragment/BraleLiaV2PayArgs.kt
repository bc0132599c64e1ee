/*
 * Carries what a payment dialog needs to show and charge a selection, and writes it into an
 * Android Parcel so it can be passed between components. fromSelectData builds it from a selection
 * and an optional payment-channel response. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. The nested DiscountInfo and DisplayConfig write themselves into
 * the same parcel in place and read themselves back through their own CREATORs, so each one's read
 * must consume exactly what its write produced.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.os.Parcel
import android.os.Parcelable
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData

data class BraleLiaV2PayArgs(
    val machineId: Long? = null,
    val name: String? = null,
    val cellImage: String? = null,
    val mPayCount: Int = 0,
    val price: Long = 0,
    val discountInfo: DiscountInfo,
    val displayConfig: DisplayConfig,
    val supportPayChannels: List<String>? = null,
    val miniTargetUri: String? = null
): Parcelable {
    companion object {
        /**
         * Copies the selection field by field and groups the coupon and discount values into
         * DiscountInfo and the display text into DisplayConfig; payChannelResponse may be null and
         * is stored as given. The comparison isFreeShipping == true turns both a null and a false
         * flag into false.
         */
        fun fromSelectData(
            selectData: BraleLiaV2SelectData,
            payChannelResponse: CouponV2PayAvailableCouponsResponse?,
            mPayCount: Int
        ): BraleLiaV2PayArgs {
            return BraleLiaV2PayArgs(
                machineId = selectData.boxId,
                name = selectData.name,
                cellImage = selectData.cellImage,
                mPayCount = mPayCount,
                price = selectData.price,
                discountInfo = DiscountInfo(
                    selectData.allowCouponType,
                    selectData.allowanceBean,
                    selectData.memberRule,
                    payChannelResponse,
                    selectData.isUsedNewerPrice
                ),
                displayConfig = DisplayConfig(
                    selectData.description,
                    selectData.shippingReminder,
                    selectData.isFreeShipping == true
                ),
                supportPayChannels = selectData.supportPayChannels,
                miniTargetUri = selectData.miniTargetUri
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BraleLiaV2PayArgs> =
            object : Parcelable.Creator<BraleLiaV2PayArgs> {
                override fun createFromParcel(source: Parcel): BraleLiaV2PayArgs {
                    // Arguments are read in the constructor's order, which must match
                    // writeToParcel exactly; for machineId a leading 0 means null and no long is
                    // read, while a 1 means the next long is the id.
                    return BraleLiaV2PayArgs(
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readLong(),
                        DiscountInfo.CREATOR.createFromParcel(source),
                        DisplayConfig.CREATOR.createFromParcel(source),
                        source.createStringArrayList(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<BraleLiaV2PayArgs?> {
                    return arrayOfNulls<BraleLiaV2PayArgs>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0X00;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        val id = machineId
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        dest.writeString(cellImage)
        dest.writeInt(mPayCount)
        dest.writeLong(price)
        // The nested objects are written inline rather than as separate parcelables, so the
        // discount block must come before the display block here, in the same order the reader
        // expects.
        discountInfo.writeToParcel(dest, flags)
        displayConfig.writeToParcel(dest, flags)
        // Because the list is nullable, a null supportPayChannels is written here and comes back
        // as null from createStringArrayList on the read side.
        dest.writeStringList(supportPayChannels)
        dest.writeString(miniTargetUri)
    }

}
