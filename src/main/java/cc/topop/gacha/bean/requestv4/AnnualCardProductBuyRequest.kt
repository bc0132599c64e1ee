/*
 * Holds the same pair of ids as AnnualCardExchangeRequest, but here both may be null.
 */
package cc.topop.gacha.bean.requestv4

data class AnnualCardProductBuyRequest(
    val card_id:Int?,
    val product_id:Long?
)
