/*
 * Defines model, view and presenter roles for a machine with three calls: load the machine, draw
 * from it, and load its tasks. Each presenter method takes no arguments and returns nothing. The
 * view has one success callback per call, taking the type that the matching model Observable wraps
 * in BaseBean.
 */
package cc.topop.gacha.ui.noob.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface NoobGachaMachineContract {

    interface IView: BaseView{

        fun onGetNoobMachineSuccess(noobMachine: NoobMachine)

        fun onNoobMachineDrawSuccess(prize: RaffleAssistBoxPrize)

        fun onNoobMachineTasksSuccess(noobTasks: NoobTasks)
    }

    interface IPresenter{

        fun noobMachine()

        fun noobMachineDraw()

        fun noobMachineTasks()
    }

    interface IModel{


        fun noobMachine(): Observable<BaseBean<NoobMachine>>

        fun noobMachineDraw(): Observable<BaseBean<RaffleAssistBoxPrize>>

        fun noobMachineTasks(): Observable<BaseBean<NoobTasks>>

    }

}
