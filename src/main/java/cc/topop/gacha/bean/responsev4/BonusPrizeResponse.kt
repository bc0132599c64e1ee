/*
 * A response carrying the optional received prize.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.base.BaseBeanNoData

data class BonusPrizeResponse(
    val prize: BaseBeanNoData.ReceiveBean?
)
