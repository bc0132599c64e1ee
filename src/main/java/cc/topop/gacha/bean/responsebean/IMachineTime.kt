/*
 * Derives machine badge states from timestamps given in seconds, compared against the current
 * clock in milliseconds. Each helper multiplies the seconds by 1000 before comparing with
 * System.currentTimeMillis(). The public badge checks combine a reserve or new flag with these
 * seven-day window helpers.
 */
package cc.topop.gacha.bean.responsebean

import kotlin.math.abs

/**
 * Time checks for machines; all time arguments are in seconds.
 */
interface IMachineTime {
    /**
     * True when reserved and the open time is within seven days either side of now, or is already
     * past.
     */
    fun isBadgeReserve(is_reserve: Boolean, start_time: Long) =
        is_reserve && isOpenTimeSubCurLess7Day(start_time)

    /**
     * Example: a new, non-reserved machine started three days ago gives a 3-day gap, under 7 days,
     * so this is true.
     */
    fun isBadgeNew(is_reserve: Boolean, is_new: Boolean, start_time: Long) =
        !is_reserve && isCurSubStartTimeLess7Day(start_time) && is_new

    /**
     * Reserved with an open time more than seven days in the future.
     */
    fun isUnBadgeReserve(is_reserve: Boolean, start_time: Long) =
        is_reserve && isOpenTimeSubCurMore7Day(start_time)

    private fun isOpenTimeSubCurLess7Day(open_time: Long) =
        abs(open_time * 1000 - System.currentTimeMillis()) < getDayForSecondTime(7) || isOpenLessNow(
            open_time
        )

    /**
     * Both parts are needed because the absolute gap alone would also match open times more than
     * seven days in the past.
     */
    private fun isOpenTimeSubCurMore7Day(open_time: Long) =
        abs(open_time * 1000 - System.currentTimeMillis()) > getDayForSecondTime(7) && isOpenMoreNow(
            open_time
        )

    private fun isCurSubOpenTimeLess7Day(open_time: Long) =
        abs(System.currentTimeMillis() - open_time * 1000) < getDayForSecondTime(7)

    fun isCurSubStartTimeLess7Day(start_time: Long) =
        abs(System.currentTimeMillis() - start_time * 1000) < getDayForSecondTime(7)

    fun isOpenMoreNow(open_time: Long) = open_time * 1000 > System.currentTimeMillis()

    /** Number of days converted to milliseconds. */
    fun getDayForSecondTime(day: Int) = day * 86400000L

    private fun isOpenLessNow(open_time: Long) = open_time * 1000 < System.currentTimeMillis()

    private fun isStartTimeMoreNow(start_time: Long) =
        start_time * 100 > System.currentTimeMillis()

    private fun isStartTimeSubCurLess7Day(start_time: Long) =
        (kotlin.math.abs(start_time * 1000L - System.currentTimeMillis()) < getDayForSecondTime(7))

    private fun get_open_time_distance_now(open_time: Long) =
        open_time * 1000 - System.currentTimeMillis()

    /**
     * Milliseconds remaining until the end time, negative once the end has passed.
     */
    fun endTimeSinceNow(end_time: Long): Long = (end_time * 1000 - System.currentTimeMillis())

    fun isEndTimeLessThanNow(end_time: Long) =
        end_time * 1000 < System.currentTimeMillis()

    private fun isLess30Day(start_time: Long) =
        kotlin.math.abs(System.currentTimeMillis() - start_time * 1000) < getDayForSecondTime(30)
}
