/*
 * Reports whether this app's package owns the top activity of the most recent running task, using
 * ActivityManager.getRunningTasks(1).
 */
package cc.topop.gacha.common.utils

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context

object BackgroundUtil {

    private val TAG = BackgroundUtil::class.java.name

    /**
     * 判断应用是否处于前台
     */
    fun isForeground(context: Context): Boolean {
        // Any failure, such as an empty task list making [0] throw, is logged and ends in false.
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val componentInfo: ComponentName =
                am.getRunningTasks(1)[0].topActivity ?: return false
            if (!context.packageName.isNullOrEmpty()
                && context.packageName.equals(componentInfo.packageName)
            ) {
                return true
            }
        } catch (e: Throwable) {
            TLog.d(TAG, "errMsg = ${e.message}")
        }
        return false
    }
}
