/*
 * Defines the model-view-presenter contract for pay card logs: the presenter requests logs by type
 * string, and the view receives the unwrapped response.
 */
package cc.topop.gacha.ui.recharge.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable
import app.recharge.bean.PayCardLogsResponse

interface PayCardLogsContract {
    interface IView : BaseView {
        fun onGetMePayCardLogsSuccess(data: PayCardLogsResponse)
    }

    interface IModel {
        fun mePayCardLogs(type: String): Observable<BaseBean<PayCardLogsResponse>>
    }

    interface IPresenter {
        fun mePayCardLogs(type: String)
    }
}
