/*
 * Serializable holder for a nullable, mutable list of machine comments under rarities.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class CommentRarities(
    var rarities: MutableList<MachineComment>? = null
):Serializable
