/*
 * Holds one points redemption exchange entry, in which every field may be null.
 */
package cc.topop.gacha.bean.responsev4

data class ApiV1PointsRedeemExchange(
    val type: Int?,
    val name: String?,
    val description: String?,
    val image: String?
)
