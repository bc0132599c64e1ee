/*
 * Serves the register-prize model contract by forwarding each call to the inherited mApiService
 * and returning its Observable unchanged, so scheduling, subscription and error handling stay with
 * the caller.
 */
package app.noob.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.RegisterPrizesResponse
import cc.topop.gacha.ui.noob.contract.MeRegisterPrizeContract

class MeRegisterPrizeModel : BaseModel(), MeRegisterPrizeContract.IModel {

    override fun getMeRegisterPrizes(): Observable<BaseBean<RegisterPrizesResponse>> {
        return mApiService.getMeRegisterPrizes()
    }

    override fun getFunctionCardMachines(
        page: Int,
        size: Int,
        type: Int
    ): Observable<BaseBean<MachineContainer>> {
        // The page, size and type values reach the service in the order received, with no checks
        // or defaults applied here.
        return mApiService.getFunctionCardMachines(page, size, type)
    }
}
