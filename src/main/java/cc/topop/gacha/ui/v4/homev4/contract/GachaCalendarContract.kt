/*
 * Lays out the gacha sale calendar: loading the sale list, and subscribing to a sale reminder.
 * Each presenter call maps to the model method of the same name, and its success goes to the view.
 * The subscribe response has no data, so the view only hears that it worked.
 */
package cc.topop.gacha.ui.v4.homev4.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.GachaCalendarSubscribeRequest
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

/**
 * 扭蛋日历：发售列表与开售提醒订阅
 */
interface GachaCalendarContract {
    interface IView : BaseView {
        fun onGetGachaSaleCalendarsSuccess(mGachaCalendarListResponse: GachaCalendarListResponse)
        fun onApiMiniSubscribeSuccess()
    }

    interface IModel {
        /**
         * The reminder request body is sent as built; success reaches the view as
         * onApiMiniSubscribeSuccess.
         */
        fun apiMiniSubscribe(body: GachaCalendarSubscribeRequest): Observable<BaseBeanNoData>
        fun getGachaSaleCalendars(): Observable<BaseBean<GachaCalendarListResponse>>
    }

    interface IPresenter {
        fun getGachaSaleCalendars()
        fun apiMiniSubscribe(body: GachaCalendarSubscribeRequest)
    }
}
