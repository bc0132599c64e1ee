/*
 * Requests Android runtime permissions and reports the result through PermissionCallback.
 * requestPermission drops permissions already granted, then registers a one-off launcher on the
 * activity's result registry and launches it. The result handler unregisters the launcher and
 * calls onGranted or onDenied, showing the settings dialog first when a denial looks permanent.
 */
package cc.topop.gacha.common.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract
import permissions.PermissionCompat
import java.util.UUID

object PermissionUtils {
    interface PermissionCallback {
        fun onGranted()
        fun onDenied(deniedList: List<String>)
    }

    /**
     * 申请权限
     */
    @JvmStatic
    fun requestPermission(activity: BaseActivity?, permissionList: Array<out String>?, callback: PermissionCallback?) {
        // A null or closing activity, or a null or empty list, returns without invoking the
        // callback at all, so callers must not wait on it in these cases.
        if (activity == null || activity.isFinishing || activity.isDestroyed || permissionList.isNullOrEmpty()) {
            return
        }
        val mustPermission = permissionList.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // When every requested permission is already held, onGranted runs synchronously and no
        // system dialog appears.
        if (mustPermission.isEmpty()) {
            callback?.onGranted()
            return
        }
        // A random key keeps overlapping requests from replacing each other's registration; a
        // key-based registration has no lifecycle owner and stays alive until unregister is called
        // in the result handler.
        val requestKey = "perm_req_${UUID.randomUUID()}"
        var launcher: ActivityResultLauncher<Array<String>>? = null
        try {
            launcher = activity.activityResultRegistry.register(
                requestKey, RequestPermissionsContract()
            ) { result ->
                launcher?.unregister()
                launcher = null

                if (activity.isFinishing || activity.isDestroyed) return@register
                val deniedPermissions = result.filterValues { !it }.keys
                if (deniedPermissions.isEmpty()) {
                    callback?.onGranted()
                } else {
                    // The settings dialog appears when at least one denied permission has
                    // shouldShowRationale false; onDenied follows in both cases.
                    if (deniedPermissions.all{PermissionCompat.shouldShowRationale(activity, it)}.not()){
                        showSettingDialog(activity)
                    }
                    callback?.onDenied(deniedPermissions.toList())
                }
            }
            launcher?.launch(mustPermission.toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onDenied(mustPermission)
        }

    }

    /**
     * 开启设置
     */
    private fun showSettingDialog(activity: BaseActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialogFragmentNew()
            .setTitleTxt("权限申请")
            .setCenterMsg("由于您多次拒绝或勾选了不再提示，我们需要您前往设置页面手动开启权限。")
            .setConfirmText("去设置")
            .setCancelText("取消")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                    alertDlg.dismissAllowingStateLoss()
                }

                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    if (activity.isFinishing || activity.isDestroyed) return

                    // Opens this app's details page in system settings by passing its package name
                    // in a package Uri.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                    activity.startActivity(intent)
                    alertDlg.dismissAllowingStateLoss()
                }
            })
            .showDialogFragment(activity)
    }

}
