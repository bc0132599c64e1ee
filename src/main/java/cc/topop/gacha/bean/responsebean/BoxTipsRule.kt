/*
 * Immutable Serializable holder of three required integer counts, with no defaults.
 */
package cc.topop.gacha.bean.responsebean

data class BoxTipsRule (
    val shake_times: Int,
    val tips_times: Int,
    val display_times: Int
): java.io.Serializable
