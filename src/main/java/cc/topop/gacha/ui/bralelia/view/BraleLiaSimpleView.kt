/*
 * A ConstraintLayout that wraps all three touch-handling stages: dispatch, intercept and the
 * view's own handling. Each stage logs the event's raw x and action, then delegates to the default
 * handling. An IllegalArgumentException thrown anywhere inside is caught and printed instead of
 * crashing.
 */
package cc.topop.gacha.ui.bralelia.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog

class BraleLiaSimpleView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    var mDownX = 0f
    var mOnBoxCellSimpleClickListener: OnBoxCellSimpleClickListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false after the exception reports the event as not consumed, so later events
        // in that gesture may not be delivered here.
        return try {
            TLog.d("down_event_3","ev.x = ${ev?.rawX} ,action = ${ev?.action}")
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace();
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            TLog.d("down_event_2","ev.x = ${ev?.rawX} ,action = ${ev?.action}")
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace();
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            TLog.d("down_event_4","ev.x = ${event?.rawX} ,action = ${event?.action}")
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace();
            false
        }
    }
}
