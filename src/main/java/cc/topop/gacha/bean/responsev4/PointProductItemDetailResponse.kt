/*
 * Wraps a single points product, which may be null.
 */
package cc.topop.gacha.bean.responsev4

data class PointProductItemDetailResponse(val product: PointProductItem?)
