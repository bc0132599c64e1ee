/*
 * Sends an action through a captcha dialog when needAuth is true and passes the captcha result to
 * callback. When needAuth is false or null, callback gets null at once and no dialog is shown.
 */
package cc.topop.gacha.common.utils

import android.content.Context

import app.captcha.CaptchaViewDialogUtils

object AuthCodeUtils {
    
    fun checkAuthCode(
        context: Context,
        needAuth: Boolean? = true,
        callback: ((authCode: String?) -> Unit)? = null,
    ) {
        if (needAuth == true) {
            CaptchaViewDialogUtils.showCaptcha(context) {
                callback?.invoke(it)
            }
        } else {
            callback?.invoke(null)
        }
    }
    
}
