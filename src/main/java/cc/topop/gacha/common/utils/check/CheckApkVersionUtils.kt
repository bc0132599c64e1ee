/*
 * Checks whether a newer APK is published on the CDN and, if so, offers to download it.
 * checkApkVersion takes the foreground activity and fetches the JSON config on an IO coroutine.
 * Back on the main thread it parses the config into QiNiuVersionConfig and compares its version
 * with the installed version code. If the remote version is newer, it shows an update dialog;
 * accepting it starts the download, after a notification-permission request on Android 13 and
 * later. Because the base URL is read from preferences on every access, changeQiNiuApkBaseUrl
 * takes effect on the next URL built. A failed fetch or parse ends with only a log entry, and no
 * toast is shown.
 */
package cc.topop.gacha.common.utils.check

import android.Manifest
import android.os.Build
import android.util.Log
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.apkdownload.QiNiuVersionConfig
import cc.topop.gacha.common.utils.AlertDialogUtils
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DownloadApkUtils
import cc.topop.gacha.common.utils.PermissionUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object CheckApkVersionUtils {

    private const val TAG = "CheckApkVersionUtils"

    //通过七牛云 cdn 分发 apk，和版本更新内容
    /** The CDN address; changeQiNiuApkBaseUrl() keeps another one under "QINIU_APK_BASE_URL", as the server choice is kept. */
     val qiNiuApkBaseUrl: String
        get() = SPUtils.getInstance().getString(GachaApplication.getContext(), "QINIU_APK_BASE_URL", "https://cdn-img3.shopapp.example")

    /**
     * Because the getter above reads preferences each time, the next config or APK URL uses this
     * base without a restart.
     */
    fun changeQiNiuApkBaseUrl(baseUrl: String) {
        SPUtils.getInstance().putString(GachaApplication.getContext(), "QINIU_APK_BASE_URL", baseUrl)
    }

     val qiniu_apk_update_file  ="android_shopapp_update.apk"
     val qiniu_apk_update_config_file  ="android_shopapp_update_config.json"

     val android_52toys_update_config_test  ="android_shopapp_update_config_test.json"

    /**
     * The URL is built from the base, a "/" and the file name, so a base stored with a trailing
     * slash produces a doubled slash.
     */
    fun getQiNiuApkUpdateApkUrl() = "$qiNiuApkBaseUrl/$qiniu_apk_update_file"


    fun getQiNiuUpdateApkConfigUrl() = "$qiNiuApkBaseUrl/$qiniu_apk_update_config_file"

    /**
     * 检查app版本  isShowToast 手动触发才，弹框提示
     */
    fun checkApkVersion(isShowToast: Boolean = true) {
        //获取当前的activity
        val activity = AppActivityManager.getAppManager().currentActivity()
        // If the foreground activity is null or not a BaseActivity, the method returns before any
        // network call, and no toast is shown even when isShowToast is true.
        if (activity !is BaseActivity) return
        // execute() in fetchUpdateConfig blocks, so the request runs on an IO thread; Android
        // rejects network calls on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            //处理请求网络的操作
            val updateConfig = fetchUpdateConfig()
            // The package lookup, the dialog and the toast all need the main thread.
            withContext(Dispatchers.Main) {
                // 切换回主线程处理UI操作
                parseUpdateConfig(updateConfig) { config ->
                    Log.d(TAG, "config   -> " + config)
                    // 当前 app 的版本号
                    val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                    // longVersionCode exists only from API 28, so older devices widen the int
                    // versionCode to Long to compare with config.version.
                    @Suppress("DEPRECATION")
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                    // Only a strictly greater remote version offers the update. A config.version
                    // equal to the installed version code does not show the dialog.
                    if (versionCode < config.version) {
                        AlertDialogUtils.showUpdateTipDialog(activity, config) {
                            // POST_NOTIFICATIONS is a runtime permission only from Android 13.
                            // Both granted and denied lead to executeDownload, so the answer never
                            // blocks the download.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                //申请通知权限
                                PermissionUtils.requestPermission(
                                    activity,
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), object : PermissionUtils.PermissionCallback {
                                        override fun onGranted() {
                                            executeDownload(activity, config)
                                        }

                                        override fun onDenied(deniedPermissions: List<String>) {
                                            //继续下载
                                            executeDownload(activity, config)
                                        }
                                    }
                                )
                            } else {
                                executeDownload(activity, config)
                            }
                        }
                    } else {
                        // When isShowToast is false, an up-to-date result produces no feedback at
                        // all.
                        if (isShowToast) {
                            ToastUtils.showShortToast("暂无新版本更新")
                        }
                    }
                }

            }
        }
    }

    /**
     * The download is started from config.apk_path with a fixed title, and the returned info goes
     * to listener so it can track that download.
     */
    private fun executeDownload(activity: BaseActivity, config: QiNiuVersionConfig) {
        val downloadApkInfo = DownloadApkUtils.downLoadApkFromQiNiu(
            activity, "ShopApp官方商城",
            config.apk_path
        )
        DownloadApkUtils.listener(downloadApkInfo, activity)
    }

    /**
     * An empty string is the failure value from fetchUpdateConfig, so onParsed is skipped. Gson
     * can return null, for example for the JSON text null, and let also skips that. Because
     * onParsed runs inside runCatching, exceptions thrown by the callback, such as a failed
     * package lookup, are caught and logged here too.
     */
    private fun parseUpdateConfig(updateConfig: String, onParsed: (QiNiuVersionConfig) -> Unit) {
        if (updateConfig.isEmpty()) return
        runCatching {
            val config = Gson().fromJson(updateConfig, QiNiuVersionConfig::class.java)
            config?.let(onParsed)
        }.onFailure { error ->
            TLog.e(TAG, "parseUpdateConfig onFailure: ${error.message}")
        }
    }

    /**
     * This call blocks and must run off the main thread. It returns "" for a non-2xx status, a
     * missing body or any exception.
     */
    private fun fetchUpdateConfig(): String {
        val url = getQiNiuUpdateApkConfigUrl()
        Log.d(TAG, "fetchUpdateConfig url -> $url")
        val client = getOkHttpClient()
        val request = Request.Builder()
            .url(url)
            .addHeader("Cache-Control", "no-cache")
            .build()

        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    TLog.e(TAG, "HTTP Error: ${response.code}")
                    // This is a non-local return from the inline use block, so fetchUpdateConfig
                    // itself returns "", and use still closes the response.
                    return ""
                }
                response.body?.string() ?: ""
            }
        } catch (e: Exception) {
            TLog.e(TAG, "fetchUpdateConfig error: ${e.message}")
            ""
        }
    }

    // 使用系统默认证书校验的OkHttpClient配置
    private fun getOkHttpClient(): OkHttpClient {
        // A new client is built for each check, with 15-second connect and read timeouts.
        return OkHttpClient.Builder()
            // 超时设置
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
}
