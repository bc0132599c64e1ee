/*
 * Converts whole dp or sp to fractional px with the context's display metrics; sp also follows
 * font scale, e.g. 10 sp at density 2 and scale 1.3 gives 26 px.
 */
package cc.topop.gacha.common.danmuku.model.utils

import android.content.Context
import android.util.TypedValue

/**
 * dp and sp to px (fractional) for danmaku sizes.
 */
object DimensionUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun spToPx(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
}
