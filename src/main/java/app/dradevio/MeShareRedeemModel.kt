/*
 * Gathers the redeem-related sharing data: one month's income list, paged customers, monthly and
 * yesterday summaries, and redeem info. Every method is a one-line pass-through to the inherited
 * mApiService, so the returned Observables carry no scheduling, caching or error handling of their
 * own.
 */
package app.dradevio

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.IncomeListResponse
import cc.topop.gacha.bean.responsebean.IncomeRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareCustomerResponse
import cc.topop.gacha.bean.responsebean.MeShareMonthRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareYesterdayResponse
import cc.topop.gacha.ui.mine.dradevio.contract.MeShareRedeemContract
import io.reactivex.Observable

class MeShareRedeemModel : BaseModel(), MeShareRedeemContract.IModel {
    /**
     * date and page pass through unchecked, so any validation or formatting has to happen in the
     * caller.
     */
    override fun getIncomeDetailForMonth(date: String,page:Int): Observable<BaseBean<IncomeListResponse>> {
        return mApiService.getIncomeDetailForMonth(date,page)
    }

    override fun getMeShareCustomer(page: Int): Observable<BaseBean<MeShareCustomerResponse>> {
        return mApiService.getMeShareCustomer(page)
    }
    override fun getMeShareMonth(): Observable<BaseBean<MeShareMonthRedeemResponse>> {
        return mApiService.getMeShareMonth()
    }

    override fun getMeShareRedeem(): Observable<BaseBean<IncomeRedeemResponse>> {
        return mApiService.getMeShareRedeem()
    }
    override fun getMeShareYesterday(): Observable<BaseBean<MeShareYesterdayResponse>> {
        return mApiService.getMeShareYesterday()
    }
}
