/*
 * Gives each grid cell left and right offsets so that every gap between columns totals
 * horizontalSpace and the outer edges get none, and adds verticalSpace above each row but the
 * first. Grid and staggered managers supply span data; any other manager counts as one column,
 * with each position as its own row.
 */
package cc.topop.gacha.common.utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing inside a grid: [horizontalSpace] px between columns, [verticalSpace] px between
 * rows, none on the outer edges.
 */
class GridDividerItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, 0, 0, 0)
        if (position == RecyclerView.NO_POSITION) return
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var row = position
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                spanIndex = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                spanSize = lm.spanSizeLookup.getSpanSize(position)
                row = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = lp.spanIndex
                spanSize = if (lp.isFullSpan) spanCount else 1
                // Only "first row or not" matters for the top offset, so every later row is simply
                // 1.
                row = if (position < spanCount) 0 else 1
            }
        }
        // E.g. 3 spans and 30 px give left/right of 0/20, 10/10 and 20/0, so each inner gap sums
        // to 30.
        val left = spanIndex * horizontalSpace / spanCount
        val right = horizontalSpace - (spanIndex + spanSize) * horizontalSpace / spanCount
        val top = if (row > 0) verticalSpace else 0
        outRect.set(left, top, right, 0)
    }
}
