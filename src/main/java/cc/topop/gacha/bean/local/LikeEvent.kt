/*
 * Pairs a fixed like flag with a string id that can be reassigned.
 */
package cc.topop.gacha.bean.local

data class LikeEvent(
    val like: Boolean,
    var id: String
)
