/*
 * Holds the display settings for a purchase dialog: the rule text, the shipping reminder, the
 * free-shipping flag and the two fullGiftFree counters. It carries them between components as a
 * Parcelable.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.os.Parcel
import android.os.Parcelable

/**
 * 封装了：规则、是否包邮、运费提示、免单
 */
@androidx.compose.runtime.Immutable
data class DisplayConfig(
    val ruleDescription: String?,
    val shippingReminder: String? = null,
    val isFreeShipping: Boolean = false,
    val fullGiftFreeTimes: Int = 0,
    val fullGiftFree: Int = 0
): Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. The boolean travels as an int, 1
     * for true and 0 for false, and any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ruleDescription)
            writeString(shippingReminder)
            writeInt(if (isFreeShipping) 1 else 0)
            writeInt(fullGiftFreeTimes)
            writeInt(fullGiftFree)
        }
    }

    companion object CREATOR : Parcelable.Creator<DisplayConfig> {
        override fun createFromParcel(parcel: Parcel): DisplayConfig {
            return DisplayConfig(parcel)
        }

        override fun newArray(size: Int): Array<DisplayConfig?> {
            return arrayOfNulls(size)
        }
    }
}
