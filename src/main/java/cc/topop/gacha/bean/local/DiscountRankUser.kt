/*
 * Data record in which every field defaults to null, so partial data can still construct it.
 */
package cc.topop.gacha.bean.local

data class DiscountRankUser(val customer_id: String? = null, val nick: String? = null, val image: String? = null, val discount: Int? = null)
