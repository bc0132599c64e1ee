/*
 * Holds a discount window (start and end in seconds) with a discounted and original price. It
 * checks where the current time falls in that window, formats the window as text, and moves
 * through Parcel or Serializable. The companion is the Parcelable creator and, when the
 * environment switch is on, swaps in fixed test windows.
 */
package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.data.http.ApiService

data class AllowanceBean(
    val start_time: Long?,
    val end_time: Long?,
    val price: Long?,
    val origin_price: Long?
):Serializable, Parcelable {

    /**
     * Reads the values in the order writeToParcel writes them; readValue keeps nulls, and the safe
     * cast turns anything that is not a Long into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    // Within the 24 hours before the start time (times are in seconds)
    fun isAllowanceNotBegin(): Boolean {
        // A missing bound means no window, so this check and the in-progress check are both false.
        if (start_time == null || end_time == null) return false
        val now = TimeUtils.getCurrentTimeInLong()
        // Example: start_time 100000 gives the open interval 13600000 to 100000000; exactly at
        // 100000000 this returns false.
        return start_time * 1000 - 24 * 60 * 60 * 1000 < now && now < start_time * 1000
    }

    /**
     * True only strictly after start_time*1000 and before end_time*1000, because `until` excludes
     * the end.
     */
    fun isAllowanceInProgress() =
        start_time != null && end_time != null && (TimeUtils.getCurrentTimeInLong() in (start_time * 1000 + 1) until end_time * 1000)

    fun isValidShowAllowanceInfo() =
        start_time != null && end_time != null && (isAllowanceNotBegin() || isAllowanceInProgress())

    /**
     * Compares end_time with the system clock in seconds and ignores start_time, so this is also
     * true before the window opens.
     */
    val isHasDiscount: Boolean
        get() = start_time != null && end_time != null && end_time > (System.currentTimeMillis() / 1000)

    fun getShowAllowanceDiscountTimeText(): String {
        // A null bound is formatted as time 0 instead of failing.
        val start = TimeUtils.getTime((start_time?: 0) * 1000, TimeUtils.DEFAULT_DATE_FORMAT8)
        val end = TimeUtils.getTime((end_time?: 0) * 1000, TimeUtils.DEFAULT_DATE_FORMAT8)
        return "折扣时间: " + "$start - $end "
    }

    /**
     * The field order must match the secondary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(start_time)
        parcel.writeValue(end_time)
        parcel.writeValue(price)
        parcel.writeValue(origin_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowanceBean> {

        val STATE_ALLOWANCE_FAR_NOT_BEGIN = 1
        val STATE_ALLOWANCE_FAR_24_HOUR_BEGIN = 2
        val STATE_ALLOWANCE_INPROGRESS = 3
        val STATE_ALLOWANCE_END = 4
        val STATE_ALLOWANCE_DEFAULT = 5

        /**
         * Shared mutable state read by getRealAllowanceBean; any value other than the four test
         * states returns the bean unchanged.
         */
        var mTestAllowanceState = STATE_ALLOWANCE_DEFAULT

        // When the test switch is on, replaces the bean with a fixed window for the chosen test state
        fun getRealAllowanceBean(bean: AllowanceBean?): AllowanceBean? {
            if(ApiService.environment.isEnabled()){
                // Each test window is built from the current time. FAR_24_HOUR_BEGIN starts 5
                // hours ahead, so isAllowanceNotBegin is true. FAR_NOT_BEGIN starts 48 hours
                // ahead, outside the 24-hour lead.
                return when(mTestAllowanceState) {
                    STATE_ALLOWANCE_FAR_NOT_BEGIN -> {
                        AllowanceBean(
                            (TimeUtils.getCurrentTimeInLong() + 2 * 24 * 60 * 60 * 1000) / 1000,
                            (TimeUtils.getCurrentTimeInLong() + 50 * 60 * 60 * 1000) / 1000,
                            800,
                            3000
                        )
                    }
                    STATE_ALLOWANCE_FAR_24_HOUR_BEGIN -> {
                        AllowanceBean(
                            (TimeUtils.getCurrentTimeInLong() + 5 * 60 * 60 * 1000) / 1000,
                            (TimeUtils.getCurrentTimeInLong() + 10 * 60 * 60 * 1000) / 1000,
                            800,
                            3000
                        )
                    }
                    STATE_ALLOWANCE_INPROGRESS -> {
                        AllowanceBean(
                            (TimeUtils.getCurrentTimeInLong() - 3 * 60 * 60 * 1000) / 1000,
                            (TimeUtils.getCurrentTimeInLong() + 4 * 60 * 60 * 1000) / 1000,
                            800,
                            3000
                        )
                    }
                    // This window ended 42 hours ago, so isHasDiscount and both time checks are
                    // false.
                    STATE_ALLOWANCE_END -> {
                        AllowanceBean(
                            (TimeUtils.getCurrentTimeInLong() - 44 * 60 * 60 * 1000) / 1000,
                            (TimeUtils.getCurrentTimeInLong() - 42 * 60 * 60 * 1000) / 1000,
                            800,
                            3000
                        )
                    }
                    STATE_ALLOWANCE_DEFAULT -> {
                        bean
                    }
                    else -> {
                        bean
                    }
                }
            } else {
                return bean
            }
        }

        override fun createFromParcel(parcel: Parcel): AllowanceBean {
            return AllowanceBean(parcel)
        }

        override fun newArray(size: Int): Array<AllowanceBean?> {
            return arrayOfNulls(size)
        }
    }
}
