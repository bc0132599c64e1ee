/*
 * Holds an optional list of banners, defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

data class PointsConfig(
    val banners: List<Banner>? = null
)
