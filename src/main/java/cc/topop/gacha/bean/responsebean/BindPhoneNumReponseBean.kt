package cc.topop.gacha.bean.responsebean

/**
 * mobile is the number now bound to the account.
 */
class BindPhoneNumReponseBean {
    var mobile: String? = null
}
