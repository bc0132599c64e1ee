/*
 * Carries share content (title, description, cover, path and web page URL) as a Parcelable so it
 * can be passed in an Intent or Bundle. CREATOR builds instances through the Parcel constructor,
 * which must read the five strings in the same order writeToParcel writes them.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable

data class ShareData(val title: String? = null,
                val description: String? = null,
                val cover: String? = null,
                val path: String? = null,
                val webpage_url: String? = null): Parcelable {
    /**
     * Neither flag is written to the parcel, so an unparceled copy always has both false.
     */
    var isJustShowWechatAndMoments = false
    var isJustShowWechatSahare = false
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cover)
        parcel.writeString(path)
        parcel.writeString(webpage_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(parcel: Parcel): ShareData {
            return ShareData(parcel)
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }
}
