/*
 * Wraps the two API calls of the direct-buy page: committing an order for a machine id with a
 * request body, and fetching the machines recommended for a machine id.
 */
package cc.topop.gacha.ui.directbuy.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.RecommendMachineContainer
import io.reactivex.Observable

class DirectBuyModelImpl : BaseModel() {
    fun commitOrder(machineId: Long, body: DirectBuyCommitOrderRequestBean): Observable<BaseBean<BriviTixResponseBean>> =
        mApiService.solvaTixCommitOrder(machineId, body)

    fun getRecommendMachines(machineId: Long): Observable<BaseBean<RecommendMachineContainer>> =
        mApiService.getRecommendMachines(machineId)
}
