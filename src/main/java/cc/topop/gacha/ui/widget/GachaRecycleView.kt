/*
 * A RecyclerView that claims a touch gesture from its children once the movement looks horizontal
 * or long. ACTION_DOWN records the start point and clears the latch. Every later event compares
 * its position with that start point. Once the latch is set, interception returns true until the
 * next down. An IllegalArgumentException from dispatch or interception is printed and reported as
 * not handled.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.common.utils.TLog

import kotlin.math.abs

class GachaRecycleView : RecyclerView{

    private val TAG: String = GachaRecycleView::class.java.name

    /**
     * lastx and lasty hold the ACTION_DOWN point, and ismovepic latches once the gesture
     * qualifies.
     */
    internal var lastx = 0f
    internal var lasty = 0f
    internal var ismovepic = false

    constructor(context: Context, attrs: AttributeSet):super(context,attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(ev)
        }catch (e:IllegalArgumentException){
            e.printStackTrace()
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                lastx = ev.x
                lasty = ev.y
                ismovepic = false
                return super.onInterceptTouchEvent(ev)
            } else {
                TLog.v(TAG, ev.x.toString() + "---" + ev.y)
                val dx = abs(ev.x - lastx).toInt()
                val dy = abs(ev.y - lasty).toInt()
                TLog.v(TAG, "滑动差距 - >$dx--$dy")
                // Example: moving from (10,10) to (40,20) gives dx 30 and dy 10, so the gesture is
                // claimed. Moving from (10,10) to (15,80) gives dx 5 and dy 70, so the decision
                // stays with super. Any dx of 100 px or more claims it regardless of dy.
                if (dx > dy || dx >= 100) {
                    ismovepic = true
                }

                if (ismovepic) {
                    TLog.v(TAG, "滑动差距 - >$dx--$dy")
                    return true
                } else {
                    val b = super.onInterceptTouchEvent(ev)
                    TLog.v(TAG, "isok ->$b")
                    return b
                }
            }
        }catch (e:IllegalArgumentException){
            e.printStackTrace()
        }
        return false
    }
}
