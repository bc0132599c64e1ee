/*
 * Serves as the report contract's model: sends the whole ReportRequest to the report endpoint and
 * returns its Observable.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.ReportRequest
import cc.topop.gacha.ui.post.contract.ReportContract
import io.reactivex.Observable

class ReportModel : BaseModel(),ReportContract.IModel {
    override fun commitReport(reportRequest: ReportRequest): Observable<BaseBeanNoData> {
        return mApiService.report(reportRequest)
    }
}
