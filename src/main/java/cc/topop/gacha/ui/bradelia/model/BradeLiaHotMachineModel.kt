/*
 * Passes the page number straight to the API's hot-machines request and returns the wrapped
 * BradeLiaHotMachines as an Observable.
 */
package cc.topop.gacha.ui.bradelia.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import io.reactivex.Observable

/**
 * One page of the market's hot machines.
 */
class BradeLiaHotMachineModel : BaseModel() {
    fun loadHotMachines(page: Int): Observable<BaseBean<BradeLiaHotMachines>> {
        return mApiService.bradeLiaHotMachines(page)
    }
}
