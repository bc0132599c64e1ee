/*
 * Shows a captcha dialog and hands its result to a caller's callback. init sets the cache files
 * directory and then initializes the captcha library. Each showCaptcha call builds a new dialog
 * with its own CaptchaEventListener, which turns the dialog's events into a token, a null result
 * or a dismissal.
 */
package app.captcha

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import android.widget.Toast

import com.dx.mobile.captcha.DXCaptchaListener

import cache.CacheFiles

object CaptchaViewDialogUtils {

    val tag = "CaptchaViewDialogUtils"

    const val secretKey = "YOUR_CAPTCHA_APP_KEY"

    const val dialogStyle = 5

    var debugEnabled = false


    /**
     * @description 初始化验证码
     */
    fun init(context: Context) {
         CacheFiles.setFilesDir(context.filesDir)

         CaptchaInitializer.initialize(context)

    }

    /**
     * @description 弹出验证码对话框，结果通过 callback 返回
     */
    fun showCaptcha(context: Context, callback: ((String?) -> Unit)?){

        // 所有调用 UI 方法的操作都必须在主线程中操作
        val handler = Handler(Looper.getMainLooper())

        // 弹出验证码页面
        val dialog = CaptchaDialog(context, dialogStyle)
        // 设置监听器
        dialog.setCaptchaListener(CaptchaEventListener(callback, handler, dialog, context))
        // 设置超时时间
        dialog.setTimeout(-1)
        // 如果当前状态并不是展示中，则进行展示，避免重复展示
        if (!dialog.isShowing) {
            dialog.show()
        }

    }


    /**
     * Each instance serves one dialog, so passByServer set during one captcha never carries over
     * to the next showCaptcha call.
     */
    class CaptchaEventListener(
        private val callback: ((String?) -> Unit)? ,
        private val handler: Handler ,
        private val dialog: CaptchaDialog ,
        private val context:Context
    ) : DXCaptchaListener {

        private var passByServer = false

        override fun handleEvent(webView: WebView, dxCaptchaEvent: String, jsonObj: Map<String, String>?) {
            // 验证码相关事件的回调处理，jsonObj 可能为空
            Log.e(tag, "dxCaptchaEvent:$dxCaptchaEvent")
            debugEnabled = false
            when (dxCaptchaEvent) {
                "onCaptchaJsLoadFail" -> {
                    // When the script fails to load, the callback gets null and the dialog stays
                    // open, with a toast asking the user to retry.
                    callback?.invoke(null)
                    Toast.makeText(context, "检测到验证码加载错误，请点击重试", Toast.LENGTH_LONG).show()

                }
                "success" -> {
                    // 人机验证通过，jsonObj 中带有 token
                    debugEnabled = true
                    // The token is null if jsonObj is null or has no "token" key, so the callback
                    // can receive null even on success.
                    val token = jsonObj?.get("token")
                    callback?.invoke(token)
                    if (passByServer) {
                        // After a "passByServer" event, dismissal waits 400 ms on the main looper;
                        // on both paths the callback has already run.
                        handler.postDelayed({
                            dialog.dismiss()// 隐藏验证码页面
                        }, 400)
                    } else {
                        dialog.dismiss()// 隐藏验证码页面
                    }
                }
                "passByServer" -> {
                    passByServer = true // 服务端已通过验证，success 时延迟关闭页面
                }
                "onCaptchaJsLoaded" -> { // 验证码js已经加载完成
                }
            }
        }
    }


}
