/*
 * A frame layout that keeps its parent from intercepting a gesture. On ACTION_DOWN it asks the
 * parent not to intercept, and on UP or CANCEL it lifts that request. It claims every touch that
 * reaches its own onTouchEvent. An IllegalArgumentException thrown during dispatch is printed, and
 * the event is reported as unhandled.
 */
package cc.topop.gacha.ui.widget.imagewatcher

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DispatchFrameLayout(context: Context, attribute: AttributeSet)
    : FrameLayout(context, attribute) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The request is made before children see the DOWN event, so the parent cannot take over
        // mid-gesture.
        try {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returning true keeps this view receiving the gesture when no child consumes it, so the UP or
     * CANCEL that releases the parent arrives here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {

                parent?.requestDisallowInterceptTouchEvent(false)
            }
            return true
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }
}
