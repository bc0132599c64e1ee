/*
 * Computes item offsets from the layout manager's span data and paints them in onDraw.
 * getItemOffsets works out whether the item is in the first row and which spans it covers, then
 * places a leading gap and start/end gaps by scroll direction. onDraw fills the bands between each
 * child's view bounds and its decorated bounds. Settings are copied from the Builder when the
 * decoration is built, so later Builder changes don't reach it.
 */
package cc.topop.gacha.common.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps of [size] px between the items of a linear, grid or staggered list, filled with [color].
 * Rows are separated along the scroll direction; with [hor] the columns are separated too, and with
 * [border] the outer columns get the gap on their outer side as well. [drawFirstTopLine] puts the
 * gap before the first row too. [head] says the adapter's position 0 is a header view: it gets none.
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val size = builder.size
    private val hor = builder.hor
    private val head = builder.head
    private val border = builder.border
    private val drawFirstTopLine = builder.drawFirstTopLine
    /**
     * The Builder's colour defaults to 0, which onDraw treats as "draw nothing".
     */
    private val paint = Paint().apply {
        color = builder.color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first so the early returns below leave no offset.
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (head && position == 0) return

        val lm = parent.layoutManager
        // GridLayoutManager is a LinearLayoutManager, so it takes the first branch; any other
        // manager is treated as vertical.
        val vertical = when (lm) {
            is LinearLayoutManager -> lm.orientation == RecyclerView.VERTICAL
            is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.VERTICAL
            else -> true
        }
        // With a header, the first real row starts at position 1.
        val firstPosition = if (head) 1 else 0
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        val firstRow: Boolean
        when (lm) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spanCount)
                spanSize = lookup.getSpanSize(position)
                // An item is in the first row when it shares firstPosition's span group, so every
                // cell of that row counts.
                firstRow = lookup.getSpanGroupIndex(position, spanCount) ==
                        lookup.getSpanGroupIndex(firstPosition, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = lp.spanIndex
                spanSize = if (lp.isFullSpan) spanCount else 1
                firstRow = position - firstPosition < spanCount
            }
            else -> firstRow = position == firstPosition
        }

        // The gap goes before every row but the first, and before the first row too when
        // drawFirstTopLine is set.
        val before = if (!firstRow || drawFirstTopLine) size else 0
        var start = 0
        var end = 0
        // Groups as (hor && spanCount > 1) || border, so border alone adds side gaps even with one
        // span, where start and end both become size.
        if (hor && spanCount > 1 || border) {
            val lastSpan = spanIndex + spanSize
            if (border) {
                // E.g. 3 spans and 30 px give start/end of 30/10, 20/20 and 10/30: 30 px at both
                // outer edges and between columns.
                start = size - spanIndex * size / spanCount
                end = lastSpan * size / spanCount
            } else {
                // The same 3 spans give 0/20, 10/10 and 20/0, so the outer edges get nothing.
                start = spanIndex * size / spanCount
                end = size - lastSpan * size / spanCount
            }
        }
        if (vertical) {
            outRect.set(start, before, end, 0)
        } else {
            // In a horizontal list the row gap goes on the left and the column gaps go on the top
            // and bottom.
            outRect.set(before, start, 0, end)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Colour 0 skips painting only; the offsets still apply.
        if (paint.color == 0) return
        val lm = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = lm.getDecoratedLeft(child).toFloat()
            val top = lm.getDecoratedTop(child).toFloat()
            val right = lm.getDecoratedRight(child).toFloat()
            val bottom = lm.getDecoratedBottom(child).toFloat()
            // The top and bottom bands span the full decorated width and the side bands only the
            // child's height, so each corner is painted once.
            c.drawRect(left, top, right, child.top.toFloat(), paint)
            c.drawRect(left, child.bottom.toFloat(), right, bottom, paint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }

    /**
     * Defaults: no gap, no colour, columns separated, no header, no border and no first-row gap.
     */
    class Builder(context: Context?) {
        internal var size = 0
        internal var color = 0
        internal var hor = true
        internal var head = false
        internal var border = false
        internal var drawFirstTopLine = false

        fun size(size: Int): Builder = apply { this.size = size }

        fun color(color: Int): Builder = apply { this.color = color }

        fun setHor(hor: Boolean): Builder = apply { this.hor = hor }

        fun setHead(head: Boolean): Builder = apply { this.head = head }

        fun setBorder(border: Boolean): Builder = apply { this.border = border }

        fun setDrawFirstTopLine(drawFirstTopLine: Boolean): Builder = apply { this.drawFirstTopLine = drawFirstTopLine }

        fun build(): GridItemDecoration = GridItemDecoration(this)
    }
}
