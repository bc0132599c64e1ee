package cc.topop.gacha.bean.requestbean

/**
 * Password login sends mobile and password; code login sends mobile and code with no password.
 */
class LoginAuthRequestBean(val mobile: String?, val code: String?, val password: String?) {

    constructor(mobile: String?, password: String?) : this(mobile, null, password)
}
