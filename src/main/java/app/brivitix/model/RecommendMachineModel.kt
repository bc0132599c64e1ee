/*
 * The model behind the recommend-machine contract. It asks the API service for machines tied to
 * one egg id and returns the Observable for the caller to subscribe.
 */
package app.brivitix.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RecommendMachineContainer
import cc.topop.gacha.ui.brivitix.contract.RecommendMachineContract

import io.reactivex.Observable

class RecommendMachineModel: BaseModel(), RecommendMachineContract.IModel{
    override fun getRecommendMachines(eggId: Long): Observable<BaseBean<RecommendMachineContainer>> {
        return mApiService.getRecommendMachines(eggId)
    }
}
