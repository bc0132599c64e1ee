/*
 * Lets a container be dragged left and, once released past a quarter of its width, slid off
 * screen, reporting each phase to a LeftScrollListener. Touches are taken from children only after
 * horizontal travel exceeds the system touch slop, so taps still reach them. animateLeftOut sets
 * scrolling, and only the end of animateRightIn clears it, so a new exit is blocked between the
 * two. canScroll decides whether a long left drag moves the view or triggers onScrollError.
 */
package cc.topop.gacha.ui.bralelia.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import kotlin.math.abs

open class LeftScrollBoxView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    var mLeftScrollListener: LeftScrollListener? = null
    var originX = 0f
    var originY = 0f
    /**
     * Minimum finger travel in pixels before a move counts as a drag rather than a tap.
     */
    private val touchSlop: Int =
        ViewConfiguration.get(context).scaledTouchSlop
    var scrolling: Boolean = false
    val TAG: String = "LeftScrollBoxView"
    var canScroll = true

    /**
     * An IllegalArgumentException thrown during dispatch is printed, and the event is reported as
     * unhandled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            TLog.d("down_event_1", "ev.x = ${ev?.rawX} ,action = ${ev?.action}")
            when (ev?.action) {
                // The down point is stored here as well as in onTouchEvent, because once a drag is
                // intercepted this view receives MOVE and UP without seeing the DOWN.
                MotionEvent.ACTION_DOWN -> {
                    originX = ev.rawX
                    originY = ev.rawY
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only horizontal travel counts. With a slop of 16 px, a move from rawX 300 to
                    // 310 stays with the child, while 300 to 280 is taken over.
                    abs(originX - ev.rawX) > touchSlop
                }

                else -> false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    originX = ev.rawX
                    originY = ev.rawY
                    // Returns true without calling super, so this view keeps receiving the rest of
                    // the gesture.
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (canScroll) {
                        val diff = ev.rawX - originX
                        // Only leftward drags follow the finger: down at 500 and moved to 420
                        // gives translationX -80, while moves to the right leave the position as
                        // it is.
                        if (diff < 0) {
                            translationX = ev.rawX - originX
                        }
                    }
                    TLog.d("diffx", "diffx = ${ev.rawX - originX}")
                }

                MotionEvent.ACTION_UP -> {
                    val diff = ev.rawX - originX
                    // width / 4 is integer division. With width 400, a release more than 100 px
                    // from the down point counts, and anything shorter springs back.
                    if (abs(diff) > width / 4) {
                        if (diff > 0) {

                        } else {
                            // A release while an exit and return cycle is still running is
                            // ignored.
                            if (scrolling) {
                            } else {
                                if (canScroll) {
                                    animateLeftOut()
                                } else {
                                    mLeftScrollListener?.onScrollError()
                                }

                            }
                        }
                    } else {
                        restorePosition()
                    }
                }
                else -> {
                }
            }
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }


    fun animateRightIn() {
        // Does nothing when the view is already at rest. Otherwise it jumps one width past the
        // right edge and slides back to 0 in 400 ms, clearing scrolling at the end.
        if (translationX != 0f) {
            TLog.d(TAG, "left out end")
            TLog.d(TAG, "left out end,before x = " + translationX)
            translationX = width.toFloat()
            TLog.d(TAG, "left out end,after x = " + translationX)

            ObjectAnimator.ofFloat(
                this,
                "translationX", translationX, 0f
            ).apply {
                duration = 400
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mLeftScrollListener?.onRightInEnd()
                        scrolling = false
                        TLog.d(TAG, "right in end")
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        mLeftScrollListener?.onRightInStart()
                        TLog.d(TAG, "right in start")
                    }
                })
                start()
            }
        }
    }

    /**
     * Slides from the current drag offset to -width in 400 ms, and scrolling is set when the
     * animation starts, not when it ends.
     */
    fun animateLeftOut() {
        TLog.d(TAG, "left out end,before1 x = $translationX , width =$width")
        ObjectAnimator.ofFloat(
            this, "translationX", translationX,
            -width.toFloat()
        ).apply {
            duration = 400
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mLeftScrollListener?.onLeftOutEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    mLeftScrollListener?.onLeftOutStart()
                    scrolling = true
                    TLog.d(TAG, "left out start")
                }
            })
            start()
        }
    }

    /**
     * Returns a short drag to rest over 400 ms with a ViewPropertyAnimator, without notifying the
     * listener.
     */
    fun restorePosition() {
        animate().translationX(0f).setDuration(400).start()
    }
}
