/*
 * Holds a redeem result whose optional prize defaults to null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.BaseBeanNoData

data class RedeemResponse(
    val prize: BaseBeanNoData.ReceiveBean? = null
)
