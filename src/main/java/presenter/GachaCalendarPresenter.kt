/*
 * Fetches the gacha sale calendar and sends mini-program subscribe requests for the calendar view.
 * The calendar list uses requestData and is forwarded through onCalendarsLoaded. The subscribe
 * call is composed by hand with the no-data compat transformer and a progress subscriber that only
 * signals success.
 */
package presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestv4.GachaCalendarSubscribeRequest
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.homev4.contract.GachaCalendarContract

class GachaCalendarPresenter(view: GachaCalendarContract.IView, model: GachaCalendarContract.IModel)
    : BasePresenter<GachaCalendarContract.IView, GachaCalendarContract.IModel>(view, model), GachaCalendarContract.IPresenter {

    override fun getGachaSaleCalendars() {
        requestData({ model?.getGachaSaleCalendars() }, result = { response, _ -> onCalendarsLoaded(response) })
    }

    override fun apiMiniSubscribe(body: GachaCalendarSubscribeRequest) {
        val context = attachedContext
        val view = view
        if (context != null && view != null) {
            // The cast requires attachedContext to be a BaseActivity; any other context throws
            // ClassCastException here.
            model?.apiMiniSubscribe(body)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                ?.subscribe(ApiMiniSubscribeSubscriber(context, view, this))
        }
    }

    companion object {

        private fun GachaCalendarPresenter.currentView() = view

        private fun GachaCalendarPresenter.onCalendarsLoaded(response: GachaCalendarListResponse) {
            currentView()?.onGetGachaSaleCalendarsSuccess(response)
        }

        /**
         * onNext ignores its payload, so the view learns only that the subscribe call succeeded,
         * and only if currentView is non-null at that moment.
         */
        private class ApiMiniSubscribeSubscriber(context: Context, view: GachaCalendarContract.IView, val presenter: GachaCalendarPresenter) : ProgressSubscriber<Any>(context, view) {
            override fun onNext(t: Any) {
                presenter.currentView()?.onApiMiniSubscribeSuccess()
            }
        }
    }
}
