/*
 * Wraps the prize returned after a points exchange as a ReceiveBean.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.base.BaseBeanNoData

data class ExchangePointResultResponse(val exchanged_prized: BaseBeanNoData.ReceiveBean)
