/*
 * Carries a verification code together with its captcha token for a request.
 */
package cc.topop.gacha.bean.responsev4

data class AuthCodeRequest(
    val code: String,
    val captcha_token: String
)
