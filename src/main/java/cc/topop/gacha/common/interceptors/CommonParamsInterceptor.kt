/*
 * OkHttp interceptor that stamps GET, POST, PUT and DELETE requests with the session token, client
 * version, accepted types, device id, client info and, when available, a User-Agent; any other
 * method passes through unchanged. The version name loses any "_beta" suffix first. A failure
 * while building these headers falls back to a rebuild from the untouched request.
 */
package cc.topop.gacha.common.interceptors

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog

import app.user.UserSession

import okhttp3.Interceptor
import okhttp3.Response

class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var locationVersion = SystemUtils.getLocalVersionName(GachaApplication.application)
        // Only the text before the first "_beta" is kept, e.g. "2.5.0_beta3" is sent as
        // "android/2.5.0".
        if (locationVersion.contains("_beta")) {
            val index = locationVersion.indexOf("_beta")
            locationVersion = locationVersion.substring(0, index)
            TLog.d("location_version", "locationVersion = $locationVersion")
        }
        try {
            when (request.method) {
                "GET",
                "POST",
                "PUT",
                "DELETE" -> {
                    // The !! on uploadXInfo throws when it is null, which sends the request down
                    // the catch path instead.
                    val builder = request.newBuilder()
                            .header("X-Auth-Token", UserSession.token)
                            .header("X-Client", "android/$locationVersion")
                            .header("Accept", "application/json, text/plain,image/webp, */*")
                            .header("X-Mid", GachaApplication.getBase64Mac())
                            .header("X-Info", GachaApplication.uploadXInfo!!)//上報服務器基本信息 
                    // User-Agent is set only when the application reports a non-null, non-empty
                    // value.
                    if (GachaApplication.application?.getUserAgent() != null && GachaApplication.application?.getUserAgent() != "") {
                        builder.header("User-Agent", GachaApplication.application?.getUserAgent() ?: "")
                    }
                    TLog.d("base64Map_header", GachaApplication.uploadXInfo)

                    SPUtils.getInstance().getString(GachaApplication.application, "SERVER_HEAD_HOST", "")
                    // request is reassigned only after every header succeeded, so the catch block
                    // still builds from the original request.
                    request = builder.build()
                }
            }
        } catch (e: Exception) {
            // If building the headers throws, the headers that can still be built are tried
            // once more on the unmodified request.
            e.printStackTrace()
            //注意要复制一份request出来，而不是直接使用
            val builder = request.newBuilder()
                    .header("X-Auth-Token", UserSession.token)
                    .header("X-Client", "android/$locationVersion")
                    .header("Accept", "application/json, text/plain,image/webp, */*")
            // runCatching drops only X-Mid when reading the device id throws, so the remaining
            // headers are still added.
            runCatching { builder.header("X-Mid", GachaApplication.getBase64Mac()) }
            GachaApplication.uploadXInfo?.let { info -> runCatching { builder.header("X-Info", info) } }//上報服務器基本信息 
            if (GachaApplication.application?.getUserAgent() != null && GachaApplication.application?.getUserAgent() != "") {
                builder.header("User-Agent", GachaApplication.application?.getUserAgent() ?: "")
            }
            request = builder.build()
        }
        return chain.proceed(request)
    }
}
