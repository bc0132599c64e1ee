/*
 * Wraps a product list and reuses BraleLiaV2SelectData's marking: create stores the list, and
 * toProductList builds a temporary select-data object around it and returns what initIsMeOrNotMe
 * gives for the used cards.
 */
package machineboxdisplay

import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2UsedCard
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData

/**
 * 支付订单页的奖品列表：按格子已用的道具卡标出「是我 / 不是我」（与选格页同一规则）。
 */
class BraleLiaV2DisplayUtils private constructor(private val products: List<MangHeProductV2>?) {

    /**
     * Donation, free shipping and new-user price are left off, so only the products and cards feed
     * the marking; the callback, if any, is passed straight through.
     */
    fun toProductList(
        usedCards: List<MangHeCellBoxV2UsedCard>?,
        callback: ((String, Boolean) -> Unit)? = null
    ): List<MangHeProductV2>? =
        BraleLiaV2SelectData(mProducts = products, isDonation = false, isFreeShipping = null, isUsedNewerPrice = false)
            .initIsMeOrNotMe(usedCards, callback)

    companion object {
        fun create(products: List<MangHeProductV2>?) = BraleLiaV2DisplayUtils(products)
    }
}
