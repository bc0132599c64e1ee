/*
 * Wraps one optional receive result as the prize of a response.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.BaseBeanNoData

data class RaffleAssistBoxPrize(
    val prize: BaseBeanNoData.ReceiveBean?
)
