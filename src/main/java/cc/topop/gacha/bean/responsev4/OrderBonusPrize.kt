/*
 * Bonus prize entry with nullable data fields plus mutable display flags.
 */
package cc.topop.gacha.bean.responsev4

data class OrderBonusPrize(
    val prize_image: String? = null,
    val prize_name: String? = null,
    val prize_id: Int? = null,
) {
    /**
     * These body flags are left out of equals and hashCode, and copy resets them to false.
     */
    var isEmpty: Boolean = false
    var isLotteryButton: Boolean = false
    var select: Boolean = false
}
