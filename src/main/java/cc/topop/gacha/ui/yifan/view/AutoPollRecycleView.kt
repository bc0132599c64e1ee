/*
 * Makes a RecyclerView scroll by itself: AutoPollTask moves it one pixel along the axis chosen by
 * setHor, then reposts itself every POLL_DELAY_MILLIS (8 ms), about 125 pixels a second. start()
 * and stop() switch this chain on and off through the polling flag and the view's message queue,
 * and a touch pauses it on press and restarts it on release.
 */
package cc.topop.gacha.ui.yifan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecycleView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private var polling = false
    /**
     * Set by start() and never cleared in this class, so after the first start() any touch release
     * restarts scrolling, even after stop().
     */
    private var resumable = false
    private var horizontal = true
    internal var autoPollTask: AutoPollTask = AutoPollTask(this)

    class AutoPollTask(v: AutoPollRecycleView) : Runnable {
        // A weak reference keeps a queued task from holding a detached view alive; run() does
        // nothing once the view is gone.
        private val mReference: WeakReference<AutoPollRecycleView> = WeakReference(v)
        override fun run() {
            val recycleView: AutoPollRecycleView? = mReference.get()
            if (recycleView != null && recycleView.resumable && recycleView.polling) {
                if (recycleView.horizontal) {
                    recycleView.scrollBy(1, 0)
                } else recycleView.scrollBy(0, 1)
                recycleView.postDelayed(recycleView.autoPollTask, POLL_DELAY_MILLIS)
            }
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (polling) {
                    stop()
                }
            }
            (MotionEvent.ACTION_CANCEL),
            (MotionEvent.ACTION_UP),
            (MotionEvent.ACTION_OUTSIDE) -> {
                if (resumable) {
                    start()
                }
            }
        }
        return super.onTouchEvent(e)
    }

    fun setHor(horizontal: Boolean) {
        this.horizontal = horizontal
    }

    //开始轮播
    fun start() {
        if (polling) {
            stop()
        }
        resumable = true
        polling = true
        postDelayed(autoPollTask, POLL_DELAY_MILLIS)
    }

    //停止轮播
    fun stop() {
        polling = false
        removeCallbacks(autoPollTask)
    }

    companion object {
        const val SCROLL_STEP = 8
        const val POLL_DELAY_MILLIS = 8L
    }
}
