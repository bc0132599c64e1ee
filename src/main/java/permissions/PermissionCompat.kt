package permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Permission questions answered by the platform.
 */
object PermissionCompat {

    /** Whether the system would still show its request prompt (with a rationale) for [permission]. */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
