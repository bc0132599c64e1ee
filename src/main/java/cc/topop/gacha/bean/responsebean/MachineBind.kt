/*
 * Parcelable machine binding with price, group-purchase and allowance fields. The Parcel
 * constructor and writeToParcel must keep the same field order, since a Parcel is read back
 * sequentially.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable

data class MachineBind(
    val source_id: Long?, val source_type: Int?, val price: Long?,
    val weight: Int,
    val group_price: Long?,
    val group: Int?,
    val group_member_count: Int?,
    val allowance: AllowanceBean?
) :
    Parcelable {
    /**
     * Nullable fields use readValue, so nulls round-trip; non-null weight uses readInt to match
     * writeInt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readInt(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(AllowanceBean::class.java.classLoader) as? AllowanceBean
    ) {
    }

    /**
     * Only group equal to 1 counts as supported; null or any other value gives false.
     */
    fun isSupportGroupForSkuList(): Boolean = group == 1
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(source_id)
        parcel.writeValue(source_type)
        parcel.writeValue(price)
        parcel.writeInt(weight)
        parcel.writeValue(group_price)
        parcel.writeValue(group)
        parcel.writeValue(group_member_count)
        parcel.writeValue(allowance)
    }

    /**
     * The companion is named CREATOR, the static field Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<MachineBind> {
        override fun createFromParcel(parcel: Parcel) = MachineBind(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MachineBind?>(size)
    }
}
