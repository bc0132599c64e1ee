package cc.topop.gacha.bean.responsebean

/**
 * Holds a prize's title and amount, and its image may be null.
 */
data class Prize(
        val title: String,
        val amount: Int,
        val image: String?
)
