package cc.topop.gacha.common.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications, the system screen that turns them on, and clearing the
 * app's posted notifications (which clears the launcher badge).
 */
object NotificationsUtils {

    @JvmStatic
    fun isNotificationEnabled(context: Context?): Boolean {
        if (context == null) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Opens the app's notification settings (the app details screen where that has none). */
    @JvmStatic
    fun openNotificationActivity(context: Context?) {
        if (context == null) return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            TLog.e("NotificationsUtils", "openNotificationActivity: ${e.message}")
        }
    }

    @JvmStatic
    fun clearBadge(context: Context?) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        manager.cancelAll()
    }
}
