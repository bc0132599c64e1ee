/*
 * Controls a back-to-top button for a grid RecyclerView. It adds up downward scroll distance and
 * fades the button in once the total exceeds the screen height. The button fades out when the list
 * is scrolled up at the top, when it is tapped, or when adapter data changes or items are removed.
 * Tapping an image in the optional image group jumps to the adapter item with the matching id; 300
 * ms later, the scroll offsets are compared to add the jump distance. The constructor registers
 * the scroll listener and data observer, and release() removes them along with pending callbacks.
 */
package scroll

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.bean.responsev4.Anchor
import cc.topop.gacha.ui.custom.EqualWidthImageGroup
import cc.topop.gacha.ui.v4.fendato.FendaToAdapter

/**
 * 返回顶部按钮逻辑控制器
 */
class ScrollButtonController(
    private val recyclerView: RecyclerView,   // recyclerView
    private val scrollButton: View,   // 返回按钮
    private val imageGroup: EqualWidthImageGroup?,   // 图片组
    private val adapter: FendaToAdapter,  // 适配器
) : RecyclerView.OnScrollListener() {

    // 滑动距离偏移量
    private var scrollOffset = 0

    // 是否显示回到顶部按钮
    private var buttonVisible = false

    // 标识正在动画滚动到某个图像
    private var scrollingToImage = false

    // 重置时需要移除的延迟任务
    private var pendingRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is the screen height in pixels, read on first use; on a 2400-pixel-tall display, for
     * example, the button appears once scrollOffset reaches 2401.
     */
    private val heightThreshold: Int by lazy { // 延迟计算阈值
        computeScreenHeight()
    }

    // 数据变化时重置偏移量
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            onDataChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onDataChanged()
        }
    }

    init {
        with(scrollButton) {
            alpha = 0f
            visibility = View.GONE
            setOnClickListener { onScrollButtonClick(it) }
        }
        recyclerView.addOnScrollListener(this)
        imageGroup?.setOnImageClickListener { scrollToImage(it) }
        adapter.registerAdapterDataObserver(dataObserver)
    }

    /** 释放资源，防止内存泄漏 */
    fun release() {
        recyclerView.removeOnScrollListener(this)
        adapter.unregisterAdapterDataObserver(dataObserver)
        // Passing null removes every pending callback on this handler, including a scheduled
        // offset correction.
        handler.removeCallbacksAndMessages(null)
    }

    /** 获取屏幕高度（像素值）*/
    private fun computeScreenHeight() = recyclerView.resources
        .displayMetrics
        .heightPixels

    /** 当数据发生改变，重置按钮状态 */
    private fun onDataChanged() = reset()

    /** 重置 */
    private fun reset() {
        scrollOffset = 0
        resetScroll()
        // Cancelling the pending correction keeps it from adding an old jump distance to the
        // freshly zeroed offset.
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    /** 重置滚动状态 */
    private fun resetScroll() {
        scrollOffset = 0
        setButtonVisible(false)
    }

    // 滚动按钮点击
    private fun onScrollButtonClick(v: View) {
        recyclerView.smoothScrollToPosition(0)
        // The button hides right away, while the smooth scroll to item 0 is still running.
        resetScroll()
    }

    /**
     * 滚动到图片指定位置
     * @param anchor 滚动锚点
     */
    private fun scrollToImage(anchor: Anchor) {
        val linkImageId = anchor.link_image_id
        val position = adapter.data
            .indexOfFirst {
                // 如果图片ID匹配，则返回当前索引
                linkImageId != null && it.id == linkImageId
            }

        // 未找到对应图片
        if (position == -1) return

        scrollingToImage = true
        recyclerView.stopScroll() // 先停止滚动
        // The jump only works with a GridLayoutManager; with any other layout manager the method
        // returns here.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val lastDistance = recyclerView.computeVerticalScrollOffset()
        // An offset of 0 places the target item's top at the list's top edge, without animation.
        layoutManager.scrollToPositionWithOffset(position, 0)
        // 定位完成后再根据新的滚动距离修正偏移量
        val runnable = Runnable { correctScrollOffset(lastDistance) }
        pendingRunnable = runnable
        // The 300 ms delay lets layout apply the jump before the new offset is measured.
        handler.postDelayed(runnable, 300)
    }

    private fun correctScrollOffset(lastDistance: Int) {
        val newDistance = recyclerView.computeVerticalScrollOffset()
        // Only a downward jump counts: moving from offset 500 to 3500 adds dy 3000, while an
        // upward jump leaves scrollOffset unchanged.
        val dy = newDistance - lastDistance
        if (dy > 0) {
            scrollOffset += dy
            setButtonVisible(scrollOffset > heightThreshold)
        }
        scrollingToImage = false
    }

    // RecyclerView滚动监听
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With any other layout manager the position defaults to 0, so every upward scroll resets
        // the offset.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // 显示第一个item且向上滑动时，重置滚动距离
        if (firstVisibleItemPosition == 0 && dy < 0) {
            scrollOffset = 0
            resetScroll()
            return
        }
        // 向下滑动dy > 0  向上滑动dy < 0
        if (dy > 0) scrollOffset += dy
        setButtonVisible(scrollOffset > heightThreshold)
    }

    // 设置回到顶部按钮可见
    private fun setButtonVisible(visible: Boolean) {
        // This guard stops the fade from restarting on every scroll event.
        if (visible == buttonVisible) return // 避免重复触发
        buttonVisible = visible
        // VISIBLE is set when a fade-in starts so the fade can be seen, and GONE is set only when
        // a fade-out ends so the button fades before it disappears.
        scrollButton.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(200)
            .withStartAction { showButton(visible) }
            .withEndAction { hideButton(visible) }
            .start()
    }

    private fun showButton(visible: Boolean) {
        if (visible) {
            scrollButton.visibility = View.VISIBLE
        }
    }

    private fun hideButton(visible: Boolean) {
        if (!visible) {
            scrollButton.visibility = View.GONE
        }
    }

}
