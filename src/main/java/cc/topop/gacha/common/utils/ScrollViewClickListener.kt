package cc.topop.gacha.common.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch listener for a scroll view that reports a tap (a touch that ends near where it began,
 * without a scroll) as a click; the touch still goes on to the view, so it scrolls as before.
 */
class ScrollViewClickListener(private val clickListener: View.OnClickListener) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downTime = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                val isTap = abs(event.x - downX) < slop && abs(event.y - downY) < slop &&
                        event.eventTime - downTime < ViewConfiguration.getLongPressTimeout()
                if (isTap) {
                    clickListener.onClick(v)
                }
            }
        }
        return false
    }
}
