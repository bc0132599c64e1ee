package cc.topop.gacha.common.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar and navigation bar: sizes, and the colour of the status bar's text.
 */
object SystemBarUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = systemDimen(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = systemDimen(context, "navigation_bar_height")

    /** Dark status bar text on a light bar when [dark], light text otherwise. */
    @JvmStatic
    fun setStateTextColor(dark: Boolean, activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    /** Applies the app's status bar text style (dark text) to a configured bar. */
    @JvmStatic
    fun initStatusBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(true)?.init()
    }

    /** Whether the activity's window shows a navigation bar at the bottom. */
    @JvmStatic
    fun hasBottomNav(activity: Activity?): Boolean {
        val decor = activity?.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(decor) ?: return false
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0
    }

    private fun systemDimen(context: Context?, name: String): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
