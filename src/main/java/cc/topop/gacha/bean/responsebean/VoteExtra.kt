/*
 * Carries a vote's participant count and end time in seconds.
 */
package cc.topop.gacha.bean.responsebean

data class VoteExtra(
    val id: Long, // 投票ID
    val join_users: Int, // 参与投票的用户数量
    val end_time: Long?,  // 投票的结束时间, 单位:秒
    
) {
    fun isEnd(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A null end_time becomes 0, which reads as ended.
        val currentEndTime = (end_time ?: 0L) * 1000
        return currentTime > currentEndTime
    }
    
}
