/*
 * MVP contracts for a SolvaTix screen and its completion step. The detail presenter loads details
 * and related machines and commits orders, and its view receives each result plus an order-failure
 * callback. The complete presenter finishes a machine's request, and its view gets onComplete.
 */
package cc.topop.gacha.ui.solvatix.contract

import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface SolvaTixContract {
    interface IPresenter {
        fun getSolvaTixDetail(id: Long)
        fun getRelateMachine(id: Long, isInit: Boolean)
        fun commitOrder(id: Long, requestBean: DirectBuyCommitOrderRequestBean)
        /**
         * Same order commit as commitOrder, with a coupon that may be null.
         */
        fun commitOrderAfterObtainCoupon(
            id: Long,
            requestBean: DirectBuyCommitOrderRequestBean,
            couponV2: CouponV2?
        )
    }

    interface IView : BaseView {
        fun onGetSolvaTixDetail(localMachineList: EggDetailResponseBean)
        /**
         * The isNext flag reports whether there is another page of related machines.
         */
        fun onGetRealateMachineSuccess(machineList: LocalMachineList, isNext: Boolean)
        fun onCommitOrderSuccess(response: BriviTixResponseBean)
        fun onCommitOrderFailure()
    }

    interface ICompletePresenter {
        fun complete(machineId: Long, request: SolvaTixCompleteRequest)
        /**
         * Unlike complete, this also takes an order id and a coupon that may be null.
         */
        fun completeAfterObtainCoupon(
            machineId: Long,
            orderId: Long,
            request: SolvaTixCompleteRequest,
            couponV2: CouponV2?
        )
    }


    interface ICompleteView : BaseView {
        fun onComplete()
    }
}
