/*
 * Turns taps on a RecyclerView into calls to a click listener. A touch listener forwards each
 * event the RecyclerView receives to a GestureDetector, and its single-tap-up callback calls the
 * listener with the RecyclerView. Nothing is installed if either argument is null, and any touch
 * listener already set on the view is replaced.
 */
package cc.topop.gacha.common.utils.event

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewClickHelper {

    @SuppressLint("ClickableViewAccessibility")
    fun setOnEmptyRegionClickListener(view: RecyclerView?, listener: View.OnClickListener?) {
        if (view != null && listener != null) {
            val gestureDetector = GestureDetector(view.context, object : GestureDetector.OnGestureListener {
                override fun onShowPress(e: MotionEvent) {
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    listener.onClick(view)
                    return false
                }

                // Because onDown returns false, the detector reports events as unconsumed. The
                // touch listener then returns false, so the RecyclerView's own handling, such as
                // scrolling, still runs.
                override fun onDown(e: MotionEvent): Boolean {
                    return false
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    return false
                }

                override fun onLongPress(e: MotionEvent) {
                }
            })
            // An event that a child view consumes goes to that child and never reaches this
            // listener.
            view.setOnTouchListener { v, event ->
                if (v is RecyclerView) {
                    gestureDetector.onTouchEvent(event)
                } else {
                    false
                }
            }
        }
    }
}
