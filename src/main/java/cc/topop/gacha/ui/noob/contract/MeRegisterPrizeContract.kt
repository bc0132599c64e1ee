/*
 * Defines the model, view and presenter roles for loading register prizes and two machine lists.
 * Model calls return RxJava Observables of BaseBean-wrapped responses, while presenter calls
 * return nothing, so results reach the view only through its callbacks. The model's machine query
 * takes page, pageSize and type, but the presenter's takes page, type and append, with no page
 * size.
 */
package cc.topop.gacha.ui.noob.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.RegisterPrizesResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

import java.util.HashMap

interface MeRegisterPrizeContract {

    interface IModel {

        fun getMeRegisterPrizes(): Observable<BaseBean<RegisterPrizesResponse>>

        fun getFunctionCardMachines(page: Int, pageSize: Int, type: Int)
                : Observable<BaseBean<MachineContainer>>

    }

    interface IView : BaseView {

        fun onGetMeRegisterPrizesSuccess(prizes: RegisterPrizesResponse)

        fun onGetFunctionCardMachinesSuccess(machines: LocalMachineList, append: Boolean)

        fun onGetCouponFilerMachines(machines: LocalMachineList, append: Boolean)
    }

    interface IPresenter {

        fun getMeRegisterPrizes()

        /**
         * append is the same flag the view's machine-list callbacks receive.
         */
        fun getFunctionCardMachines(page: Int, type: Int, append: Boolean)

        /**
         * Filters arrive as a loose HashMap of keys to values, with no model method for them in
         * this contract.
         */
        fun getCouponFilterMachines(params: HashMap<String, Any>, append: Boolean)


    }

}
