package cc.topop.gacha.ui.v4.gachautils.recycleview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A gallery: one row (or column) of items, the nearest item snapped to the centre and reported as
 * selected; an [ItemTransformer] gets each item's distance from the centre (0 in the centre, 1 one
 * item away) after every scroll. When infinite, a fling past the last item comes round to the first
 * and past the first to the last.
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    interface ItemTransformer {
        fun transformItem(manager: GalleryLayoutManager?, item: View?, fraction: Float)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int)
    }

    private var recyclerView: RecyclerView? = null
    private val snapHelper = LinearSnapHelper()
    private var itemTransformer: ItemTransformer? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var infinite = false
    var curSelectedPosition = -1
        private set
    private var pendingPosition = -1

    fun attach(recyclerView: RecyclerView, selectedPosition: Int) {
        this.recyclerView = recyclerView
        pendingPosition = selectedPosition
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var draggedFrom = -1

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) draggedFrom = curSelectedPosition
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val snapView = snapHelper.findSnapView(this@GalleryLayoutManager) ?: return
                val position = getPosition(snapView)
                if (infinite && position == draggedFrom && itemCount > 1) {
                    // A drag that could not move past an end wraps round.
                    if (position == itemCount - 1 && !rv.canScrollHorizontally(1) && !rv.canScrollVertically(1)) {
                        rv.smoothScrollToPosition(0); return
                    }
                    if (position == 0 && !rv.canScrollHorizontally(-1) && !rv.canScrollVertically(-1)) {
                        rv.smoothScrollToPosition(itemCount - 1); return
                    }
                }
                select(snapView, position)
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                transformChildren()
            }
        })
        if (selectedPosition in 0 until (recyclerView.adapter?.itemCount ?: Int.MAX_VALUE)) {
            scrollToPosition(selectedPosition)
        }
    }

    private fun select(view: View, position: Int) {
        if (position == curSelectedPosition) return
        curSelectedPosition = position
        onItemSelectedListener?.onItemSelected(recyclerView, view, position)
    }

    private fun transformChildren() {
        val transformer = itemTransformer ?: return
        val horizontal = orientation == HORIZONTAL
        val parentCenter = if (horizontal) width / 2f else height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (horizontal) child.width else child.height
            if (size == 0) continue
            val childCenter = if (horizontal) (child.left + child.right) / 2f else (child.top + child.bottom) / 2f
            transformer.transformItem(this, child, (childCenter - parentCenter) / size)
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformChildren()
        if (curSelectedPosition == -1) {
            // The first layout selects the position given to attach and brings it to the centre;
            // without that child, the one nearest the centre is selected.
            val snapView = findViewByPosition(pendingPosition) ?: snapHelper.findSnapView(this) ?: return
            snapHelper.calculateDistanceToFinalSnap(this, snapView)?.let { (dx, dy) ->
                recyclerView?.post { recyclerView?.scrollBy(dx, dy) }
            }
            select(snapView, getPosition(snapView))
        }
    }

    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    fun setItemTransformer(itemTransformer: ItemTransformer?) {
        this.itemTransformer = itemTransformer
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }
}
