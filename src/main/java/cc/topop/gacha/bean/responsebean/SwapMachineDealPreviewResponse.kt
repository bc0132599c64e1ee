/*
 * Carries one deal's ids and two nullable product lists for preview.
 */
package cc.topop.gacha.bean.responsebean

data class SwapMachineDealPreviewResponse(
    val deal_id: Long?,
    val cabinet_id: Long?,
    val wish_products: List<SwapProduct>?,
    val my_cabinet_products: List<SwapMachineProduct>?
)
