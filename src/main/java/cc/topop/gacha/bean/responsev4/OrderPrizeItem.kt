/*
 * Pairs a prize type code with its optional value.
 */
package cc.topop.gacha.bean.responsev4

data class OrderPrizeItem(
    val type: Int,
    val value: OrderPrizeValue?
)
