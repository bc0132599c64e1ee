/*
 * Holds one required deposit tier of gold, coupon and price, none of them nullable.
 */
package cc.topop.gacha.bean.responsebean

data class NoobDepositConfig(
    val gold: Int,
    val coupon: String,
    val price: Int
)
