/*
 * Response wrapper holding an optional list of Nft items, null by default.
 */
package cc.topop.gacha.bean.responsebean

data class DigitalListResponse(
    val nfts: List<Nft>? = null
)
