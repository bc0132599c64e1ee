package app.captcha

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import com.dx.mobile.captcha.DXCaptchaListener

/**
 * The captcha dialog (stands in for the DingXiang captcha SDK's dialog). The SDK's captcha page
 * can't be had here, so the dialog holds an empty WebView and, once shown, tells the listener
 * "onCaptchaJsLoadFail": the check never passes by itself.
 */
class CaptchaDialog(context: Context, val style: Int) : Dialog(context) {

    private val webView = WebView(context)
    private var listener: DXCaptchaListener? = null
    /** Milliseconds before the captcha gives up; -1 waits without limit. */
    var timeout: Int = -1
        private set

    init {
        setContentView(webView)
    }

    fun setCaptchaListener(listener: DXCaptchaListener?) {
        this.listener = listener
    }

    fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    override fun show() {
        super.show()
        Handler(Looper.getMainLooper()).post {
            listener?.handleEvent(webView, "onCaptchaJsLoadFail", null)
        }
    }
}
