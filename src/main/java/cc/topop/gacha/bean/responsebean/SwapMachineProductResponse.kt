/*
 * Groups a nullable SwapProduct list with a nullable my_cabinet_products list.
 */
package cc.topop.gacha.bean.responsebean

data class SwapMachineProductResponse(
    val products: List<SwapProduct>?,
    val my_cabinet_products: List<SwapMachineProduct>?
)
