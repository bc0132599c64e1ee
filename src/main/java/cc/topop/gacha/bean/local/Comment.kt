/*
 * Holds one comment with its author, text, status flags and nested replies, and serves as a list
 * item of type PostListType.type_Comment. The paging fields and reply counters are declared in the
 * class body, not the constructor, so equals, hashCode and copy ignore them.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.local.enumtype.RarityType
import cc.topop.gacha.bean.responsebean.User

data class Comment(
    val user: User?,
    val id: String?,
    /**
     * 评论文字
     */
    var content: String?,
    val reply: ResponseReply?,
    val likes_count: Int?,
    val is_like: Boolean?,
    val rarity: RarityType?,
    /**
     * 创建时间
     */
    val create_at: Long?,
    /**
     * 是否删除
     */
    var is_del: Boolean? = false,
    /**
     * 是否审核中
     */
    var in_review: Boolean? = false,
    // 回复数据
    var replies: ArrayList<Comment>? = null,
    var region: String? = null,
    // 剩余回复数量
    val reply_counts: Int?

) : MultiItemEntity {
    // 是否加载完数据
    var isLoadEnd: Boolean = false
    // 记录接下来加载第几页回复
    var nextPage = 0


    var displayReplyCount = 0
    var totalReplyCount = 0

    fun initReplyDisplayCount() {
        if (totalReplyCount == 0) {
            // Uses reply_counts, then the size of the loaded replies, then 0; e.g. null
            // reply_counts with 3 replies gives 3. Only set while still 0.
            totalReplyCount = reply_counts ?: replies?.size ?: 0
        }
        if (displayReplyCount == 0) {
            // Starts at 5 when unset; a later call keeps any nonzero value.
            displayReplyCount = 5
        }
    }

    override fun getItemType(): Int {
        return PostListType.type_Comment
    }

    fun getShowRegion(): String {
        // The leading space lets callers append the region directly after other text; null gives
        // an empty string.
        return if (region == null) "" else " $region"

    }

    fun isAuthor(integer: Int?): Boolean {
        // A null argument, or a null user, never matches, so the result is false.
        if (integer != null) {
            return integer == user?.id
        }
        return false
    }
}
