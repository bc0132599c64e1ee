package cc.topop.gacha.ui.bradelia.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import io.reactivex.Observable

/**
 * The market's requests for the older screens: sellers of a product (paged), the product's detail, a
 * trade, consigning a cabinet entry, and a machine's products on sale (paged; source type 16 is a mystery box).
 */
class BradeLiaModel : BaseModel() {
    fun requestDeals(request: BradeLiaBuyRequest, page: Int): Observable<BaseBean<BradeLiaMachineDeal>> {
        return mApiService.bradeLiaDealMachineForBuy(request.sourceId, request.sourceType, request.productId, page)
    }

    fun loadProduct(request: BradeLiaBuyRequest): Observable<BaseBean<BradeLiaMachineDeal>> {
        return mApiService.bradeLiaDealMachineGachaDetail(request.sourceId, request.sourceType, request.productId)
    }

    fun trade(request: BradeLiaTradeRequest): Observable<BaseBean<BriviTixResponseBean>> {
        return mApiService.bradeLiaTrading(request)
    }

    fun publishConsignment(request: CabinetConsignmentRequest): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaConsignment(request)
    }

    fun modifyConsignmentPrice(request: CabinetConsignmentRequest): Observable<BaseBeanNoData> {
        return mApiService.modifyBradeLiaConsignmentPrice(request)
    }

    fun cancelSell(cabinetId: Long): Observable<BaseBeanNoData> {
        return mApiService.cancelBradeLiaConsignment(cabinetId)
    }

    fun loadProducts(sourceId: Long, sourceType: Int?, page: Int): Observable<BaseBean<BradeLiaMachineProducts>> {
        return if (sourceType == 16) mApiService.getfleaMarketDealMangHe(sourceId, page)
        else mApiService.bradeLiaDealMachineList(sourceId, page)
    }
}

/** The topic screen names the same model as a repository. */
typealias BradeLiaRepository = BradeLiaModel
