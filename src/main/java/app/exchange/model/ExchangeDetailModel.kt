/*
 * Model for the exchange detail screen. Both methods hand id, type and the optional page straight
 * to the inherited mApiService and return its Observable untouched.
 */
package app.exchange.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.ExchangeRuleProgresses
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeDetailContract
import io.reactivex.Observable

class ExchangeDetailModel:BaseModel(),ExchangeDetailContract.IModel {


    /**
     * A null page is forwarded as null rather than replaced with a default here.
     */
    override fun getExchangeDetailForH5(id: Long, type: Int, page: Int?): Observable<BaseBean<ExchangePointDetailResponse>> {
        return  mApiService.getExchangeDetailForH5(id, type, page)
    }

    override fun getExchangeProgress(id: Long, type: Int, page: Int?): Observable<BaseBean<ExchangeRuleProgresses>> {
        return  mApiService.getExchangeProgress(id, type, page)
    }
}
