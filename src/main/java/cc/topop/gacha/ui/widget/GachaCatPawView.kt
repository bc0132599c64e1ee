package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R

/**
 * Free-shipping badge: the cat paw icon followed by how many items ship free. Hidden when there is
 * nothing to show.
 */
class GachaCatPawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val pawImage = ImageView(context)
    private val numberText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        pawImage.setImageResource(R.mipmap.gacha_icon_cat_paw_small)
        pawImage.scaleType = ImageView.ScaleType.FIT_CENTER
        val iconSize = dp(14f)
        addView(pawImage, LayoutParams(iconSize, iconSize))
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        numberText.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_font_dark))
        numberText.paint.isFakeBoldText = true
        numberText.setSingleLine()
        addView(numberText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = dp(2f)
        })
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * Shows "N件包邮" for a positive quantity; null or 0 hides the badge.
     */
    fun setData(freeShippingQuantity: Int?) {
        if (freeShippingQuantity == null || freeShippingQuantity <= 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        numberText.text = "${freeShippingQuantity}件包邮"
    }

    /**
     * Second-hand lists show the bare count next to the paw.
     */
    fun setDataForBradelia(freeShippingQuantity: Int?) {
        if (freeShippingQuantity == null || freeShippingQuantity <= 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        numberText.text = "$freeShippingQuantity"
    }

    /**
     * For items that either ship free or not: shows "包邮" when true, hides otherwise.
     */
    fun setDataDefault(isFreeShipping: Boolean?) {
        if (isFreeShipping == true) {
            visibility = View.VISIBLE
            numberText.text = "包邮"
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Like [setData], with the text size (px) and the paw icon size (px) given by the list.
     */
    fun setDataDefault(freeShippingQuantity: Int?, textSizePx: Float, iconSizePx: Int) {
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        pawImage.layoutParams = (pawImage.layoutParams as LayoutParams).apply {
            width = iconSizePx
            height = iconSizePx
        }
        setData(freeShippingQuantity)
    }

    /**
     * The exchange page's larger badge: same as [setDataDefault] with the page's sizes.
     */
    fun setDataDefaultForExchange(freeShippingQuantity: Int?, textSizePx: Float, iconSizePx: Int) {
        setDataDefault(freeShippingQuantity, textSizePx, iconSizePx)
    }

    fun setBackGround(resId: Int) {
        setBackgroundResource(resId)
        val padding = dp(4f)
        setPadding(padding, 0, padding, 0)
    }
}
