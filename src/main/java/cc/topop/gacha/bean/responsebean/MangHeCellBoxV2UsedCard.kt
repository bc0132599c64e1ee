/*
 * Describes one card used on a cell, with the kind checks that the cell queries.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MangHeCellBoxV2UsedCard(
        val used_card_id: Long?,
        val kind: MangHeCellBoxV2UsedCardKind?,
        val product_id: Long?,
        val compare: Int?,
        val created_at: Long?
): Serializable {

    fun isDisplayCard(): Boolean {
        return kind == MangHeCellBoxV2UsedCardKind.Kind_Display_Card
    }

    /**
     * A shake is a tip card whose used_card_id is exactly 0; a null id never matches, and every
     * shake also passes isTipsCard.
     */
    fun isShake(): Boolean {
        return kind == MangHeCellBoxV2UsedCardKind.Kind_Tip_Card && used_card_id == 0L
    }

    fun isTipsCard(): Boolean {
        return kind == MangHeCellBoxV2UsedCardKind.Kind_Tip_Card
    }

    companion object {
        // 自己
        val IS_ME = 1
        // 不是自己
        val IS_NOT_ME = 2
    }
}
