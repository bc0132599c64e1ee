/*
 * Title and description text nested inside a MonthlyCard response; both optional.
 */
package cc.topop.gacha.bean.responsebean

data class MonthlyCardDescription(val title: String? = null,
                                  val description: String? = null)
