/*
 * Generic response envelope holding a numeric code, an optional message, a payload of type T, and
 * notice and receive lists; the helpers compare code with the companion constants, where 1 means
 * success.
 */
package cc.topop.gacha.bean.base

data class BaseBean<T>(
        var code:Int=0,
        var message:String?=null,
        var data:T?=null,
        var notices: List<BaseBeanNoData.NoticeBean>? = null,
        var receives: List<BaseBeanNoData.ReceiveBean>? = null
) {
    companion object {
        val SUCCESS=1
        val ERROR_NEED_UPDATE = 1002
        val ERROR_NEED_BIND_MODILE = 1004
        val ERROR_MACHINE_BOX_PAY_WAITING = 20001
    }
    fun isBraleLiaV2PayWaiting() = code == ERROR_MACHINE_BOX_PAY_WAITING
    fun isNeedBindMobile() = code == ERROR_NEED_BIND_MODILE
    fun success()=code== SUCCESS
}
