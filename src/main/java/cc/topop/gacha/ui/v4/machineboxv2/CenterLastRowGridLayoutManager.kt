/*
 * Keeps a vertical grid's final, partly filled row horizontally centred within the padded width.
 * centerLastRow runs after every layout pass, layout completion and vertical scroll, because each
 * of those places the views back at their span positions. It then shifts only the visible views
 * whose adapter position falls in the last row.
 */
package cc.topop.gacha.ui.v4.machineboxv2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLastRowGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    fun centerLastRow() {
        val children = childCount
        if (children == 0) return
        val itemCount = itemCount
        if (itemCount == 0) return
        val spanCount = spanCount
        val remainder = itemCount % spanCount
        if (remainder == 0) return // 刚好整行填满，无需居中

        // 收集最后一行可见 item，基于数据索引判断
        val lastRowViews = ArrayList<View>()
        for (i in children - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            val position = getPosition(child)
            // With spanCount 4 and itemCount 10, remainder is 2, so positions 8 and 9 form the
            // last row. Walking children backwards and inserting at index 0 keeps them in
            // left-to-right order.
            if (position != RecyclerView.NO_POSITION && position >= itemCount - remainder) {
                lastRowViews.add(0, child) // 保持顺序
            }
        }
        if (lastRowViews.isEmpty()) return

        // 计算最后一行占用宽度
        val first = lastRowViews[0]
        val last = lastRowViews[lastRowViews.size - 1]
        val firstLeft = getDecoratedLeft(first)
        val lastRight = getDecoratedRight(last)
        val rowWidth = lastRight - firstLeft
        val parentWidth = width - paddingLeft - paddingRight
        // Example: with a padded width of 400, two 100 px items starting at firstLeft 0 give
        // rowWidth 200, desiredLeft 100 and dx 100.
        val desiredLeft = paddingLeft + (parentWidth - rowWidth) / 2
        val dx = desiredLeft - firstLeft
        if (dx != 0) {
            for (v in lastRowViews) {
                // This moves only where the view is drawn, not the positions the grid lays out,
                // which is why each callback below centres the row again.
                v.offsetLeftAndRight(dx)
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        centerLastRow()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        centerLastRow()
    }

    // 滚动后重新居中
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val consumed = super.scrollVerticallyBy(dy, recycler, state)
        centerLastRow()
        return consumed
    }
}
