/*
 * Fetches the share index data and a paged machine list, each method forwarding straight to the
 * inherited mApiService and returning that Observable unchanged for the presenter to subscribe to.
 */
package app.dradevio

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.ui.mine.dradevio.contract.DradeVioContract
import io.reactivex.Observable

class MeShareModel : BaseModel(), DradeVioContract.IModel {
    override fun getData(): Observable<BaseBean<MachineGuestResponse>> {
        return mApiService.fetchMeShareIndexNew()
    }

    override fun getMeShareMachine(page: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.getMeShareMachine(page)
    }
}
