/*
 * Lists the points product groups; the list may be null.
 */
package cc.topop.gacha.bean.responsev4

data class PointsExchangeListResponse(val products: List<PointsProduct>?)
