package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.PointsHistoryResponse
import cc.topop.gacha.ui.v4.point.contract.PointDetailContract
import io.reactivex.Observable

/**
 * Pages of the user's points history.
 */
class PointDetailModel : BaseModel(), PointDetailContract.IModel {
    override fun getCreditsHistory(page: Int): Observable<BaseBean<PointsHistoryResponse>> {
        return mApiService.getCreditsHistory(page)
    }
}
