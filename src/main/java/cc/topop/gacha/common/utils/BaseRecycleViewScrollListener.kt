/*
 * Base scroll listener for RecyclerView, meant to be extended. It sums vertical scroll in totalDy,
 * detects reaching the last item when scrolling stops, and offers a check for being at the top.
 * onScrollStateChanged calls the open onScrollBottom hook when the list settles with its last item
 * visible, while onScrolled only adds up dy. isScrollTop can be called at any time and handles
 * grid, linear and staggered layout managers.
 */
package cc.topop.gacha.common.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class BaseRecycleViewScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Net vertical scroll in pixels summed from onScrolled; scrolling down adds and scrolling up
     * subtracts. Nothing here resets it.
     */
    var totalDy: Int = 0

    /**
     * True only when item 0 is the first visible item and its top equals offset, e.g. offset 20
     * matches an item whose top is 20. If no view is found for that position, its top counts as 0.
     * Any other layout manager type gives false.
     */
    fun isScrollTop(recyclerView: RecyclerView, offset: Int = 0): Boolean {
        val layoutManage = recyclerView.layoutManager
        if (layoutManage is GridLayoutManager) {
            val position = layoutManage.findFirstVisibleItemPosition()
            val itemView = layoutManage.findViewByPosition(position)
            TLog.d("is_scroll_top", "is_scroll_top distance = ${itemView?.top}")
            return position == 0 && (itemView?.top ?: 0) - offset == 0
        } else if (layoutManage is LinearLayoutManager) {
            val position = layoutManage.findFirstVisibleItemPosition()
            val itemView = layoutManage.findViewByPosition(position)
            TLog.d("is_scroll_top", "is_scroll_top distance = ${itemView?.top}")
            return position == 0 && (itemView?.top ?: 0) - offset == 0
        } else if (layoutManage is StaggeredGridLayoutManager) {
            // Fills the array with the first visible position of each span; only the first span's
            // entry is checked.
            var position = layoutManage.findFirstVisibleItemPositions(intArrayOf(0, 1))
            val itemView = layoutManage.findViewByPosition(position[0])
            TLog.d("is_scroll_top", "is_scroll_top distance = ${itemView?.top}")
            return position[0] == 0 && (itemView?.top ?: 0) - offset == 0
        }
        return false
    }

    /**
     * Hook called when the list comes to rest with its last item visible; the default only logs.
     */
    open fun onScrollBottom(view: RecyclerView?, newState: Int) {
        TLog.d("recycle_scroll", "onScrollBottom")
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val context = if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            // Staggered and other managers map to 0 here, so the bottom check fires for them only
            // when the list holds exactly one item.
            val lastVisibleItem: Int = when (layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                else -> {
                    0
                }
            }
            val visibleItemCount = layoutManager?.childCount
            val totalItemCount = layoutManager?.itemCount
            // Fires when at least one child is attached and the last visible position is the
            // adapter's last, e.g. 20 items with position 19 visible.
            if (visibleItemCount!! > 0 && lastVisibleItem == totalItemCount!! - 1) {
                onScrollBottom(recyclerView, newState)
            }
            recyclerView.context
        } else {
            recyclerView.context
        }
        TLog.d("recycle_scroll", "onScrollStateChanged and newstate = $newState")
        super.onScrollStateChanged(recyclerView, newState)
    }

    /**
     * Logs the running total before adding this event's dy.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        TLog.d("recycle_scroll", "onScrolled distance = ${totalDy}")
        totalDy += dy
    }


}
