/*
 * Fetches one cabinet entry's consignment detail from the API service by cabinet id, as a wrapped
 * observable for the presenter to subscribe to.
 */
package cc.topop.gacha.ui.bradelia.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import io.reactivex.Observable

/**
 * The consignment detail of one cabinet entry.
 */
class PublishDetailModel : BaseModel() {
    fun loadConsignmentDetail(cabinetId: Long): Observable<BaseBean<BradeLiaConsignmentDetail>> {
        return mApiService.bradeLiaConsignmentDetail(cabinetId)
    }
}
