package cc.topop.gacha.bean.local

/**
 * Body of a failed HTTP call; message is shown to the user.
 */
class ErrorMsgBean {
    var message: String? = null
}
