/*
 * A text view that detects a leftward swipe. ACTION_DOWN records the raw X position and resets the
 * flag. Once a move goes more than maxDistance to the left, the view flags it and sends a cancel
 * to the base class so the normal press is dropped. On ACTION_UP, a flagged swipe notifies the
 * listener instead of reaching the base class.
 */
package cc.topop.gacha.ui.machine.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.gacha.common.utils.TLog

/**
 * 自定义可监听滑动方向
 */
class ScrollExchangeBoxView: AppCompatTextView {
    val TAG = "ScrollExchangeBoxView"
    /**
     * Compared against rawX, so the threshold is in screen pixels: moving from 300 to 240 is 60,
     * which counts as a left swipe.
     */
    val maxDistance = 50
    var mDownX = 0f
    private var leftMove = false
    var mOnScrollLeftListener: OnScrollLeftListener? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ): super(context, attrs) {

    }

    /**
     * Any value set here is overwritten on the next ACTION_DOWN.
     */
    fun setLeftMove(leftMove: Boolean) {
        this.leftMove = leftMove
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action){
            MotionEvent.ACTION_DOWN ->{
                mDownX = event!!.rawX
                leftMove = false
                super.onTouchEvent(event)
                // Returning true keeps the following move and up events coming to this view.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (mDownX - event!!.rawX > maxDistance) {
                    //向左滑动
                    TLog.d(TAG, "向左滑动")
                    leftMove = true
                    // The cancel copy is recycled right after use; the original event stays
                    // untouched.
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                    return true
                } else if (event.rawX - mDownX > maxDistance) {
                    //向右滑动
                    TLog.d(TAG, "向右滑动")
                } else {
                    TLog.d(TAG, "不处理")
                }
            }
            MotionEvent.ACTION_UP -> {
                if (leftMove){
                    // The swipe is consumed here, so the base class never sees the up event and no
                    // click fires.
                    mOnScrollLeftListener?.onScrollLeft()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
