/*
 * Reads the adapter positions of the first and last visible items of a RecyclerView and returns
 * them as a Pair of first to last.
 */
package cc.topop.gacha.common.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecycleViewManagerUtils {

    /**
     * 根据recycleView获取当前可见item position 的 pair(first,last)
     */
    fun getVisibleFirstAndLastPosition(rvdata: RecyclerView): Pair<Int, Int> {
        val layoutManager = rvdata.layoutManager
        // These defaults, 0 and 1, are returned unchanged when the layout manager is null or not a
        // LinearLayoutManager.
        var lastVisibleItemPosition = 1
        var firstCompletelyVisibleItemPosition = 0
        if (layoutManager is LinearLayoutManager) {
            // Both finders return RecyclerView.NO_POSITION, which is -1, when nothing is laid out.
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            firstCompletelyVisibleItemPosition =
                layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        }
        return Pair(firstCompletelyVisibleItemPosition, lastVisibleItemPosition)
    }

}
