/*
 * Backs the newcomer gacha-machine contract by forwarding its three calls (tasks, draw and machine
 * info) to the inherited mApiService, returning each Observable as is for the presenter to
 * subscribe.
 */
package app.noob.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract

class NoobGachaMachineModel : BaseModel() ,NoobGachaMachineContract.IModel {

    override fun noobMachineTasks(): Observable<BaseBean<NoobTasks>> {
        return mApiService.noobMachineTasks()
    }

    /**
     * The draw result comes back typed as RaffleAssistBoxPrize and is passed on without mapping.
     */
    override fun noobMachineDraw(): Observable<BaseBean<RaffleAssistBoxPrize>> {
        return mApiService.noobMachineDraw()
    }

    override fun noobMachine(): Observable<BaseBean<NoobMachine>> {
        return mApiService.noobMachine()
    }
}
