/*
 * Fetches exchange-point detail for an id by handing the call to mApiService and returning its
 * Observable unchanged.
 */
package app.bralelia.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract

class BraleLiaProgressModel : BaseModel(), BraleLiaProgressContract.IModel {
    override fun getMangheProgress(id: Long): Observable<BaseBean<ExchangePointDetailResponse>> {
        return mApiService.getMangheProgress(id)
    }
}
