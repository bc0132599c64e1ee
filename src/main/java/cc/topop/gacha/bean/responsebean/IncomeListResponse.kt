/*
 * Monthly and redeemed commission totals plus a nullable list of commission entries.
 */
package cc.topop.gacha.bean.responsebean

data class IncomeListResponse(
    val month_commission: Long = 0,
    val redeem_commission: Long = 0,
    val commission: List<IncomeCommission>? = null
)
