/*
 * Each public method reads one value afresh on every call, either from the display metrics or from
 * a platform dimen resource looked up by name, and nothing is cached.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes and dp to px, from the display metrics of the given context (the system's when it
 * is null).
 */
object DensityUtil {

    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = resources(context).displayMetrics.density
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenW(context: Context?): Int = resources(context).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenH(context: Context?): Int = resources(context).displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarH(context: Context?): Int = dimenByName(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarrH(context: Context?): Int = dimenByName(context, "navigation_bar_height")

    private fun dimenByName(context: Context?, name: String): Int {
        val res = resources(context)
        // getIdentifier answers 0 when the platform has no dimen of that name, so the size is then
        // 0 rather than an error.
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
