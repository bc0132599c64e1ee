/*
 * Recommendation response with optional banner blocks and cards, both defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

data class HomeRecommendResponse(
    val banner: List<HomeBlock>? = null,
    val cards: List<HomeCard<Any>>? = null,
)
