/*
 * Sends a pre-calculation request body straight to the API service and returns its Observable
 * unchanged, adding no mapping, checks or state.
 */
package buy

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract

class PreCalculateModel : BaseModel(), MachinePayPreCalculateContract.IModel{
    override fun postSolvaTixPreCalculate(body: SolvaTixPreCalculateRequest): Observable<BaseBean<SolvaTixPreCalculateResponse>> =mApiService.postSolvaTixPreCalculate(body)
}
