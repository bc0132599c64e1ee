/*
 * Response carrying a purchase limit that may be absent as null.
 */
package cc.topop.gacha.bean.responsebean

data class PurchaseLimitResponse(
    val purchase_limit: Int?
)
