/*
 * Loads paged product lists tied to one machine id by forwarding to mApiService. Three of the four
 * methods take page before machineId but pass machineId first to the service, so a caller's
 * argument order differs from the API's.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.bradelia.contract.BradeLiaMachineTopicContract

class BradeLiaMachineTopicModel : BaseModel(), BradeLiaMachineTopicContract.IModel {
    override fun bradeLiaDealMachineList(page: Int, machineId: Long): Observable<BaseBean<BradeLiaMachineProducts>> {
        return mApiService.bradeLiaDealMachineList(machineId, page)
    }

    /**
     * Goes to getfleaMarketDealMangHe rather than a bradeLia-prefixed service method, and swaps
     * the arguments to machineId, page like the others.
     */
    override fun bradeLiaDealMangHeList(page: Int, machineId: Long): Observable<BaseBean<BradeLiaMachineProducts>> {
        return mApiService.getfleaMarketDealMangHe(machineId,page)
    }

    /**
     * This one already takes machineId first, so the order is kept.
     */
    override fun bradeLiaDealMangHeRecommendMachineList(
        machineId: Long,
        page: Int
    ): Observable<BaseBean<BradeLiaMachineProducts>> {
        return mApiService.bradeLiaDealMangHeRecommendMachineList(machineId,page)
    }

    override fun bradeLiaRecommendMachineList(page: Int, machineId: Long): Observable<BaseBean<BradeLiaMachineProducts>> {
        return mApiService.bradeLiaDealRecommendMachineList(machineId, page)
    }
}
