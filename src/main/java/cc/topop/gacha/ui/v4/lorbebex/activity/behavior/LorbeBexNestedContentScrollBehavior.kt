/*
 * Places the content view below the header and slides it up over the header as the user scrolls
 * up, keeping its translationY within [-headerHeight, 0]. onLayoutChild reads headerHeight, which
 * both scroll callbacks need, so layout must run before any scroll takes effect. An upward scroll
 * is taken in onNestedPreScroll before the target scrolls. A downward scroll is applied only in
 * onNestedScroll, from what the target could not consume once it reached its top.
 */
package cc.topop.gacha.ui.v4.lorbebex.activity.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog

class LorbeBexNestedContentScrollBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    private val logTag = "HomeNestedContentScrollBehavior"
    /**
     * Measured height of the header view; it stays 0 until the first layout.
     */
    private var headerHeight = 0
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical nested scrolls are tracked; a horizontal-only scroll is declined.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        // Lets the parent lay the child out normally first. The offset below is then added to that
        // position, separate from translationY.
        parent.onLayoutChild(child, layoutDirection)
        val headerView = parent.findViewById<View>(R.id.lorbebex_header_view)
        headerHeight = headerView.measuredHeight
        ViewCompat.offsetTopAndBottom(child, headerHeight)
        TLog.d(logTag, "top_height  behavior = $headerHeight")
        return true
    }

    override fun	onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Positive dy is an upward scroll. With headerHeight 300 and translation -100, dy 50 moves
        // to -150 and consumes all 50. At -280, dy 50 would reach -330, so only 20 is consumed
        // (-280 + 300), translation is clamped at -300, and the target scrolls the remaining 30.
        if (dy > 0) {
            val distance = child.translationY - dy
            if (distance >= -headerHeight) {
                consumed[1] = dy
                child.translationY = distance
            } else {
                consumed[1] = (child.translationY.toInt() + headerHeight)
                child.translationY = (-headerHeight).toFloat()
            }
        }
    }

    /**
     * 在 RV 滑动完后，如果 RV 滑动到顶部，会触发，在过度滑动的时候 dyConsume  是 0
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll( coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // Negative dyUnconsumed is downward scroll left over after the target hit its top. From
        // -100, a value of -40 moves to -60. From -20, it would reach 20, so translation is
        // clamped to 0.
        if (dyUnconsumed < 0) {
            val distance = child.translationY - dyUnconsumed
            if (distance <= 0) {
                child.translationY = distance
            } else {
                child.translationY = 0f
            }
        }
    }
}
