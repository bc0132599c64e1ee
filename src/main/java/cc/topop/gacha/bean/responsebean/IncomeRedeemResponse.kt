/*
 * Three commission amounts, each defaulting to zero when absent.
 */
package cc.topop.gacha.bean.responsebean

data class IncomeRedeemResponse(
    val available_commission: Long = 0,
    val check_commission: Long = 0,
    val unavailable_redeem: Long = 0
)
