package cc.topop.gacha.bean.requestbean

/**
 * The SMS request sends only the mobile; binding adds the code and, when one was typed, a password.
 */
data class BindPhoneNumRequestBean(
    val mobile: String?,
    val code: String?,
    val password: String?
)
