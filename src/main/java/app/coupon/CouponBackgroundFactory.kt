/*
 * Builds a left-to-right two-color gradient drawable for the prize rows' avatar backgrounds. Its
 * left corners are rounded by the app's large radius dimension, and its right corners stay square.
 */
package app.coupon

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

class CouponBackgroundFactory {

    fun createBackground(): Drawable {
        val context = GachaApplication.getContext()
        // Without an application context the radius falls back to 0, which gives a square-cornered
        // gradient.
        val radius = context?.resources?.getDimension(R.dimen.gacha_redius_large) ?: 0f
        val colors = intArrayOf(
            Color.parseColor("#C8F6D0"),
            Color.parseColor("#97DA9F")
        )
        return SimpleDrawable()
            .setColors(colors)
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadii(
                floatArrayOf(
                    radius, radius,  // 左上
                    0f, 0f,          // 右上
                    0f, 0f,          // 右下
                    radius, radius   // 左下
                )
            )
            .build()
    }
}
