/*
 * The model submits a ReportRequest as an Observable of BaseBeanNoData, which carries no payload.
 * The presenter takes the same request, and the view is told only that it succeeded.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.ReportRequest
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface ReportContract {

    interface IModel{
        fun commitReport(request:ReportRequest): Observable<BaseBeanNoData>
    }

    interface IPresenter{
        fun commitReport(request:ReportRequest)
    }

    interface IView: BaseView {
        fun commitSuccess()
    }
}
