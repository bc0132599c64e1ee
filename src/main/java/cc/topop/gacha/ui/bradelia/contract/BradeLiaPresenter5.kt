package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest

/**
 * Consigning a cabinet entry in the market: publish it at a price, change the price, take it off sale.
 */
interface BradeLiaPresenter5 {
    fun publishConsignment(request: CabinetConsignmentRequest)

    fun modifyConsignmentPrice(request: CabinetConsignmentRequest)

    fun cancelSell(cabinetId: Long)
}
