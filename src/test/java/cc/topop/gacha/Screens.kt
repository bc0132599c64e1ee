package cc.topop.gacha

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.ui.widget.AlertDialogFragmentOld
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The start command's output: the view tree as text and the screen as a PNG. */
object Screens {
    fun save(activity: Activity, file: File): Bitmap {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }

    /** One line per view: indentation, class, id name, text, size. */
    fun tree(v: View, depth: Int = 0, sb: StringBuilder = StringBuilder()): String {
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Resources.NotFoundException) { "" } else ""
        val text = if (v is TextView) " \"" + v.text + "\"" else ""
        val gone = if (v.visibility == View.GONE) " gone" else if (v.visibility == View.INVISIBLE) " invisible" else ""
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id).append(text).append(gone)
            .append(" [").append(v.width).append('x').append(v.height).append("]\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), depth + 1, sb)
        return sb.toString()
    }
}

/** Texts shown under [v] (visible views only), in order. */
fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Signs user [id] in as a login leaves it: the server's [token] kept and, when given, the [user]'s data. The Backend
 * rule signs the user out after the test.
 */
fun signIn(id: Int, token: String, user: User? = null) {
    UserSession.saveLoginInfo(RuntimeEnvironment.getApplication(), LoginAuthResponseBean(id.toLong(), token, 0))
    if (user != null) UserSession.setUser(user)
}

/** Waits until [done] holds; else fails showing the screen's view tree. */
fun Backend.waitFor(activity: Activity, done: () -> Boolean) {
    if (!idleUntil(done)) throw AssertionError(Screens.tree(activity.window.decorView) + requests())
}

/** Waits until a pay commit button [commit] on [page] is ready: it has checked the address (its word is no longer
 *  需要填写默认地址) and the app holds the push consent it asks for first. */
fun Backend.waitForCommitReady(page: Activity, commit: TextView) = waitFor(page) {
    commit.text.toString() != "需要填写默认地址" && GachaApplication.getInstance()?.pushEnabled == true
}

/** Agrees, as a user does, in the privacy prompt (an AlertDialogFragmentOld offering 同意) that [page] shows before a
 *  purchase. */
fun Backend.agreeToPurchasePrompt(page: FragmentActivity) {
    fun prompt() = page.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentOld>().lastOrNull()?.view
    waitFor(page) { prompt()?.let { page.getString(R.string.agree) in texts(it) } == true }
    tap(prompt()!!.findViewById(R.id.tv_confirm_txt))
}

/**
 * Starts the screen [intent] names with its window shown as on a device (Robolectric's legacy graphics mark no window
 * visible, so its drawables would never play), then lets [seconds] of app time pass: its animations run.
 */
fun startShown(intent: Intent, seconds: Long = 5): Activity {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<out Activity>
    System.setProperty("robolectric.areWindowsMarkedVisible", "true")
    val activity = try { Robolectric.buildActivity(cls, intent).setup().get() } finally { System.clearProperty("robolectric.areWindowsMarkedVisible") }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    return activity
}

/** Scrolls [v] into the window as a user would before tapping it. */
fun reveal(v: View): View {
    v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    return v
}

/** Taps [v] as a finger would: a press and release at its centre sent to its window, which reaches [v] only when it
 *  is shown with room on the screen and nothing above it takes the touch. */
fun tap(v: View) {
    if (!(v.isShown && v.width > 0 && v.height > 0)) {
        val name = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
        throw AssertionError("$name is not shown with room on the screen: " + Screens.tree(v.rootView))
    }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val t = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val e = MotionEvent.obtain(t, t, action, x, y, 0)
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
