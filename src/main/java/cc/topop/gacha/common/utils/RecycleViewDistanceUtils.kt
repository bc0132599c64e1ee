/*
 * Stateless singleton with a log tag and a RecyclerView scroll-distance query that returns 0 for
 * any input.
 */
package cc.topop.gacha.common.utils

import androidx.recyclerview.widget.RecyclerView

object RecycleViewDistanceUtils {
    val TAG: String = "RecycleViewDistanceUtils"

    fun getScrollDistance(recyclerView: RecyclerView): Int {
        return 0
    }
}
