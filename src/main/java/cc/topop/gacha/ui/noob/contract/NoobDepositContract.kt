/*
 * Defines roles for the deposit task flow: listing tasks and receiving rewards. Results reach the
 * view through two callbacks, and the model exposes an Observable for each.
 */
package cc.topop.gacha.ui.noob.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.gacha.bean.responsebean.NoobDepositTaskInfo
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface NoobDepositContract {

    interface IView: BaseView {

        fun onNoobDepositTaskReceiveSuccess(prizes: NoobDepositReceivePrizes)

        fun onGetNoobDepositTasks(info: NoobDepositTaskInfo)

    }

    interface IPresenter{

        fun noobDepositTasks()

        fun noobDepositTaskReceive()

        /**
         * Takes an Int money amount and has no matching model method or view callback in this
         * contract.
         */
        fun noobDepositRechargeReceive(money: Int)


    }

    interface IModel{

        fun noobDepositTasks(): Observable<BaseBean<NoobDepositTaskInfo>>

        fun noobDepositTaskReceive(): Observable<BaseBean<NoobDepositReceivePrizes>>

    }

}
