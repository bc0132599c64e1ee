/*
 * Response fields for a monthly card offer, with an optional nested MonthlyCardDescription.
 */
package cc.topop.gacha.bean.responsebean

data class MonthlyCard(val amount: Int? = null,
                       val title: String? = null,
                       val tips: String? = null,
                       val card: MonthlyCardDescription? = null)
