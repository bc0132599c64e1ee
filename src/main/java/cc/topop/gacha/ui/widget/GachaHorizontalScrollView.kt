/*
 * A HorizontalScrollView with its scrollbar turned off that passes every scroll offset change to
 * one listener. The listener may be null, in which case changes are not passed on.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * HorizontalScrollView that reports each scroll change to the listener set with [setMGahcaHorizontalScrollListener].
 */
class GachaHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var mGahcaHorizontalScrollListener: GahcaHorizontalScrollListener? = null

    fun setMGahcaHorizontalScrollListener(listener: GahcaHorizontalScrollListener?) {
        mGahcaHorizontalScrollListener = listener
    }

    init {
        isHorizontalScrollBarEnabled = false
    }

    /**
     * super runs first, so the view's scroll offset already equals l when the listener is called.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mGahcaHorizontalScrollListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
