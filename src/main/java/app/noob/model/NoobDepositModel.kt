/*
 * Backs the newcomer deposit-task contract: listing tasks and claiming the reward both go straight
 * to the inherited mApiService, with the Observable returned untouched for the presenter to
 * subscribe.
 */
package app.noob.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.gacha.bean.responsebean.NoobDepositTaskInfo
import cc.topop.gacha.ui.noob.contract.NoobDepositContract

class NoobDepositModel: BaseModel(), NoobDepositContract.IModel {

    override fun noobDepositTasks(): Observable<BaseBean<NoobDepositTaskInfo>> {
        return mApiService.noobDepositTasks()
    }

    /**
     * No task id or argument is passed, so the request carries nothing chosen by this model.
     */
    override fun noobDepositTaskReceive(): Observable<BaseBean<NoobDepositReceivePrizes>> {
        return mApiService.noobDepositTaskReceive()
    }
}
