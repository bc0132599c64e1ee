package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Header frame laid over the top of a list; it holds the header content the screen puts in it.
 */
class RecyclerViewHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var attachedList: RecyclerView? = null

    // The list's first row starts below the header, so the header covers no item.
    private val headerOffset = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val layoutManager = parent.layoutManager
            val firstRow = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount) == 0
            } else {
                position == 0
            }
            if (firstRow) outRect.top = height
        }
    }

    // The header moves up with the list's content.
    private val followScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            translationY = -recyclerView.computeVerticalScrollOffset().toFloat()
        }
    }

    /**
     * Lays the header over the top of recyclerView; calling it again (after the list's data or
     * layout manager changed) re-binds it once, to the list given last.
     */
    fun attachTo(recyclerView: RecyclerView) {
        attachedList?.removeItemDecoration(headerOffset)
        attachedList?.removeOnScrollListener(followScroll)
        attachedList = recyclerView
        recyclerView.addItemDecoration(headerOffset)
        recyclerView.addOnScrollListener(followScroll)
        translationY = -recyclerView.computeVerticalScrollOffset().toFloat()
        // The header's height is known only after layout.
        post { recyclerView.invalidateItemDecorations() }
    }
}
