/*
 * Supplies machine results for wanted-post searching: a paged keyword feed and a recommendation
 * list taking no arguments. Both return a MachineContainer. Arguments go to mApiService in the
 * order received.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedSearchContract

class BradeLiaWantedSearchModel : BaseModel(), BradeLiaWantedSearchContract.IModel {
    /**
     * categoryId may be null and is forwarded as null. sourceTypes travels as one String, so any
     * combining of several types happens before this call.
     */
    override fun getBradeLiaV2SearchFeed(
        page: Int,
        keyword: String,
        sourceTypes: String,
        pageSize: Int,
        categoryId: Int?
    ): Observable<BaseBean<MachineContainer>> {
        return  mApiService.getBradeLiaV2SearchFeed(page, keyword,sourceTypes,pageSize,categoryId)
    }

    override fun getBradeLiaWantedRecommendMachines(): Observable<BaseBean<MachineContainer>> {
        return  mApiService.getBradeLiaWantedRecommendMachines()
    }
}
