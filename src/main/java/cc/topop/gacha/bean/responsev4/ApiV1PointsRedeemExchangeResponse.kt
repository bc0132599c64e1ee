/*
 * Wraps a list of points redemption exchange entries that may be null.
 */
package cc.topop.gacha.bean.responsev4

data class ApiV1PointsRedeemExchangeResponse(
    val products: List<ApiV1PointsRedeemExchange>?
)
