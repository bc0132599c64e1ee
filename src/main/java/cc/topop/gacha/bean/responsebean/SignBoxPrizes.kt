/*
 * Wraps a nullable list of received prize entries, defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.BaseBeanNoData

data class SignBoxPrizes(val box_prizes: List<BaseBeanNoData.ReceiveBean>? = null)
