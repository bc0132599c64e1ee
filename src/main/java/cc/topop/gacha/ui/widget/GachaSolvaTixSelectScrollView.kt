package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Scroll area of the shop item select dialog; it reports its own size changes to
 * [mOnSelectScrollViewSizeChangeListener].
 */
class GachaSolvaTixSelectScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    var mOnSelectScrollViewSizeChangeListener: OnSelectScrollViewSizeChangeListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mOnSelectScrollViewSizeChangeListener?.onSizeChanged(w, h, oldw, oldh)
    }
}
