package cc.topop.gacha.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Makes toasts with the application context, so a toast outlives the screen that showed it.
 */
object ToastCompat {

    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast {
        return Toast.makeText(context.applicationContext ?: context, text, duration)
    }
}
