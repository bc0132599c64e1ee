/*
 * Member activity prize record that turns its state and creation time into display text.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.MemberPrizeRecordState
import cc.topop.gacha.common.utils.TimeUtils

data class MemberActivityReceiveRecord(
        val activity_title: String?,
        val description: String?,
        val quantity: Int,
        val step_number: Int,
        val created_at: Long?,
        val state: MemberPrizeRecordState
) {

    /**
     * Only HAVE_GET gives the claimed label; any other state gives unlocked-not-issued.
     */
    fun getStateDesc(): String {
        if (state == MemberPrizeRecordState.HAVE_GET) {
            return "已领取"
        }
        return "已解锁未发放"
    }

     /**
      * Seconds scale to milliseconds, so 1700 becomes 1700000, and null becomes 0.
      */
     fun getWinPrizeTimeDesc(): String {
        return TimeUtils.getTime((created_at ?: 0) * 1000, TimeUtils.DEFAULT_DATE_FORMAT2)
    }
}
