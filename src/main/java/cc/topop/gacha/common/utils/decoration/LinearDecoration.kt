/*
 * Gives every item but the last a trailing offset of size along the orientation, and paints that
 * gap just past each child's bottom or right edge. Any orientation value other than
 * RecyclerView.VERTICAL is handled as horizontal.
 */
package cc.topop.gacha.common.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Dividers of [size] px in the colour resource [colorRes] after every item but the last of a
 * linear list laid out in [orientation].
 */
class LinearDecoration(context: Context, private val orientation: Int, private val size: Int, colorRes: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * The colour is resolved once here; the context is not kept.
     */
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With an empty list last is -1, so no position gets an offset; a single item is the last
        // one and gets none either.
        val last = state.itemCount - 1
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Uses the same rule as getItemOffsets, so paint goes only where an offset exists.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The painted strip spans the child's own width, starting at its bottom edge.
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + size, child.bottom.toFloat(), paint)
            }
        }
    }
}
