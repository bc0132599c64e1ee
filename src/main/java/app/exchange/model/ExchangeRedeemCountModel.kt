/*
 * Model for redeem counts. Both methods delegate to the inherited mApiService and yield the same
 * ExchangeRedeemCount bean type: one is keyed by type alone, the other by id, type and an optional
 * page.
 */
package app.exchange.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeRedeemCountContract
import exchange.ExchangeRedeemCount
import io.reactivex.Observable

class ExchangeRedeemCountModel:BaseModel(), ExchangeRedeemCountContract.IModel{

    override fun getRedeemCount(type: Int): Observable<BaseBean<ExchangeRedeemCount>> {
        return mApiService.getRedeemCount(type)
    }

    override fun getRedeemExchangeCount(
        id: Long,
        type: Int,
        page: Int?
    ): Observable<BaseBean<ExchangeRedeemCount>> {
      return  mApiService.getRedeemExchangeCount(id, type, page)
    }
}
