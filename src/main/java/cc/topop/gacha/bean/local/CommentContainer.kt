/*
 * Wraps a list of Comment items so they travel as one object.
 */
package cc.topop.gacha.bean.local

data class CommentContainer(
    val comments: List<Comment>
)
