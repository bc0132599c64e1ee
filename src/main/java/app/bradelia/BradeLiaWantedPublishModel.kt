/*
 * Manages a wanted post through mApiService: creating it from a WantedRequest, cancelling it by
 * id, and modifying it by id with a new WantedRequest. Every call yields BaseBeanNoData, so
 * success carries no payload.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.WantedRequest
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedPublishContract

class BradeLiaWantedPublishModel : BaseModel(), BradeLiaWantedPublishContract.IModel {
    override fun dealBradeLiaWanted(body: WantedRequest): Observable<BaseBeanNoData> {
        return mApiService.dealBradeLiaWanted(body)
    }

    override fun bradeLiaWantedDealCancel(id: Long): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaWantedDealCancel(id)
    }

    override fun bradeLiaWantedDealModify(id: Long, body: WantedRequest): Observable<BaseBeanNoData> {
        return mApiService.bradeLiaWantedDealModify(id, body)
    }
}
