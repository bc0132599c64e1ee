/*
 * Builds a horizontal, centred row of seven weekday labels starting with R.string.sunday_str, each
 * a StrokeTextView made by buildChildView, then gives every label layout weight 1.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import cc.topop.gacha.R

class SignInWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        gravity =  Gravity.CENTER
        orientation = HORIZONTAL
        buildChildView(R.string.sunday_str)
        buildChildView(R.string.monday_str)
        buildChildView(R.string.tusday_str)
        buildChildView(R.string.wednesday_str)
        buildChildView(R.string.thurday_str)
        buildChildView(R.string.friday_str)
        buildChildView(R.string.saturdayView_str)
        // Give every weekday label an equal share of the width
        val childCount = getChildCount()
        for (i in 0..childCount-1){
            // The cast holds because addView gave each child this LinearLayout's default
            // LayoutParams.
            val layoutParams = getChildAt(i).getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            getChildAt(i).setLayoutParams(layoutParams)

        }
    }

    /**
     * Public: a label added by a later call comes after the weight loop and keeps no weight.
     */
    fun buildChildView(stringRes:Int){
        val textTitleView = StrokeTextView(context)
        textTitleView.setTextColor(context!!.getResources().getColor(R.color.gacha_color_bg_border))
        textTitleView.setGravity(Gravity.CENTER)
        textTitleView.setStrokeWidth(0)
        // COMPLEX_UNIT_PX because getDimension already returns pixels; passing the value as sp
        // would scale the size twice.
        textTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context!!.getResources().getDimension(R.dimen.gacha_font_title))
        textTitleView.setStokeText(context.getString(stringRes))
        addView(textTitleView)
    }
}
