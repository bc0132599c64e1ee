/*
 * Forwards a page-and-year query for bought annual-card records to the model through requestData
 * and passes the AnnualCardRecordsResponse to the view.
 */
package app.yearcard.presenter

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsev4.AnnualCardRecordsResponse
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardRecordContract.IModel
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardRecordContract.IPresenter
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardRecordContract.IView

class AnnualCardRecordsPresenter constructor(view: IView,model: IModel) :
        BasePresenter<IView, IModel>(view,model),IPresenter{

    override fun getAnnualCardYearBoughtRecords(page: Int, year: String) {
        // The first lambda supplies the model's request; the second is the success handler, which
        // ignores its Boolean argument.
        requestData(
                { model?.getAnnualCardYearBoughtRecords(page,year)  })
                { data: AnnualCardRecordsResponse, _: Boolean -> view?.onGetAnnualCardYearBoughtRecordsSuccess(data)  }
    }

}
