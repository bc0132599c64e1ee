/*
 * Holds introduction text and an optional, default-null list of level gifts.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class FullAmountGiftResponseV2(
    val full_amount_gifts_introduction: String?,
    val full_amount_level_gifts: List<FullAmountLevelGift>? = null
): Serializable
