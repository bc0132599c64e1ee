/*
 * Holds an integer rectangle as left, top, width and height so it can travel in an Intent or
 * Bundle through Parcelable, and compares by value. The parcel constructor and writeToParcel must
 * keep the same field order.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * 区域的位置与尺寸
 */
class PointInfo(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the four ints in the order writeToParcel writes them; reordering either side swaps
     * fields without any error.
     */
    constructor(parcel: Parcel) : this(
        left = parcel.readInt(),
        top = parcel.readInt(),
        width = parcel.readInt(),
        height = parcel.readInt()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointInfo) return false
        if (left != other.left) return false
        if (top != other.top) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        // Combines the fields with factor 31, so left 1, top 2, width 3 and height 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        var result = left
        result = 31 * result + top
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String =
        "PointInfo(left=$left, top=$top, width=$width, height=$height)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(left)
            writeInt(top)
            writeInt(width)
            writeInt(height)
        }
    }

    companion object CREATOR : Parcelable.Creator<PointInfo> {
        override fun createFromParcel(parcel: Parcel): PointInfo {
            return PointInfo(parcel)
        }

        override fun newArray(size: Int): Array<PointInfo?> {
            return arrayOfNulls(size)
        }
    }
}
