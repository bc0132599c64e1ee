package cc.topop.gacha.ui.v4.lorbebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TimeUtils

/**
 * Bottom bar shown instead of the buy buttons while a box has not opened yet or has ended: a line
 * of status text, and for an ended box a "去看看" button that hands on to [mOnBottomClickListener].
 */
class LorbeBexBottomStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var mOnBottomClickListener: OnBottomClickListener? = null

    private val statusText = TextView(context)
    private val toSeeButton = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimension(R.dimen.dp_8).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.gacha_color_white))
        statusText.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_black))
        addView(statusText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        toSeeButton.text = "去看看"
        toSeeButton.gravity = Gravity.CENTER
        toSeeButton.setPadding(padding * 2, padding, padding * 2, padding)
        toSeeButton.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
        toSeeButton.setBackgroundColor(ContextCompat.getColor(context, R.color.gacha_color_black))
        toSeeButton.setOnClickListener { mOnBottomClickListener?.onClickToSeeButtonClick() }
        addView(toSeeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** 本场已结束: the text and the button to the next session. */
    fun showEnded() {
        statusText.text = "本场已结束"
        toSeeButton.visible()
    }

    /** 未开始: the opening time ([openTime] in seconds), no button. */
    fun showNotStarted(openTime: Long?) {
        statusText.text = if (openTime == null) "即将开售"
        else "${TimeUtils.getYearMonthDayHourMinTimeBySecond(openTime)} 开售"
        toSeeButton.gone()
    }
}
