/*
 * Holds one vote's details from a response, with the server's end time in seconds; isEnd converts
 * it to milliseconds and compares it with the device clock, and voteStatusDescription turns that
 * result into a status label.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.VoteImageLayoutType
import cc.topop.gacha.bean.local.enumtype.VoteOptionsKindType

/**
 * @desc   : 帖子-单个投票详情
 */
data class VoteDetail(
        val id: Long,
        val title: String?,
        val image: String?,
        val description: String?,
        val end_time: Long?, // 截止的时间, 单位:秒; 为空时视为已结束
        val image_layout: VoteImageLayoutType,
        val create_at: Long?,
        val author: User?,
        val is_top: Boolean?,
        val post_id: String?,
        val kind: VoteOptionsKindType?,
        val selectable_options_count: Int?,
        val options: List<VoteOptions>?,
        val likes: Int?,
        val is_like: Boolean?,

        val is_vote: Boolean = false, //是否投过票
        val comments: Int = 0,
        val votes : Int = 0,
        val join_users : Int = 0  //参与投票人数
    
) {
    
    fun isEnd(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Seconds become milliseconds, e.g. 1700000000 becomes 1700000000000; a null end_time
        // becomes 0, so the vote reads as ended.
        val currentEndTime = (end_time ?: 0L) * 1000
        return currentTime > currentEndTime
    }
    
    val voteStatusDescription: String
        get() = if (isEnd()) "已结束" else "进行中"
}
