/*
 * Keeps per-key click counts and click timestamps in SPUtils storage and logs each change through
 * TLog. Counts read 0 when absent, and reset writes 0. Timestamps use -1 as the "none saved"
 * value: saveClickTime writes the current time, resetTime writes -1, and isPastDay compares the
 * current time against the saved value.
 */
package cc.topop.gacha.common.utils

import android.content.Context

object ClickCountManager {
    val TAG = "ClickCountManager"

    /**
     * 点击次数自增
     */
    fun clickCountPlus1(context: Context, key: String) {
        // A missing key reads as 0, so the first call stores 1.
        val js = SPUtils.getInstance().getInt(context, key, 0)
        SPUtils.getInstance().putInt(context, key, js + 1)
        TLog.d(TAG, "点击次数加一" + " 点击了${js + 1}次")
    }

    /**
     * 已经点击的次数
     */
    fun hadClickCount(context: Context, key: String): Int {
        val js = SPUtils.getInstance().getInt(context, key, 0)
        TLog.d(TAG, "已经点击了${js}次")
        return js
    }

    /**
     * 距保存的点击时间是否已超过 day 天
     */
    fun isPastDay(context: Context, key: String, day: Int): Boolean {
        val saveClickTimeLong = SPUtils.getInstance().getLong(context, key, -1L)
        // -1 is both the default for a missing key and the value resetTime writes. It is reported
        // as not past, so the day window starts only after saveClickTime.
        if (saveClickTimeLong == -1L) {
            TLog.d(
                TAG,
                "时间未超过七天 再次显示剩余时间为" + TimeUtils.getDistanceDays(
                    System.currentTimeMillis(),
                    saveClickTimeLong + day * 24L * 60 * 60 * 1000
                )
            )
            return false
        }
        val timeLong = System.currentTimeMillis() - saveClickTimeLong
        // The 24L literal forces Long arithmetic. For example, day=7 gives 604,800,000 ms, and an
        // elapsed time of exactly that counts as past.
        val isPastDay7 = timeLong >= day * 24L * 60 * 60 * 1000
        if (isPastDay7) {
            TLog.d(TAG, "时间超过七天")
        } else {
            TLog.d(
                TAG,
                "时间未超过七天 再次显示剩余时间为" + TimeUtils.getDistanceDays(
                    System.currentTimeMillis(),
                    saveClickTimeLong + day * 24L * 60 * 60 * 1000
                )
            )
        }
        return isPastDay7
    }

    /**
     * 重置点击次数
     */
    fun resetClick(context: Context, key: String) {
        SPUtils.getInstance().putInt(context, key, 0)
        TLog.d(TAG, "点击次数重置为0")
    }

    /**
     * 重置点击时间
     */
    fun resetTime(context: Context, key: String) {
        SPUtils.getInstance().putLong(context, key, -1)
        TLog.d(TAG, "点击时间重置为-1")
    }

    /**
     * 保存点击时间
     */
    fun saveClickTime(context: Context, key: String) {
        SPUtils.getInstance().putLong(context, key, System.currentTimeMillis())
        TLog.d(TAG, "保存点击时的时间 " + TimeUtils.getTime(System.currentTimeMillis()))
    }
}
