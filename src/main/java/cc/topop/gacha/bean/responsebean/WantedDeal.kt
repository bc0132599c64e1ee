/*
 * Carries a deal's id, price, optional timestamps and user; getExpireDesc puts a fixed prefix
 * before TimeUtils.getGapTime(expired_at) and passes 0 when expired_at is null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.utils.TimeUtils

data class WantedDeal(
        val deal_id: Long,
        val price: Long,
        val expired_at: Long?,
        val created_at: Long?,
        val user: User
) {

    fun getExpireDesc(): String {
        return "剩余${TimeUtils.getGapTime(expired_at ?: 0L)}"
    }
}
