/*
 * Response wrapper around a single nullable prize of the receive-bean type.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.BaseBeanNoData

data class JoinResultPrizeResponse(
    val prize: BaseBeanNoData.ReceiveBean?
)
