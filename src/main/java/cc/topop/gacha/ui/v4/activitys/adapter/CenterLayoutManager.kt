/*
 * A `LinearLayoutManager` whose smooth scroll brings the target item to the centre of the list
 * instead of just into view. `smoothScrollToPosition` starts a `CenterSmoothScroller`, which
 * computes the centre-to-centre offset and uses a fixed speed.
 */
package cc.topop.gacha.ui.v4.activitys.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Ignores `state` and builds a new scroller with the RecyclerView's context on each call.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        recyclerView.context.apply {
            val linearSmoothScroller = CenterSmoothScroller(this)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Distance between the box centre and the view centre, whatever `snapPreference` is.
            // Example: box 0..1000 and view 100..300 give 500 − 200 = 300, which moves the view's
            // centre to 500.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel. At 480 dpi this is about 0.21 ms, so 1000 px takes about 208
            // ms.
            return 100f / displayMetrics.densityDpi
        }
    }


}
