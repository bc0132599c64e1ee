/*
 * Carries discount and original prices with purchase counts, and decides whether the discount
 * price still applies.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class NewerPriceResponse(
        val discount_price: Long?,
        val original_price: Long,
        val purchase_limit: Int?,//0 无限
        val bought_num: Int
): Serializable {
    fun isLimitCountOut(drawCount: Int): Boolean {//purchase_limit = 0 没有限制
        // Example: limit 3, bought 2, drawing 2 gives 3 < 4, so the limit is exceeded.
        return (purchase_limit != 0) &&
               (purchase_limit?:0 < bought_num + drawCount)
    }

    fun canBuyWithNewerPrice(): Boolean {//purchase_limit = 0 没有限制
        return ((purchase_limit != 0) &&
               (purchase_limit?:0 > bought_num)) ||
               (purchase_limit == 0)
    }

    /**
     * Returns 0 both when unlimited and when the limit is used up.
     */
    fun canBuyCount(): Long = if (purchase_limit == 0) 0 else maxOf((purchase_limit ?: 0).toLong() - bought_num, 0L)
}
