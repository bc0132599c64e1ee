/*
 * Implements the contract's model by passing the cabinet id, which may be null, straight to the
 * API service and returning its unsubscribed Observable.
 */
package app.brivitix.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CabinetCount
import cc.topop.gacha.ui.brivitix.contract.CabinetCountContract

import io.reactivex.Observable

class CabinetCountModel : BaseModel(), CabinetCountContract.IModel{
    override fun getCabinetCount(cabinetId: Int?): Observable<BaseBean<CabinetCount>> {
        return mApiService.getCabinetCount(cabinetId)
    }
}
