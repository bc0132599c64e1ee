/*
 * Pairs an Int card_id with a Long product_id in one request.
 */
package cc.topop.gacha.bean.requestv4

data class AnnualCardExchangeRequest(
    val card_id:Int,
    val product_id:Long
)
