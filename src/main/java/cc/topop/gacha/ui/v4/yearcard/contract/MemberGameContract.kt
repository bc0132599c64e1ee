/*
 * Declares the model, view and presenter roles for the member activity game: its configs, an
 * activity's paged detail, participate orders and prize receive records, plus a step-forward
 * action. The model takes explicit page numbers, but the presenter takes only an isLoadMore flag.
 * A presenter must therefore keep its own page counter for each list and pass the flag on to the
 * matching view callback.
 */
package cc.topop.gacha.ui.v4.yearcard.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.MemberActivityConfigs
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveResponse
import cc.topop.gacha.bean.responsev4.MemberActivityStepForwardResponse
import cc.topop.gacha.bean.responsev4.MemberParticipateOrdersResponse
import cc.topop.gacha.bean.responsev4.YearCardGameResponse
import cc.topop.gacha.ui.base.view.BaseView

interface MemberGameContract {

    interface IModel{
        fun getMemberActivityConfigs(): Observable<BaseBean<MemberActivityConfigs>>

        /**
         * Each of the three paged queries has its own page argument, so steps, orders and records
         * page independently for the same activityId.
         */
        fun getMemberActivityDetail(
            activityId: Int,
            stepsPage: Int
        ): Observable<BaseBean<YearCardGameResponse>>

        fun getMemberActivityParticipateOrders(
            activityId: Int,
            ordersPage: Int
        ): Observable<BaseBean<MemberParticipateOrdersResponse>>

        fun getMemberActivityReceivePrizeRecords(
            activityId: Int,
            recordsPage: Int
        ): Observable<BaseBean<MemberActivityReceiveResponse>>

        fun getMemberActivityStepForward(
            activityId: Int
        ): Observable<BaseBean<MemberActivityStepForwardResponse>>
    }

    /**
     * Every callback here has an empty default body, so a view overrides only the results it
     * shows, and any result it leaves out is ignored.
     */
    interface IView : BaseView {
        fun onGetMemberActivityConfigsSuccess(configs: MemberActivityConfigs) {}

        fun onGetMemberActivityDetailSuccess(response: YearCardGameResponse, isLoadMore: Boolean) {}

        fun onGetMemberActivityParticipateOrdersSuccess(
            response: MemberParticipateOrdersResponse,
            isLoadMore: Boolean
        ) {}

        fun onGetMemberActivityReceivePrizeRecordsSuccess(
            response: MemberActivityReceiveResponse,
            isLoadMore: Boolean
        ) {}

        fun onGetMemberActivityStepForwardSuccess(
            response: MemberActivityStepForwardResponse
        ) {}
    }

    interface IPresenter {
        fun getMemberActivityConfigs()

        fun getMemberActivityDetail(
            activityId: Int,
            isLoadMore: Boolean
        )

        fun getMemberActivityParticipateOrders(
            activityId: Int,
            isLoadMore: Boolean
        )

        fun getMemberActivityReceivePrizeRecords(
            activityId: Int,
            isLoadMore: Boolean
        )

        /**
         * Step forward is the one action without paging or isLoadMore; its response goes to
         * onGetMemberActivityStepForwardSuccess.
         */
        fun getMemberActivityStepForward(
            activityId: Int
        )
    }
}
