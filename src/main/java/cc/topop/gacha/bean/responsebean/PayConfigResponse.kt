/*
 * Groups optional payment page settings: banner, deposits, float icon, mini-pay target and monthly
 * card.
 */
package cc.topop.gacha.bean.responsebean

data class PayConfigResponse(
    val banner: PayBanner? = null,
    val deposits: List<Deposit>? = null,
    val floatIcon: FloatIcon? = null,
    val target_mini_pay: String? = null,
    val monthly_card: MonthlyCard? = null
)
