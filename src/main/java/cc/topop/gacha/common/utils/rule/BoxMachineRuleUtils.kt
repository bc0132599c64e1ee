/*
 * Decides whether an item counts as new, meaning created within the last 21 days.
 */
package cc.topop.gacha.common.utils.rule

object BoxMachineRuleUtils {
    fun isRealNew(createdTime: Long?): Boolean {
        if (createdTime == null) {
            return false
        }
        // createdTime is in seconds. Created 10 days ago gives 864,000,000 ms, under the
        // 1,814,400,000 ms limit, so true; a future time gives false.
        val createdTimeMS = createdTime * 1000
        val currentTimeMS = System.currentTimeMillis()
        val intervalTime = currentTimeMS - createdTimeMS

        return (intervalTime <= 21 * 24 * 3600 * 1000) && (intervalTime > 0)
    }
}
