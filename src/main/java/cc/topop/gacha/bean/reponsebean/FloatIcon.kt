/*
 * Serializable settings for a floating icon: image, size, edge position, drag flag, link and time
 * window.
 */
package cc.topop.gacha.bean.reponsebean

import java.io.Serializable

data class FloatIcon(
    val image: String?,
    val size: List<Float>?,
    val fold: Float?,
    val edge: String?,
    val position: Float?,
    val drag: Boolean?,
    val uri: String?,
    val start_time: Long?,
    val end_time: Long?
) : Serializable
