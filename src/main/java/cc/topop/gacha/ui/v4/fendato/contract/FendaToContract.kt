/*
 * Defines the view, model and presenter roles for one screen's data, subscription and visit-tick
 * requests. IModel exposes each request as an RxJava Observable wrapped in a BaseBean or
 * BaseBeanNoData envelope. The matching IPresenter methods take the same arguments but return
 * nothing, so any result has to reach the screen through the IView callbacks.
 */
package cc.topop.gacha.ui.v4.fendato.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.FendaToSubscribeRequest
import cc.topop.gacha.bean.requestv4.UserVisitTickUpRequest
import cc.topop.gacha.bean.responsev4.FendaToDataResponse
import cc.topop.gacha.bean.responsev4.FendaToSubscribeResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Contract for FendaTo page
 */
interface FendaToContract {
    interface IView : BaseView {
        fun onGetFendaToDataSuccess(data: FendaToDataResponse)
        fun onGetFendaToSubscribeSuccess(data: FendaToSubscribeResponse)
        fun onPostFendaToSubscribeSuccess()
        fun onPostUserVisitTickUpSuccess()
        /**
         * This is the contract's only failure callback, and it is named for subscription; none of
         * the other requests has a failure hook here.
         */
        fun onFendaToSubscribeFailed()
    }

    interface IModel {
        fun getFendaToData(day: Int): Observable<BaseBean<FendaToDataResponse>>
        fun getFendaToSubscribe(id: Int, day: Int): Observable<BaseBean<FendaToSubscribeResponse>>
        fun postFendaToSubscribe(request: FendaToSubscribeRequest): Observable<BaseBeanNoData>
        fun postUserVisitTickUp(request: UserVisitTickUpRequest): Observable<BaseBeanNoData>
    }

    interface IPresenter {
        fun getFendaToData(day: Int)
        fun getFendaToSubscribe(id: Int, day: Int)
        fun postFendaToSubscribe(request: FendaToSubscribeRequest)
        fun postUserVisitTickUp(request: UserVisitTickUpRequest)
    }
}
