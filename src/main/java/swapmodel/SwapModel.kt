/*
 * Each method passes its arguments unchanged to the matching mApiService call and returns that
 * call's Observable as it is. Answers come wrapped in BaseBean, or in BaseBeanNoData when the
 * server sends no data back. Deal modify is the one method that also derives a value: the cabinet
 * id it takes from the request.
 */
package swapmodel

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.BradeLiaSwapRequest
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.responsebean.SwapDetailResponse
import cc.topop.gacha.bean.responsebean.SwapMachineListResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.bean.responsebean.SwapShopResponse
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.ui.ixrino.contract.SwapContract
import io.reactivex.Observable

/**
 * 置换 (swapping a cabinet entry in the market): the swap machines, a swap deal on a cabinet entry, its
 * detail, the candidates to swap out, the topic machine's swaps, changing, cancelling and trading a deal.
 */
class SwapModel : BaseModel(), SwapContract.ISwapDetailModel {
    /**
     * isPayPoints stays an Int flag, passed as given.
     */
    override fun bradeLiaSwapMachines(isPayPoints: Int): Observable<BaseBean<SwapShopResponse>> {
        return mApiService.bradeLiaSwapMachines(isPayPoints)
    }

    override fun bradeLiaSwapCabinet(request: BradeLiaSwapRequest): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaSwapCabinet(request)
    }

    override fun bradeLiaSwapCabinetDetail(cabinetId: Long): Observable<BaseBean<SwapDetailResponse>> {
        return mApiService.bradeLiaSwapCabinetDetail(cabinetId)
    }

    /**
     * Any of the three may be null; nulls are handed on as they are.
     */
    override fun bradeLiaSwapOutCabinet(cabinetId: Long?, productId: Long?, limit: Int?): Observable<BaseBean<SwapMachineListResponse>> {
        return mApiService.bradeLiaSwapOutCabinet(cabinetId, productId, limit)
    }

    override fun bradeLiaSwapTopicMachine(topicId: Long, serviceIns: Boolean): Observable<BaseBean<SwapMachineListResponse>> {
        return mApiService.bradeLiaSwapTopicMachine(topicId, serviceIns)
    }

    /**
     * The model's name puts MangHe before Topic, while the service's puts it after; both take the
     * same topic id and flag.
     */
    override fun bradeLiaSwapMangHeTopicMachine(topicId: Long, serviceIns: Boolean): Observable<BaseBean<SwapMachineListResponse>> {
        return mApiService.bradeLiaSwapTopicMangHeMachine(topicId, serviceIns)
    }

    /**
     * postId and limit may be null, while userId and topicId are required.
     */
    override fun bradeLiaSwapOutUser(userId: Long, topicId: Long, postId: Long?, limit: Int?): Observable<BaseBean<SwapUserResponse>> {
        return mApiService.bradeLiaSwapOutUser(userId, topicId, postId, limit)
    }

    // The deal is the one on the request's cabinet entry.
    override fun bradeLiaSwapDealModify(request: BradeLiaSwapRequest): Observable<BaseBeanNoData> {
        // The request goes in whole as the body; a null cabinet_id becomes 0 for the first
        // argument. For example, a request with no cabinet_id is sent with 0L and the request
        // itself.
        return mApiService.bradeLiaSwapDealModify(request.cabinet_id ?: 0L, request)
    }

    /**
     * Cancel needs only the cabinet id, with no request body.
     */
    override fun bradeLiaSwapDealCancel(cabinetId: Long): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaSwapDealCancel(cabinetId)
    }

    override fun bradeLiaSwapTrading(swapTrading: BradeLiaSwapTrading): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaSwapTrading(swapTrading)
    }

    override fun getSwapProductList(id: Long?, extraId: Long?, count: Int?): Observable<BaseBean<SwapMachineProductResponse>> {
        return mApiService.getSwapProductList(id, extraId, count)
    }
}
