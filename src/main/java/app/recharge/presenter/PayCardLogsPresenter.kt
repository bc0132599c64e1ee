/*
 * Requests the payment log for one card id through the model's mePayCardLogs and passes the
 * returned data to the view's onGetMePayCardLogsSuccess, using the base presenter's requestData
 * helper.
 */
package app.recharge.presenter

import cc.topop.gacha.ui.recharge.contract.PayCardLogsContract
import app.mvp.BasePresenter

class PayCardLogsPresenter(view: PayCardLogsContract.IView, model: PayCardLogsContract.IModel) :
    BasePresenter<PayCardLogsContract.IView, PayCardLogsContract.IModel>(view, model), PayCardLogsContract.IPresenter {

    override fun mePayCardLogs(cardId: String) {
        requestData({
            model?.mePayCardLogs(cardId)
        }) { data, show ->
            view?.onGetMePayCardLogsSuccess(data)
        }
    }
}
