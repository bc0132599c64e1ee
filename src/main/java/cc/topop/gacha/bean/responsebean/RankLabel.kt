/*
 * Rank label with a title and an id, defaulting to empty and 0.
 */
package cc.topop.gacha.bean.responsebean

data class RankLabel(
        val title: String? = "",
        val id:Int? = 0
)
