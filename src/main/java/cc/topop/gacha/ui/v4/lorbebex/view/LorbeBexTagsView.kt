package cc.topop.gacha.ui.v4.lorbebex.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * Row of small coloured labels of a box (draw type first, then FIRST/LAST, 福利, 特惠, 限定, 超神场),
 * each label's text on its own colour, in the order the box gives them.
 */
class LorbeBexTagsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    fun setData(box: OuQiClassifyBox?) {
        removeAllViews()
        box?.labels?.forEachIndexed { index, label ->
            val tag = TextView(context).apply {
                text = label.text
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setPadding(dp(4f), dp(1f), dp(4f), dp(1f))
                background = SimpleDrawable()
                    .setShap(GradientDrawable.RECTANGLE)
                    .setSolid(label.color)
                    .setCornerRadius(dp(3f).toFloat())
                    .build()
            }
            addView(tag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                if (index > 0) leftMargin = dp(4f)
            })
        }
    }
}
