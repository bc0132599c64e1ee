package cc.topop.gacha.ui.swap.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.responsebean.SwapMachineDealPreviewResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import io.reactivex.Observable

/**
 * The swap of one wished product: which products of the machine can be offered (and which the
 * user holds), who holds the wished one, and the trade itself.
 */
class SwapRepository : BaseModel() {
    fun getSwapProductList(productId: Long, machineId: Long?, targetSourceType: Int?): Observable<BaseBean<SwapMachineProductResponse>> {
        return mApiService.getSwapProductList(productId, machineId, targetSourceType)
    }

    fun getSwapDealPreview(dealId: Long): Observable<BaseBean<SwapMachineDealPreviewResponse>> {
        return mApiService.getSwapMachineDealPreview(dealId)
    }

    fun getSwapUsers(sourceCabinetId: Long, targetProductId: Long, ownerId: Long?, targetSourceType: Int?): Observable<BaseBean<SwapUserResponse>> {
        return mApiService.bradeLiaSwapOutUser(sourceCabinetId, targetProductId, ownerId, targetSourceType)
    }

    fun swapTrading(trading: BradeLiaSwapTrading): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaSwapTrading(trading)
    }
}
