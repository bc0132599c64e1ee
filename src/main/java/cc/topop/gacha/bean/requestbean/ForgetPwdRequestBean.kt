package cc.topop.gacha.bean.requestbean

/**
 * Resets the password of mobile, proved by the SMS code.
 */
data class ForgetPwdRequestBean(val mobile: String, val code: String, val password: String)
