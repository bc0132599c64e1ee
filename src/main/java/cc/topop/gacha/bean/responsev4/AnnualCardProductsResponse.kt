/*
 * Wraps a list of annual card products, and the list may be null.
 */
package cc.topop.gacha.bean.responsev4

data class AnnualCardProductsResponse(
    val products: List<AnnualCardProduct>?
)
