package cc.topop.gacha.ui.yifan.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class AutoPollRecycleViewDelay protected constructor() : RecyclerView(null) {
    private var polling = false
    private var resumable = false

    internal var autoPollTask: AutoPollTask?
        get() = null
        set(value) {}

    class AutoPollTask : Runnable {
        override fun run() {}
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touch down pauses polling while the finger is on the list.
                if (polling) {
                    stop()
                }
            }
            // Release or cancel resumes only after start() has been called once.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> if (resumable) {
                start()
            }
        }
        return super.onTouchEvent(e)
    }

    //开始轮播
    fun start() {
        // Stop first so repeated start() calls leave a single pending post.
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
        const val POLL_DELAY_MILLIS = 2000L
        const val RESUME_DELAY_MILLIS = 400L
    }
}
