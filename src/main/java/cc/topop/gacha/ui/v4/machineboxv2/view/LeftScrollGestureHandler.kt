/*
 * Turns horizontal drags into swipe callbacks for a parent view that forwards both its intercept
 * and touch events here. Both methods record the down position in shared fields, so the down event
 * must reach one of them first. Interception starts once horizontal travel exceeds the touch slop;
 * after that, moves are reported as offsets, and the release chooses between a swipe and a reset.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

class LeftScrollGestureHandler(
  context: Context,
  private val callback: IGestureCallback
) {
  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  private var downX = 0f
  private var downY = 0f

  /** 决定是否拦截本次触摸事件（父层用） */
  fun shouldIntercept(ev: MotionEvent): Boolean {
    return when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = ev.rawX
        downY = ev.rawY
        false
      }

      MotionEvent.ACTION_MOVE -> {
        val dx = abs(downX - ev.rawX)
        // Only horizontal distance counts, so mostly vertical drags stay with the children.
        dx > touchSlop
      }

      else -> false
    }
  }

  /** 处理父层传过来的触摸事件 */
  fun handleTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.rawX
        downY = event.rawY
        return true
      }

      MotionEvent.ACTION_MOVE -> {
        // dx is measured from the down point, so onMove receives the total offset, not the change
        // since the last move.
        val dx = event.rawX - downX
        if (dx < 0 && callback.isCanScrollLeft()) {
          // 向左滑：偏移
          callback.onMove(dx)
        } else if (dx > 0 && callback.isCanScrollRight()) {
          // 向右滑：偏移
          callback.onMove(dx)
        }
      }

      MotionEvent.ACTION_UP -> {
        val dx = event.rawX - downX
        // Example: a width of 400 gives a threshold of 100, so a release at dx -150 swipes left
        // when allowed, and one at dx -80 resets. Past the threshold while isScrolling is true, no
        // callback runs.
        val minDistance = callback.getViewWidth() / 4
        if (abs(dx) > minDistance) {
          if (!callback.isScrolling()) {
            if (dx < 0 && callback.isCanScrollLeft()) {
              callback.onSwipeLeft()
            } else if (dx > 0 && callback.isCanScrollRight()) {
              callback.onSwipeRight()
            } else {
              callback.onReset()
            }
          }
        } else {
          callback.onReset()
        }
        return true
      }

      MotionEvent.ACTION_CANCEL -> {
        callback.onReset()
        return true
      }
    }
    // Every other action is consumed without any callback.
    return true
  }

  // 抽象回调接口
  interface IGestureCallback {
    fun isScrolling(): Boolean
    fun isCanScrollLeft(): Boolean
    fun isCanScrollRight(): Boolean
    fun getViewWidth(): Int
    fun onSwipeLeft()
    fun onSwipeRight()
    fun onReset()
    fun onMove(dx: Float)

  }
}
