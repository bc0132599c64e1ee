package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest

/**
 * Requests of the older market screens; isLoadMore asks for the next page.
 */
interface BradeLiaPresenter {
    fun requestDeals(request: BradeLiaBuyRequest, isLoadMore: Boolean = false)

    fun loadProduct(request: BradeLiaBuyRequest)

    fun trade(request: BradeLiaTradeRequest)

    fun loadProducts(sourceId: Long, sourceType: Int?, isLoadMore: Boolean = false)
}
