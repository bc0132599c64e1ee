/*
 * Carries a list of card ids, held as strings, as a request body.
 */
package cc.topop.gacha.bean.requestbean

data class MineRechargeRefundRequest(
    val card_ids: List<String>
)
