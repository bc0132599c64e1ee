/*
 * Passes the member-activity requests straight to the API service and returns each observable as
 * it is, with no caching or mapping. Configs take no arguments and stepping forward takes only the
 * activity id, while detail, orders and prize records each also take the page number of their own
 * list.
 */
package app.yearcard.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.MemberActivityConfigs
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveResponse
import cc.topop.gacha.bean.responsev4.MemberActivityStepForwardResponse
import cc.topop.gacha.bean.responsev4.MemberParticipateOrdersResponse
import cc.topop.gacha.bean.responsev4.YearCardGameResponse
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameContract

/** The member (year-card) game: configs, one activity's steps, orders, prize records, stepping forward. */
class MemberGameModel : BaseModel(), MemberGameContract.IModel {
    override fun getMemberActivityConfigs(): Observable<BaseBean<MemberActivityConfigs>> = mApiService.getMemberActivityConfigs()

    /**
     * stepsPage pages the activity's steps inside the detail response, apart from the orders and
     * records pages.
     */
    override fun getMemberActivityDetail(activityId: Int, stepsPage: Int): Observable<BaseBean<YearCardGameResponse>> =
        mApiService.getMemberActivityDetail(activityId, stepsPage)

    override fun getMemberActivityParticipateOrders(activityId: Int, ordersPage: Int): Observable<BaseBean<MemberParticipateOrdersResponse>> =
        mApiService.getMemberActivityParticipateOrders(activityId, ordersPage)

    override fun getMemberActivityReceivePrizeRecords(activityId: Int, recordsPage: Int): Observable<BaseBean<MemberActivityReceiveResponse>> =
        mApiService.getMemberActivityReceivePrizeRecords(activityId, recordsPage)

    /**
     * Stepping forward sends only the activity id; its result comes back in a response type of its
     * own.
     */
    override fun getMemberActivityStepForward(activityId: Int): Observable<BaseBean<MemberActivityStepForwardResponse>> =
        mApiService.getMemberActivityStepForward(activityId)
}
