/*
 * Fetches the detail of a single consignment by passing its id to mApiService and returning the
 * resulting Observable as is.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPublishContract

class BradeLiaPublishModel:BaseModel(),BradeLiaPublishContract.IModel {
    override fun bradeLiaConsignmentDetail(consignmentId: Long): Observable<BaseBean<BradeLiaConsignmentDetail>> {
        return mApiService.bradeLiaConsignmentDetail(consignmentId)
    }
}
