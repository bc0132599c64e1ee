/*
 * Top-level helpers around the phone-state permission check: one runs the start-up device upload
 * and only logs its response, the other passes grant or refusal on to the given callbacks.
 */
@file:JvmName("DeviceInfoActionKt")

package cc.topop.gacha.common.action

import android.content.Context
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils.checkReadPhoneStatePermission

fun Context.apiUploadInfo() {
    checkReadPhoneStatePermission ({
        DeviceInfoAction.apiUploadInfoForStartApp {
            TLog.d(
                "update device info ",
                "启动上报 -> $it"
            )
        }
    })
}


fun requestPermission(successAction: () -> Unit,fail:()->Unit) {
    checkReadPhoneStatePermission ({
        successAction.invoke()
        TLog.d("permission","accept permission")
    },{
        TLog.d("permission","refused permission")
        fail.invoke()
    })
}
