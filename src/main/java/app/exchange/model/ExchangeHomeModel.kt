/*
 * Model for the exchange home list. It passes the nullable page straight to the inherited
 * mApiService and returns its Observable without caching.
 */
package app.exchange.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.PointsExchangeListResponse
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeHomeContract
import io.reactivex.Observable

class ExchangeHomeModel:BaseModel(), ExchangeHomeContract.IModel {

    override fun getApiV1PointsRedeemList(page: Int?): Observable<BaseBean<PointsExchangeListResponse>> {
        return mApiService.getApiV1PointsRedeemList(page)
    }

}
