/*
 * Carries a post id, its comment count and an optional comment.
 */
package cc.topop.gacha.bean.local

data class CommentEvent(val comment_count: Int, val post_id: String,  val comment: Comment? = null)
