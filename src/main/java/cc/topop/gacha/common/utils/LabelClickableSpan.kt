/*
 * A clickable text span that passes clicks to a listener you can replace, and draws link styling
 * whose underline isShowUnderLine can turn off.
 */
package cc.topop.gacha.common.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LabelClickableSpan(listener: View.OnClickListener) : ClickableSpan() {
    /**
     * Nullable and mutable; set it to null and clicks do nothing.
     */
    var mListener: View.OnClickListener? = listener
    var isShowUnderLine = true
    override fun onClick(widget: View) {
        val listener = mListener
        if (listener != null) {
            listener.onClick(widget)
        }
    }

    /**
     * 根据 isShowUnderLine 设置是否显示下划线。
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isShowUnderLine
    }
}
