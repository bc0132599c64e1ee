/*
 * Wraps a single Long deal_id as the body of a request.
 */
package cc.topop.gacha.bean.requestbean

data class WantedDealRequest(
    val deal_id:Long
)
