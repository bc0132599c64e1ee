/*
 * Bonus prize list; rule_url and is_drew have no defaults, so they must be passed.
 */
package cc.topop.gacha.bean.responsev4

import java.util.ArrayList

data class OrderBonusPrizesResponse(
    val prizes: ArrayList<OrderBonusPrize>? = null,
    val rule_url: String?,
    val is_drew: Boolean?
)
