/*
 * A RecyclerView for bottom-sheet content. Once bindBottomSheetDialog finds a CoordinatorLayout
 * ancestor, onMeasure caps the height at 61.8% of the screen height. Before that call, or if no
 * such ancestor exists, it measures normally. isOverScroll exposes whether the last over-scroll
 * was clamped vertically. An IllegalArgumentException during touch dispatch is printed and
 * reported as unhandled.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

class GachaSheetDialogRecycleView : RecyclerView{
    constructor(context: Context, attrs: AttributeSet):super(context,attrs)
    private var bottomCoordinator:CoordinatorLayout?=null
    var isOverScroll: Boolean = false

    /**
     * Binds the list to the bottom sheet that holds contentView (called after setContentView): the
     * sheet's CoordinatorLayout is the nearest one above it, and from then on onMeasure caps the
     * list's height.
     */
    fun bindBottomSheetDialog(contentView: View) {
        var parent = contentView.parent
        // The walk stops at the first CoordinatorLayout ancestor. If none exists, parent reaches
        // null, bottomCoordinator stays null and measuring is unchanged.
        while (parent != null && parent !is CoordinatorLayout) {
            parent = parent.parent
        }
        bottomCoordinator = parent as CoordinatorLayout?
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(ev)
        }catch (e:IllegalArgumentException){
            e.printStackTrace()
        }
        return false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (bottomCoordinator==null){
            super.onMeasure(widthSpec, heightSpec)
        }else {
            val displayMetrics = resources.displayMetrics
            val height = displayMetrics.heightPixels
            // Example: with heightPixels 2000, h is 1236. AT_MOST lets shorter content stay
            // shorter and stops taller content at 1236 px.
            val h = (height * 0.618).toFloat().toInt()
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST))
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Updated on every onOverScrolled call. It is true only when this vertical over-scroll was
        // clamped at an edge.
        isOverScroll=clampedY
    }


}
