package cc.topop.gacha.ui.widget.recycleView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Carousel list: once [start]ed it moves on by one item every [INTERVAL_MS], along the axis set
 * with [setHor]. A touch pauses it; lifting the finger, [restart] or re-attaching resumes it.
 */
class AutoScrollRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var horizontal = true
    private var running = false

    private val autoScrollTask = object : Runnable {
        override fun run() {
            if (!running) return
            val manager = layoutManager as? LinearLayoutManager
            val itemCount = adapter?.itemCount ?: 0
            if (manager != null && itemCount > 1) {
                val first = manager.findFirstVisibleItemPosition()
                if (first != NO_POSITION && first + 1 < itemCount) {
                    smoothScrollToPosition(first + 1)
                } else if (first == NO_POSITION) {
                    if (horizontal) smoothScrollBy(width / 2, 0) else smoothScrollBy(0, height / 2)
                }
            }
            postDelayed(this, INTERVAL_MS)
        }
    }

    /** true: moves left to right through a horizontal list; false: top to bottom. */
    fun setHor(isHorizontal: Boolean) {
        horizontal = isHorizontal
    }

    fun start() {
        if (running) return
        running = true
        postDelayed(autoScrollTask, INTERVAL_MS)
    }

    fun stop() {
        running = false
        removeCallbacks(autoScrollTask)
    }

    /** Starts the interval over, e.g. after the user picked an item by hand. */
    fun restart() {
        stop()
        start()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoScrollTask)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (running) {
                removeCallbacks(autoScrollTask)
                postDelayed(autoScrollTask, INTERVAL_MS)
            }
        }
        return super.onTouchEvent(e)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            removeCallbacks(autoScrollTask)
            postDelayed(autoScrollTask, INTERVAL_MS)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScrollTask)
        super.onDetachedFromWindow()
    }

    companion object {
        const val INTERVAL_MS = 3000L
    }
}
