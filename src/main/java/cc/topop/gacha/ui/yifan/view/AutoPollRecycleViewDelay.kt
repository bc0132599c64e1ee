/*
 * Pages a horizontal RecyclerView on a timer: every two seconds AutoPollTask smooth-scrolls by the
 * width of the first attached child, so with equal-width items the list advances one item at a
 * time. start() and stop() control the chain through two flags, and a touch pauses it while
 * release resumes it.
 */
package cc.topop.gacha.ui.yifan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecycleViewDelay(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var polling = false
    private var resumable = false

    internal var autoPollTask: AutoPollTask? = AutoPollTask(this)

    // Every POLL_DELAY_MILLIS the list moves on by one item, then posts itself again.
    class AutoPollTask(v: AutoPollRecycleViewDelay) : Runnable {
        private val mReference: WeakReference<AutoPollRecycleViewDelay> = WeakReference(v)
        override fun run() {
            val recycleView = mReference.get()
            if (recycleView != null && recycleView.resumable && recycleView.polling) {
                // With no child attached, getChildAt(0) is null and the step falls back to
                // SCROLL_STEP, 8 pixels.
                recycleView.smoothScrollBy(recycleView.getChildAt(0)?.width ?: SCROLL_STEP, 0)
                recycleView.postDelayed(recycleView.autoPollTask, POLL_DELAY_MILLIS)
            }
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (polling) {
                    stop()
                    // stop() clears resumable, so it is restored here to let the coming release
                    // restart polling.
                    resumable = true
                }
            }
            // Release or cancel resumes only if polling was running at touch down.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> if (resumable) {
                start()
            }
        }
        return super.onTouchEvent(e)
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
        // Clearing resumable means a release after a direct stop() does not restart scrolling,
        // unlike a pause caused by touch.
        resumable = false
        polling = false
        removeCallbacks(autoPollTask)
    }

    companion object {
        const val SCROLL_STEP = 8
        const val POLL_DELAY_MILLIS = 2000L
        const val RESUME_DELAY_MILLIS = 400L
    }
}
