/*
 * Describes a floating icon: image, size, gif flag, fold, edge, position, drag flag, link and
 * active time window.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.local.enumtype.EdgeType
import cc.topop.gacha.common.utils.DensityUtil

data class FloatIcon(
    val image: String?,
    val size: List<Float>?,
    val is_gif: Boolean?,
    val fold: Float?,
    val edge: EdgeType?,
    val position: Float?,
    val drag: Boolean?,
    val uri: String?,
    val start_time: Long?,
    val end_time: Long?,
    val is_effective: Boolean?
) : Serializable {
    /**
     * Converts the first two size entries from dip to pixels as width and height.
     */
    fun getImageSize(): Pair<Int, Int> {
        size?.let {
            // Needs at least two entries, and anything past the second is ignored.
            if (it.size > 1) {
                return Pair(
                    DensityUtil.dip2px(GachaApplication.application, it[0]),
                    DensityUtil.dip2px(GachaApplication.application, it[1])
                )
            }
        }
        // A null or single-entry size list yields (0, 0).
        return Pair(0, 0)
    }
}
