/*
 * Each method asks a system service or the Runtime for its answer at call time and keeps nothing
 * between calls. Without a context, methods give a neutral answer: nothing done, "" or false. The
 * size methods read the system's resources instead.
 */
package cc.topop.gacha.common.utils

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * System helpers: soft keyboard, clipboard, screen and status bar sizes, version, process and memory.
 */
object SystemUtils {

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyBoard(view: View?) {
        if (view == null) return
        // showSoftInput acts on the view that holds input focus, so the view is made focusable and
        // focused first.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun putTextIntoClip(context: Context?, text: String?) {
        if (context == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // A null text is put as an empty clip, so the clipboard is still replaced rather than left
        // as it was.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the platform has no such dimen, and the height is then 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    @JvmStatic
    fun px2dip(pxValue: Int): Int {
        // Uses the system's density rather than a context's: at density 3, 100 px gives 33.33 +
        // 0.5 = 33.83, so 33 dp.
        val scale = Resources.getSystem().displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /** The app's version name, "" when it can't be read. */
    @JvmStatic
    fun getLocalVersionName(context: Context?): String {
        if (context == null) return ""
        return try {
            // versionName may be null, and that also gives "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getApplicationName(context: Context?): String {
        if (context == null) return ""
        return try {
            val info = context.applicationInfo
            context.packageManager.getApplicationLabel(info).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /** Whether this process is the app's main process (named after the package). */
    @JvmStatic
    fun inMainProcess(context: Context?): Boolean {
        if (context == null) return false
        // With no ActivityManager, or no process entry for this pid, the answer is true, so an
        // unknown process counts as the main one.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val pid = Process.myPid()
        val name = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: return true
        return name == context.packageName
    }

    @JvmStatic
    fun isCurrentMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** The most memory this app may use, in MB. */
    @JvmStatic
    fun getMaxAppMemory(): Long = Runtime.getRuntime().maxMemory() / (1024 * 1024)

    /** The memory this app uses now, in MB. */
    @JvmStatic
    fun getCurAppMemory(): Long {
        val rt = Runtime.getRuntime()
        // The heap taken so far minus its free part: a 80 MB heap with 30 MB free gives 50.
        return (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024)
    }
}
