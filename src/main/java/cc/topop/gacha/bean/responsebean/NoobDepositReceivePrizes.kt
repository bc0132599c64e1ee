/*
 * Wraps the prize list returned for a new-user deposit, and the list may be null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.BaseBeanNoData

data class NoobDepositReceivePrizes(
    val prizes: List<BaseBeanNoData.ReceiveBean>? = null
)
