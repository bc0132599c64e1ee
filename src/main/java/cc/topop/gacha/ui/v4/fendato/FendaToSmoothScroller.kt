/*
 * Smooth scroller that brings the target item to the top edge of the list at 35 / densityDpi
 * milliseconds per pixel.
 */
package cc.topop.gacha.ui.v4.fendato

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class FendaToSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 420 dpi this gives about 0.083 ms per pixel, and a larger numerator slows the scroll.
        return 35f / displayMetrics.densityDpi
    }
}
