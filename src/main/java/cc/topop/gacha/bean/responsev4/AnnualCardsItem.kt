/*
 * Pairs an annual card type with a card that may be null; card is a var and can be reassigned.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.AnnualCardType

data class AnnualCardsItem(
    val card_type: AnnualCardType,
    var card: AnnualCard?
)
