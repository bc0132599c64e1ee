/*
 * A CoordinatorLayout behavior that moves a SkuListHead child along with a vertical nested scroll.
 * It accepts a nested scroll only when the child is a SkuListHead and the axis is vertical. On
 * each scroll step it shifts the child's top and bottom by the negative of the vertical distance
 * the scrolling view consumed, so the header moves with the content. The pre-scroll and pre-fling
 * steps defer to the base class and consume nothing themselves.
 */
package cc.topop.gacha.ui.solvatix.behavier

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.solvatix.view.SkuListHead

class SkuScrollFollowingBehavior(context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attributeSet) {
    private val logTag = "SkuScrollFollowingBehavior"

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Any other child, or a horizontal or two-axis scroll, is refused, so onNestedScroll never
        // runs for it.
        return child is SkuListHead && axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    /**
     * Running sum of dyConsumed over every scroll, never reset; it is only written to the log.
     */
    private var distance = 0
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        TLog.d(
            logTag,
            "child layout = $child" +
                    ",dxConsumed = $dxConsumed" +
                    ",dyConsumed=$dyConsumed" +
                    ",dxUnconsumed=$dxUnconsumed" +
                    ",dyUnconsumed=$dyUnconsumed" +
                    ",type=$type"
        )
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )

        distance += dyConsumed
        TLog.d(
            logTag,
            "child.top = ${child.top},Y = ${child.translationY}," +
                    "distance = ${distance},type =$type"
        )
        // Moves the layout position rather than translationY: if the list consumes 30px of upward
        // scroll (dyConsumed = 30), the header moves up 30px, and consuming -30px moves it back
        // down.
        ViewCompat.offsetTopAndBottom(child, -dyConsumed)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

}
