/*
 * Serves the subscription contract's model. It lists subscription info one page at a time, reads
 * or creates a reservation for an id, and posts a subscribe request. Every call forwards unchanged
 * to the inherited mApiService.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.BaseSubscribeRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2SubscribeContract
import io.reactivex.Observable

class BraleLiaV2SubscribeModel : BaseModel(), BraleLiaV2SubscribeContract.IModel{

    /**
     * The page and size are passed through in that order, with no checks on range or defaults.
     */
    override fun getBraleLiaV2SubscribeInfo(page: Int,size: Int): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>> = mApiService.getBraleLiaV2SubscribeInfo(page,size)

    /**
     * The get and post below take the same id and return the same response type. Only the service
     * method called differs: one reads, the other creates.
     */
    override fun getBraleLiaV2Reserve(id: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>> = mApiService.getBraleLiaV2Reserve(id)

    override fun postBraleLiaV2Reserve(id: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>> = mApiService.postBraleLiaV2Reserve(id)

    override fun postMiniSubscribe(request: BaseSubscribeRequest): Observable<BaseBeanNoData> = mApiService.postMiniSubscribe(request)
}
