/*
 * MVP contract for a group of MeShare screens that load redeem totals, monthly and yesterday
 * figures, a paged customer list and a paged monthly income list. Every view callback has an empty
 * default body, so each screen overrides only the results it requests.
 */
package cc.topop.gacha.ui.mine.dradevio.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.IncomeListResponse
import cc.topop.gacha.bean.responsebean.IncomeRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareCustomerResponse
import cc.topop.gacha.bean.responsebean.MeShareMonthRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareYesterdayResponse
import cc.topop.gacha.ui.base.view.BaseView

interface MeShareRedeemContract {

    interface IPresenter {

        fun getMeShareRedeem()

        fun getMeShareMonth()

        fun getMeShareYesterday()

        fun getMeShareCustomer(loadMore: Boolean)

        /**
         * The month string is passed unchanged to the model together with a page number.
         */
        fun getIncomeDetailForMonth(month: String, loadMore: Boolean)

    }

    interface IModel {

        fun getMeShareRedeem(): Observable<BaseBean<IncomeRedeemResponse>>

        fun getMeShareMonth(): Observable<BaseBean<MeShareMonthRedeemResponse>>

        fun getMeShareYesterday(): Observable<BaseBean<MeShareYesterdayResponse>>

        fun getIncomeDetailForMonth(month: String, page: Int): Observable<BaseBean<IncomeListResponse>>

        fun getMeShareCustomer(page: Int): Observable<BaseBean<MeShareCustomerResponse>>

    }

    interface IView : BaseView {

        fun onGetMeShareRedeemSuccess(response: IncomeRedeemResponse){}

        fun onGetMeShareMonthSuccess(response: MeShareMonthRedeemResponse){}

        fun onGetMeShareYesterdaySuccess(response: MeShareYesterdayResponse) {}

        /**
         * Unlike the monthly income callback, this one carries no load-more flag, so the view
         * cannot tell an appended page from a fresh one by its arguments.
         */
        fun onGetMeShareCustomerSuccess(response: MeShareCustomerResponse) {}

        fun onGetIncomeDetailForMonthSuccess(response: IncomeListResponse, loadMore: Boolean) {}

    }

}
