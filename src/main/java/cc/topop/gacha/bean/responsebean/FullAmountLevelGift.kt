/*
 * Groups the gifts offered at one full-amount threshold.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class FullAmountLevelGift(
    val level_full_amount :Long?,
    val gifts: List<FullAmountGifts>?
) : Serializable
