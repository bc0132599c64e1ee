/*
 * Draws a centred text label on a fully rounded rectangle whose fill is picked by showColorType.
 * The constructor applies the red scheme, and a later call replaces the background and text
 * colour.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * Pill-shaped text button whose colour scheme is picked with [showColorType]: red for an action
 * that can be taken, grey for one that cannot.
 */
class GachaButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class TYPE_COLOR {
        TYPE_RED_LIGHT,
        TYPE_GRAY_LIGHT
    }

    init {
        gravity = Gravity.CENTER
        showColorType(TYPE_COLOR.TYPE_RED_LIGHT)
    }

    fun showColorType(type: TYPE_COLOR) {
        // Both types use white text; only the fill colour differs.
        val (bgColor, textColor) = when (type) {
            TYPE_COLOR.TYPE_RED_LIGHT -> R.color.gacha_color_red to R.color.gacha_color_white
            TYPE_COLOR.TYPE_GRAY_LIGHT -> R.color.gacha_color_gray_light to R.color.gacha_color_white
        }
        // Each call builds a new drawable and replaces any background set earlier, including one
        // from XML.
        background = SimpleDrawable()
            .setShap(GradientDrawable.RECTANGLE)
            .setSolid(ContextCompat.getColor(context, bgColor))
            .setCornerRadius(resources.getDimension(R.dimen.dp_100))
            .build()
        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
