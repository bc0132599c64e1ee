/*
 * Represents one post from a response as a list item whose fields may all be null, so every
 * derived property copes with missing data. getItemType chooses between a consignment layout and a
 * normal post layout from the content kind. The other getters work out the cover, the link target,
 * ownership against the session user, review state, share text and a region suffix. Two mutable
 * fields outside the constructor are set after parsing and are left out of equals and copy.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.local.PostListType
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import app.user.UserSession

data class PostNew(
        val id: String? = null,
        val user: User? = null,
        val content: PostContent? = null,
        val reference: Reference? = null,
        val counts: Counts? = null,
        val user_relation: PostUserRelation? = null,
        val share_data: ShareData? = null,
        val share_link: String? = null,
        val create_at: Long? = null,
        val is_top: Boolean? = null,
        val is_cert: Boolean? = null,
        val is_highlight: Boolean? = false,
        val link_machines: List<Reference>? = null,
        var is_like: Boolean? = null,
        var region: String? = null,
) : MultiItemEntity {
    var mBradeLiaSwapDealDetail: BradeLiaDealDetail? = null
    var in_review: Boolean? = false


    /**
     * Uses reference when it is present and otherwise falls back to the first link_machines entry;
     * returns null when both are missing.
     */
    fun getLinkReference(): Reference? {
        val secondReference = link_machines?.firstOrNull()
        return reference.takeIf { it != null } ?: secondReference
    }

    /**
     * Fallback order is first image, then card content text, then first swap entry, then an empty
     * string; runCatching turns a null or empty list into the next fallback.
     */
    fun getCover(): String {
        val cover = runCatching { content?.card?.images!![0] }.getOrNull()
        if (cover == null) {
            val cover2 = content?.card?.content
            return cover2 ?: (runCatching { content?.card?.swap!![0] }.getOrNull()
                    ?: "")
        }
        return cover
    }



    val isHeightLight: Boolean?
        get() = is_highlight

    val questionId: Long?
        get() = content?.card?.question_id

    val voteId: Long?
        get() = content?.card?.vote_id

    /**
     * When both the author id and the session user id are null, this comparison is true.
     */
    val isMe: Boolean
        get() = user?.id == UserSession.currentUser()?.id

    val isVote: Boolean
        get() = content?.kind == PostCardKind.Post_Card_Kind_VOTE

    val isQuestion: Boolean
        get() = content?.kind == PostCardKind.Post_Card_Kind_QUESTION

    override fun getItemType(): Int
         {
            // The three trade kinds map to type_Consignmeng; any other kind, including null
            // content, maps to type_Post.
            return when (content?.kind) {
                PostCardKind.Post_Card_KInd_PinTuan, PostCardKind.Post_Card_Kind_JiaoHuan, PostCardKind.Post_Card_Kind_JiShou -> {
                    PostListType.type_Consignmeng
                }
                else -> {
                    return PostListType.type_Post
                }
            }

        }

    val isInReview: Boolean
        get() = in_review == true
    val shareChatContent: String
        get() {
            // A null id or nickname ends up as the literal text "null" in the link or message.
            val generatePostDetailLink = "gacha://circle/post/$id"
            return "向你分享来自${user?.nickname}的动态,请[点击查看]($generatePostDetailLink)"
        }

    val ShowRegion: String
        get() {
            // For example, region "X" gives " X", and a null region gives an empty string.
            return region?.let { " $it" } ?: ""
        }
}
