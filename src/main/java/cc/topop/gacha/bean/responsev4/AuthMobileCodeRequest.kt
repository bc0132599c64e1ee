/*
 * Carries a mobile number and a captcha token for requesting a code.
 */
package cc.topop.gacha.bean.responsev4

data class AuthMobileCodeRequest(
    val mobile: String,
    val captcha_token: String
)
