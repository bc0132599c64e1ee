/*
 * Lets the minimum width follow the image's aspect ratio at the view's current height. Each image
 * setter clears a once-per-image flag and recomputes, and onSizeChanged retries when the height
 * was still zero at set time.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import cc.topop.gacha.common.utils.TLog

class ImRatioImageView : RoundImageView {
    /**
     * Set after one computation, so later size changes keep the first minimum width until a new
     * image is set.
     */
    private var mIsChangedWidth = false

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    }

    override fun setImageResource(resId: Int) {
        mIsChangedWidth = false
        super.setImageResource(resId)
        changeIvWidthByRatio()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        mIsChangedWidth = false
        super.setImageDrawable(drawable)
        changeIvWidthByRatio()
    }

    override fun setImageBitmap(image: Bitmap) {
        mIsChangedWidth = false
        super.setImageBitmap(image)
        changeIvWidthByRatio()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        changeIvWidthByRatio()
    }

    /**
     * For a 200x100 drawable shown at height 60, radio is 2.0 and minimumWidth becomes 120.
     * Nothing changes when the drawable is null or its intrinsic height already equals the view
     * height.
     */
    private fun changeIvWidthByRatio() {
        if (!mIsChangedWidth && height > 0) {
            mIsChangedWidth = true
            val drawable = drawable
            if (drawable != null) {
                if (drawable.intrinsicHeight != height) {
                    val radio = drawable.intrinsicWidth * 1f / drawable.intrinsicHeight
                    minimumWidth = (height * radio).toInt()
                    TLog.d(TAG, "changeIvWidthByRatio 设置了最小宽度 this.minimumWidth = $minimumWidth")
                }
            }
        }
    }
}
