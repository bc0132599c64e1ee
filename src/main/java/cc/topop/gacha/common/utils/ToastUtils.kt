/*
 * Shows short messages as system toasts, as views added straight to an activity window, or as
 * snackbars. Every public Toast-based method stores its latest toast in a weak cache, and
 * dismiss() reads that cache to cancel the toast. The window view and the snackbars are not
 * cached. The timed variants post their removal to a Handler on the calling thread's looper, so on
 * a thread with no looper nothing ever removes them.
 */
package cc.topop.gacha.common.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

object ToastUtils {
    private val sHandler = Handler(Looper.getMainLooper())
    private val MAIN_THREAD_ID: Long = Looper.getMainLooper().thread.id
    /**
     * Weak, so the cache never keeps a toast from being collected. Only the most recent toast is
     * held, and each show overwrites it.
     */
    private var mToastCache: WeakReference<Toast>? = null
    fun show(context: Context, cs: CharSequence) {
        val toast = ToastCompat.makeText(context, cs, Toast.LENGTH_SHORT)
        mToastCache = WeakReference<Toast>(toast)
        toast.show()
    }

    @JvmStatic
    fun showShortToast(text: CharSequence) {
        val instance = GachaApplication.getInstance()
        // When the application instance is null, nothing is shown and the cache stays unchanged.
        instance?.let {
            val toast = ToastCompat.makeText(
                it,
                text, Toast.LENGTH_SHORT
            )
            mToastCache = WeakReference<Toast>(toast)
            toast.show()
        }
    }

    fun dismiss() {
        if (mToastCache != null) {
            // The toast may already have been collected, in which case only the cache is cleared.
            val toast = if (mToastCache != null) mToastCache!!.get() else null
            toast?.cancel()
            mToastCache = null
        }
    }

    fun show(context: Context, resId: Int) {
        val text = context.getString(resId)
        show(context, text)
    }

    /**
     * length goes straight into duration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    private fun centerToast(context: Context?, text: String?, length: Int) : Toast{
        val view = LayoutInflater.from(context).inflate(R.layout.toast_center, null)
        view.findViewById<TextView>(R.id.toast_text).text = text
        return Toast(context).run {
            setGravity(Gravity.CENTER, 0, 0)
            duration = length
            setView(view)
            this
        }
    }

    fun showCenterToast(context: Context?, text: String?, length: Int) {
        val toast = centerToast(context, text, length)
        mToastCache = WeakReference(toast)
        toast.show()
    }

    /**
     * Returns the added view so the caller can remove it early. If the activity has no window
     * manager, the view is never attached, so its parent stays null and the callback never runs.
     */
    fun showCustomCenterToast(
        activity: Activity,
        text: String?,
        time: Long,
        callBack: (() -> Unit)? = null
    ): View {
        var activityRef: WeakReference<Activity> = WeakReference(activity);
        val view = LayoutInflater.from(activity).inflate(R.layout.toast_center, null)
        view.findViewById<TextView>(R.id.toast_text).text = text
        // Show toast at the center of the screen

        val windowManager = activityRef.get()?.windowManager
        var toastParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        toastParams.gravity = Gravity.CENTER;
        // Not focusable, so key input keeps going to the activity's own window underneath.
        toastParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        toastParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        toastParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        toastParams.format = PixelFormat.TRANSLUCENT;


        // Fade in the toast
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        fadeIn.duration = 300

        // Alpha runs from 0 to 1 over 300 ms, so the view fades in once it is attached and drawn.
        fadeIn.start()


        windowManager?.addView(view, toastParams)


        // Hide the toast after a delay
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                view?.apply {
                    // The parent check skips removal when the caller has already removed the view,
                    // so the callback fires only when this timer removes it.
                    if (this.parent != null) {
                        windowManager?.removeView(this)
                        callBack?.invoke()
                    }
                }

            }, time)

        }
        return view
    }


    /**
     * Uses an indefinite snackbar plus its own timer, so the duration can be any number of
     * milliseconds. The action button closes it early. Both anchor and text must be non-null, or
     * the !! throws.
     */
    fun showTimedCenterSnackbar(anchor: View?, text: String?, time: Long) {

        val snackbar = Snackbar.make(anchor!!, text!!, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("关闭") {
            snackbar.dismiss()
        }

        val snackbarView = snackbar.view
        val params = snackbarView.layoutParams
        // Gravity changes only for these two parent layout types; under any other parent the
        // snackbar keeps its default position.
        if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.CENTER
            snackbarView.layoutParams = params
        } else if (params is CoordinatorLayout.LayoutParams) {
            params.gravity = Gravity.CENTER
            snackbarView.layoutParams = params
        }

        snackbar.show()

        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                snackbar.dismiss()
            }, time)

        }
    }

    fun showTimedSnackbar(anchor: View?, text: String?, time: Long) {
        val snackbar = Snackbar.make(anchor!!, text!!, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("关闭") {
            snackbar.dismiss()
        }
        snackbar.show()


        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                snackbar.dismiss()
            }, time)

        }
    }

    /**
     * A toast lasts only its short duration, so it is shown again on each tick, about once a
     * second, until time runs out, and onFinish then cancels it. Cancelling the returned timer
     * skips onFinish, so the toast lingers until its own duration ends.
     */
    fun showTimedToast(
        context: Context?,
        text: String?,
        time: Long
    ): CountDownTimer {
        val toast = centerToast(context, text, Toast.LENGTH_SHORT)
        mToastCache = WeakReference(toast)
        return object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                toast.show()
            }

            override fun onFinish() {
                toast.cancel()
            }
        }.start()
    }
}
