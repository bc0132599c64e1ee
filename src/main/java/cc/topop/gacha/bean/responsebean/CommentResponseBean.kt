/*
 * Serializable holder for a nullable, mutable list of machine comments under comments.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class CommentResponseBean(
    var comments: MutableList<MachineComment>? = null
) : Serializable
