/*
 * Pairs an image with a deal_id; either may be null.
 */
package cc.topop.gacha.bean.responsebean

data class SwapDialogRequestProduct(
    val image: String?,
    val deal_id: Long?
)
