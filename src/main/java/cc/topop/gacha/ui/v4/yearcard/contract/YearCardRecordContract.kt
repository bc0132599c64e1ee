/*
 * Declares the model, view and presenter roles for the records bought in a given year. Paging uses
 * a String pageToken instead of a page number, and the presenter takes both arguments as given, so
 * the caller supplies the token for each page.
 */
package cc.topop.gacha.ui.v4.yearcard.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AnnualCardRecordsResponse
import cc.topop.gacha.ui.base.view.BaseView

interface YearCardRecordContract {

    interface IModel{
        fun getAnnualCardYearBoughtRecords(
            year: Int,
            pageToken: String
        ): Observable<BaseBean<AnnualCardRecordsResponse>>
    }

    interface IView : BaseView{
        fun onGetAnnualCardYearBoughtRecordsSuccess(response: AnnualCardRecordsResponse)
    }

    interface IPresenter{
        fun getAnnualCardYearBoughtRecords(
            year: Int,
            pageToken: String
        )
    }
}
