/*
 * Pairs an annual card type with its display name.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.AnnualCardType

data class CardTypes(
    val type: AnnualCardType,
    val name: String
)
