/*
 * A text view used as a button, whose look is switched by style methods. The XML attributes decide
 * the first look: by default it takes the highlighted yellow, enabled state. A given
 * background_color instead becomes a fully rounded solid shape, and show_default_type=false leaves
 * the XML background untouched. Each style method replaces the background and, except
 * setYellowBackground and setBackgroundGrayNotWithTextColor, the text color. setButtonState and
 * the show*State methods pair a style with the enabled flag, and the show*State methods also set
 * the exchange text.
 */
package cc.topop.gacha.ui.v4.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * 全局的按钮控件
 *
 */
class GachaButtonViewV4 : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GachaButtonViewV4)
        // -1000 is the default returned when background_color is not set. It is checked below to
        // tell an unset color from a given one.
        val color = typedArray.getColor(R.styleable.GachaButtonViewV4_background_color, -1000)

        val showDefaultType =
            typedArray.getBoolean(R.styleable.GachaButtonViewV4_show_default_type, true)
        //设置默认
        if (showDefaultType) {
            //没有颜色的时候就按正常的
            if (color == -1000) {
                setButtonState(true)
            } else {//有颜色的时候,
                // The colored branch only replaces the background; text color and enabled state
                // stay as the XML defines them.
                val drawable: Drawable = SimpleDrawable()
                    .setShap(GradientDrawable.RECTANGLE)
                    .setSolid(color)
                    .setCornerRadius(resources.getDimension(R.dimen.dp_100))
                    .build()
                background = drawable
            }
        }


        // Recycled only after every attribute read, since the TypedArray must not be used after
        // recycling.
        typedArray.recycle()
    }


    fun setGrayStyle() {
        setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.gacha_shape_v4_gray_button_background
            )
        )
        setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
    }

    fun setYellowStyle() {
        setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.gacha_shape_v4_yellow_button_background
            )
        )
        setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_dark))
    }
    /**
     * Changes only the background and keeps the current text color.
     */
    fun setYellowBackground(){
        setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.gacha_shape_v4_yellow_button_background
            )
        )
    }



    fun setBlueStyle() {
        setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.gacha_shape_v4_blue_button_background
            )
        )
        setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
    }

    /**
     * Built in code rather than from a drawable resource: a solid rectangle whose dp_100 corner
     * radius rounds its ends.
     */
    fun setGreenStyle() {
        setBackground(
            SimpleDrawable()
                .setShap(GradientDrawable.RECTANGLE)
                .setSolid(ContextCompat.getColor(context, R.color.gacha_color_green))
                .setCornerRadius(resources.getDimension(R.dimen.dp_100))
                .build()
        )
        setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
    }

    fun setDarkStyle() {
        setBackground(
            SimpleDrawable()
                .setShap(GradientDrawable.RECTANGLE)
                .setSolid(ContextCompat.getColor(context, R.color.gacha_color_v4_font_dark))
                .setCornerRadius(resources.getDimension(R.dimen.dp_100))
                .build()
        )
        setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow))
    }

    fun setGreenButtonStyle() {
        setBackground(
            SimpleDrawable()
                .setShap(GradientDrawable.RECTANGLE)
                .setSolid(ContextCompat.getColor(context, R.color.gacha_color_green))
                .setCornerRadius(resources.getDimension(R.dimen.dp_100))
                .build()
        )
        setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
    }
    /**
     * Defaults to the gray background drawable and leaves the text color alone; any drawable
     * resource id can be passed instead.
     */
    fun setBackgroundGrayNotWithTextColor(@DrawableRes id:Int = R.drawable.gacha_shape_v4_gray_button_background){
        setBackground(ContextCompat.getDrawable(context,id))
    }

    /**
     * @param state
     * true -> 高亮，false -> 置灰
     */
    fun setButtonState(state: Boolean) {
        // Style and enabled flag change together, so a button grayed here also ignores clicks,
        // unlike showNotStartedState.
        if (state) {
            setYellowStyle()
            isEnabled = true
        } else {
            setGrayStyle()
            isEnabled = false
        }
    }
    /**
     * 可兑换：高亮并可点击
     */
    fun showNormalState() {
        setButtonState(true)
        setText(R.string.exchange)
    }

    /**
     * 未开始：置灰，但仍可点击，点击时由页面提示兑换未开始
     */
    fun showNotStartedState() {
        setGrayStyle()
        isEnabled = true
        setText(R.string.exchange)
    }

    fun setButtonStateForPost(state: Boolean) {
        // Intentionally does nothing.
    }

}
