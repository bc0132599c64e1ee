/*
 * Container that springs back to its origin when the finger lifts: ACTION_UP starts a Scroller
 * animation toward scroll position (0, 0), and computeScroll, run while drawing, moves the content
 * with scrollTo and requests another frame until the animation ends. Offsets are measured from the
 * Scroller's final position, so a new scroll chains from where the last one would stop.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout

class SpringBackConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    // 使用Scroller才能实现回弹效果
    var mScroller: Scroller? = Scroller(context)

    /**
     * While it is null, every touch but the release goes to the base class.
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * 相对当前的scrollX,相对移动dx px
     */
    fun smoothScrollBy2(dx: Int, dy: Int) {
        //设置mScroller的滚动偏移量
        mScroller!!.startScroll(mScroller!!.finalX, mScroller!!.finalY, dx, dy)

        invalidate()
        println("smoothScrollBy()---> mScroller.getFinalX()=${mScroller!!.finalX},mScroller.getFinalY()=${mScroller!!.finalY}")
    }

    /**
     * 绝对回弹
     *
     * @param x 绝对坐标的X值
     * @param y 绝对坐标的Y值
     */
    fun scrollBackTo(x: Int, y: Int) {
        // Turns the target into an offset from the final position, e.g. finalX 120 and target 0
        // gives dx -120.
        val dx = x - mScroller!!.finalX
        val dy = y - mScroller!!.finalY
        smoothScrollBy2(dx, dy)
    }

    override fun computeScroll() {
        //判断Scroller是否执行完毕：
        if (mScroller!!.computeScrollOffset()) {
            scrollTo(mScroller!!.currX, mScroller!!.currY)
            //通知View重绘-invalidate()->onDraw()->computeScroll()
            postInvalidate()
        }
        super.computeScroll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // An IllegalArgumentException thrown while dispatching is logged and the event is
            // reported as unhandled.
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // 手指离开后回弹回去
                    scrollBackTo(0, 0)
                    // After the spring-back starts, the release still goes to the base class.
                    super.onTouchEvent(event)
                }
                else -> gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
