/*
 * Wraps a nullable list of MangHeProduct, so callers must handle a missing list.
 */
package cc.topop.gacha.bean.responsebean

data class MangHeProductsResponse(val products: List<MangHeProduct>?)
