/*
 * Bridges a WebView page and native code through a page-side JavaScript object named GachaSDK.
 * Outgoing calls turn Kotlin values into JSON with Gson and run them through evaluateJavascript as
 * handleRequest requests, getCache lookups or sendNotification events. Incoming calls arrive as
 * URLs: handleJsInfo turns the query string into a map, picks a HandleType by substring, and
 * passes both to the caller. The reply methods take a url and put it in the GachaGameRequest next
 * to the data.
 */
package cc.topop.gacha.common.utils.web

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import cc.topop.gacha.bean.local.GachaGameRequest
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import com.google.gson.Gson

class WebViewJsUtils {

    /**
     * The Gson output is placed as a JavaScript literal argument, so the page gets an object
     * rather than a string; the result callback only logs.
     */
    private fun gachaSDKSendRequest(view: WebView, request: GachaGameRequest) {
        val pRequest = Gson().toJson(request)
        val value = "javascript:GachaSDK.handleRequest($pRequest);"
        TLog.d("javascript", "javascript ->$value")
        // Only errors thrown while starting the evaluation are caught here; the result callback
        // runs later, outside this try.
        try {
            view.evaluateJavascript(value) {
                TLog.d("call_back", "value ->$it")
            }
        }
        catch (error:Throwable){
            TLog.d("error", "error-> ${error.message}")
        }
    }

    fun gachaSdkSendRequest(webView: WebView,
                            any: Any?, url: String, infoType: String? = null){
        gachaSDKSendRequest(webView, GachaGameRequest(infoType, any, url))
    }

    //获取分享图片
    fun getSDKShareImageData(mWebView: WebView, url: String, callback: ((Bitmap) -> Unit)? = null){
        // 以 JSON 字符串字面量传入，避免参数中的引号破坏脚本
        val value = "javascript:GachaSDK.getCache(${Gson().toJson(url)});"
        TLog.d("javascript", "javascript ->$value")
        try {
            mWebView.evaluateJavascript(value) {
                TLog.d("call_back", "value ->$it")
                // A null result skips decoding, so callback is not invoked.
                if (it != null) {
                    val data = Base64.decode(it.toByteArray(), 0)
                    // decodeByteArray returns null for bytes that are not an image; a toast is
                    // then shown and callback is skipped.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: run{
                        ToastUtils.showShortToast("获取图片失败")
                        return@evaluateJavascript
                    }
                    callback?.invoke(bitmap)

                }
            }
        } catch (error: Throwable) {
            TLog.d("error", "error-> ${error.message}")
        }
    }

    private fun parserUrlAndGetHashMap(url: String): HashMap<String, Any> {
        var map = HashMap<String, Any>()
        val uri = Uri.parse(url)
        // queryParameterNames holds each key once, and getQueryParameter returns the first decoded
        // value, so for a=1&a=2 the map gets a=1.
        uri.queryParameterNames.forEach { key ->
            try {
                uri.getQueryParameter(key)?.let {
                    map[key] = it
                }
            } catch (t: Throwable) {
            }
        }
        return map
    }

    fun handleJsInfo(url:String,
                     handleInfo: ((HashMap<String, Any>,String, HandleType) -> Unit)){
        val map = parserUrlAndGetHashMap(url)
        TLog.d("javascript", "map = $map/**/")
        // Branches are tested in order against the whole url, query included, so a url containing
        // both getUserInfo and shareImage becomes TypeGetUserInfo.
        var handleType:HandleType = when {
            url.contains("getUserInfo") -> {
                HandleType.TypeGetUserInfo
            }
            url.contains("pay/direct") -> {
                HandleType.TypeDeposit
            }
            url.contains("shareImage") -> {
                HandleType.TypeShareImage
            }
            url.contains("deviceInfo") -> {
                HandleType.TypeGetDeviceInfo
            }
            else -> HandleType.TypeDefault
        }
        handleInfo.invoke(map, url, handleType)
    }

    //给前端发送余额的增减变化
    fun sendNotificationForDepositInfo(mWebView: WebView, amount:Long){
        val key:String = "gold.change"
        // Gson produces {"key":"gold.change","data":100} for an amount of 100, with data written
        // as a JSON number.
        val data = hashMapOf(
                "key" to key,
                "data" to amount
        )
        val pData = Gson().toJson(data)
        TLog.d("javascript", "$pData")
        val value = "javascript:GachaSDK.sendNotification($pData);"
        TLog.d("javascript", "javascript ->$value")
        mWebView.evaluateJavascript(value, null)
    }

    //上传用户过的信息
    fun uploadUserInfo(mWebView: WebView, mAny: Any, url: String){
        // Sends data as a successful reply, with error fixed to null.
        gachaSDKSendRequest(mWebView, GachaGameRequest(error = null, data = mAny, url = url))
    }

    fun uploadDeviceInfo(mWebView: WebView, mAny: Any, url: String){
        gachaSDKSendRequest(mWebView, GachaGameRequest(error = null, data = mAny, url = url))
    }
}
