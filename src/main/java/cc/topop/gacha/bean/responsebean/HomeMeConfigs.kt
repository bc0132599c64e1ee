/*
 * Configuration holding an optional list of floating icons, null when absent.
 */
package cc.topop.gacha.bean.responsebean

data class HomeMeConfigs(
    val float_icons: List<FloatIcon>?,
)
