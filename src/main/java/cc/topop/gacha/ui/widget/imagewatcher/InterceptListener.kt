package cc.topop.gacha.ui.widget.imagewatcher

import android.view.MotionEvent

/**
 * Decides for each touch whether the [ImageWatcher] takes it (true) or leaves it to the views laid
 * over the pictures (false).
 */
interface InterceptListener {
    fun onIntercept(ev: MotionEvent): Boolean
}
