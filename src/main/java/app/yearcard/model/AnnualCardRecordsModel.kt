package app.yearcard.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AnnualCardRecordsResponse
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardRecordContract

/** The year-card purchases of one card type in one year (the presenter hands on the card type, then the year). */
class AnnualCardRecordsModel : BaseModel(), YearCardRecordContract.IModel {
    override fun getAnnualCardYearBoughtRecords(year: Int, pageToken: String): Observable<BaseBean<AnnualCardRecordsResponse>> =
        mApiService.getAnnualCardYearBoughtRecords(year, pageToken)
}
