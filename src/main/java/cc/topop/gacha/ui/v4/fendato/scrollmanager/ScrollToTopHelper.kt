/*
 * Shows a scroll-to-top button once the list has been scrolled down more than one screen height,
 * and fades it in and out. Tapping the button scrolls the list back to the start. Downward
 * movement is summed in onScrolled. Anchor taps in the image group jump straight to the matching
 * adapter item and add the measured jump after a short delay. release() detaches the scroll
 * listener and the data observer and drops pending callbacks.
 */
package cc.topop.gacha.ui.v4.fendato.scrollmanager

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.bean.responsev4.Anchor
import cc.topop.gacha.ui.custom.EqualWidthImageGroup
import cc.topop.gacha.ui.v4.fendato.FendaToAdapter

class ScrollToTopHelper(
    private val recyclerView: RecyclerView,
    private val scrollButton: View,
    private val imageGroup: EqualWidthImageGroup?,
    private val adapter: FendaToAdapter
) : RecyclerView.OnScrollListener() {

    companion object

    /**
     * Sum of downward dy only; scrolling up never lowers it, and only a reset clears it.
     */
    private var scrollDistance = 0
    /**
     * Last state requested from animateButton, so repeated calls with the same value do not
     * restart the fade.
     */
    private var buttonVisible = false
    private var scrollingToAnchor = false

    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null

    private val screenHeight: Int by lazy {
        recyclerView.resources.displayMetrics.heightPixels
    }

    /**
     * Only whole-data changes and removals reset the count; inserts and moves keep it.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = resetState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = resetState()
    }

    init {
        scrollButton.alpha = 0f
        scrollButton.visibility = View.GONE
        scrollButton.setOnClickListener {
            recyclerView.smoothScrollToPosition(0)
            clearScrollAndHide()
        }
        recyclerView.addOnScrollListener(this)
        imageGroup?.setOnImageClickListener { anchor ->
            onAnchorSelected(anchor)
        }
        adapter.registerAdapterDataObserver(dataObserver)
    }

    private fun resetState() {
        scrollDistance = 0
        clearScrollAndHide()
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun clearScrollAndHide() {
        scrollDistance = 0
        animateButton(false)
    }

    /**
     * Visibility changes at the start of a fade-in and at the end of a fade-out, so the 200 ms
     * alpha animation can be seen both ways.
     */
    private fun animateButton(visible: Boolean) {
        if (visible == buttonVisible) return
        buttonVisible = visible
        scrollButton.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(200)
            .withStartAction { if (visible) scrollButton.visibility = View.VISIBLE }
            .withEndAction { if (!visible) scrollButton.visibility = View.GONE }
            .start()
    }

    fun release() {
        recyclerView.removeOnScrollListener(this)
        adapter.unregisterAdapterDataObserver(dataObserver)
        handler.removeCallbacksAndMessages(null)
    }

    private fun onAnchorSelected(anchor: Anchor) {
        val anchorImageId = anchor.link_image_id
        val index = adapter.data.indexOfFirst { it.id == anchorImageId }
        if (index == -1) return

        scrollingToAnchor = true
        recyclerView.stopScroll()
        val lm = recyclerView.layoutManager as? GridLayoutManager ?: return

        val preScrollY = recyclerView.computeVerticalScrollOffset()
        // The jump is not animated and the new layout happens later, so the offset change is read
        // 300 ms afterwards: moving from 1200 to 4000 adds 2800.
        lm.scrollToPositionWithOffset(index, 0)

        pendingRunnable = Runnable {
            val delta = recyclerView.computeVerticalScrollOffset() - preScrollY
            // Backward jumps leave the count unchanged.
            if (delta > 0) {
                scrollDistance += delta
                animateButton(scrollDistance > screenHeight)
            }
            scrollingToAnchor = false
        }.also { handler.postDelayed(it, 300L) }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val lm = rv.layoutManager as? GridLayoutManager

        // Scrolling up while the first item is visible counts as being back at the top; without a
        // grid layout manager the position is taken as 0.
        if ((lm?.findFirstVisibleItemPosition() ?: 0) == 0 && dy < 0) {
            scrollDistance = 0
            clearScrollAndHide()
            return
        }

        if (dy > 0) scrollDistance += dy
        // With a 2000 px screen, the button appears once the sum passes 2000.
        animateButton(scrollDistance > screenHeight)
    }
}
