/*
 * Monthly commission figures; the total defaults to zero and the breakdowns default to null.
 */
package cc.topop.gacha.bean.responsebean

data class MeShareMonthRedeemResponse(
    val this_month_commission: Long = 0,
    val order_commission: Long? = null,
    val deposit_commission: Long? = null,
    val redeem_amount: Long? = null,
)
