/*
 * Holds just the notice and receive lists that response envelopes carry.
 */
package cc.topop.gacha.bean.base

data class NoticeReceiveData(
    var notices: List<BaseBeanNoData.NoticeBean>? = null,
    var receives: List<BaseBeanNoData.ReceiveBean>? = null
)
