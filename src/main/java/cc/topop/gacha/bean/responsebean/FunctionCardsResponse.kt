package cc.topop.gacha.bean.responsebean

/**
 * Response holding a nullable list of function cards.
 */
data class FunctionCardsResponse(
    val cards: List<FunctionCard>?
)
