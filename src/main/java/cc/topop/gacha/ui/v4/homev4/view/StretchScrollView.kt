/*
 * Lets its single child be pulled past the top or bottom of the scroll range, then springs it back
 * on release. onFinishInflate picks up the first child and turns off the platform overscroll
 * effect. While the view is at an edge, onTouchEvent records the child's resting bounds once and
 * shifts the child by a quarter of each finger movement. ACTION_UP hands those bounds to
 * resetPosition. An IllegalArgumentException from either touch path is logged, and the event is
 * reported as unhandled.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView

class StretchScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    // 上一次触摸的Y值
    var lastTouchY = 0f

    // 子组件
    var childView: View? = null

    // 初始状态
    lateinit var originalRect: Rect


    /**
     * Only onFinishInflate calls this, so a view built in code keeps childView null and its touch
     * handling skips the stretch entirely.
     */
    private fun initChildView() {
        originalRect = Rect()
        this.setOverScrollMode(OVER_SCROLL_NEVER)
        // With no child, childView stays null and every stretch branch in onTouchEvent is skipped.
        if (getChildAt(0) != null) {
            childView = getChildAt(0)
        }
    }

    // 判断滚动是否到顶部或者底部
    fun isAtEdge() = scrollY == 0 || scrollY == (childView?.measuredHeight ?: 0) - height


    // 恢复子组件位置
    fun resetPosition() {
        childView?.also { childView ->
            val anim: Animation =
                TranslateAnimation(0F, 0F, childView.top.toFloat(), originalRect.top.toFloat())
            anim.duration = 200
            childView.startAnimation(anim)
            // Layout snaps the child back to originalRect at once. The 200 ms translation, started
            // just before and running from the dragged top to originalRect.top, makes the return
            // visible rather than instant.
            childView.layout(
                originalRect.left,
                originalRect.top,
                originalRect.right,
                originalRect.bottom
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onFinishInflate() {
        initChildView()
        super.onFinishInflate()
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            childView?.also { childView ->
                when (ev.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // 获取现在的Y值
                        val touchY = ev.y
                        // 求偏移量
                        val deltaY = (lastTouchY - touchY).toInt()
                        //判断滚动是否到达边界
                        if (isAtEdge() && lastTouchY != 0f) {
                            // 记录子组件未移动前位置
                            if (originalRect.isEmpty) {
                                // Recorded only on the first edge move of a gesture, so later
                                // moves keep the resting bounds instead of the already shifted
                                // ones.
                                originalRect.set(
                                    childView.left,
                                    childView.top,
                                    childView.right,
                                    childView.bottom
                                )
                            }
                            // A quarter of the finger travel gives the resistance: lastTouchY 500
                            // to touchY 540 makes deltaY -40, moving the child down 10 px. Because
                            // lastTouchY is 0 after ACTION_UP, the first move of a new gesture
                            // only sets it and shifts nothing.
                            childView.layout(
                                childView.left,
                                childView.top - deltaY / 4,
                                childView.right,
                                childView.bottom - deltaY / 4
                            )
                        }
                        // 更新触屏点Y值
                        lastTouchY = touchY
                    }

                    MotionEvent.ACTION_UP -> {
                        // Empty bounds mean the child never moved this gesture, so no animation
                        // runs. Clearing them lets the next gesture record fresh bounds.
                        if (!originalRect.isEmpty) {
                            resetPosition()
                            originalRect.setEmpty()
                        }
                        lastTouchY = 0f
                    }
                }
            }
            // The base scroll handling still runs for every event, whether or not the child was
            // stretched.
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

}
