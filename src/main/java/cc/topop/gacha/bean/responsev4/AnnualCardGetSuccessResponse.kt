/*
 * Reports a card's id, type, start and end time, which may be null, and a card_amount that is
 * never null.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.AnnualCardType

data class AnnualCardGetSuccessResponse(
    val card_id: Long?,
    val card_type: AnnualCardType?,
    val start_time: Long?,
    val end_time: Long?,
    val card_amount: Int,
)
