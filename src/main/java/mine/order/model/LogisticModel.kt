/*
 * Looks up an order's logistics by id through the inherited API service.
 */
package mine.order.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LogisticResponseBean
import cc.topop.gacha.ui.mine.order.contract.LogisticContract

class LogisticModel : BaseModel(), LogisticContract.IModel {
    override fun getLogistics(id: Int): Observable<BaseBean<LogisticResponseBean>> {
        // The id is forwarded unchanged, and the raw wrapped response goes back to the caller.
        return mApiService.getLogistic(id)
    }
}
