/*
 * Wraps the annual card items and picks out the first item that holds a card, along with its
 * index.
 */
package cc.topop.gacha.bean.responsev4

data class AnnualCardResponse(
    val cards: List<AnnualCardsItem>
) {
    val selectCard: Pair<AnnualCardsItem?, Int>
        get() {
            for (i in cards.indices) {
                if (cards[i].card != null) {
                    return Pair(cards[i], i)
                }
            }
            // With an empty list, or no item holding a card, this gives a null item and index 0.
            return Pair(null, 0)
        }
}
