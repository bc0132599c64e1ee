/*
 * Serves two paged listings through mApiService: machine products narrowed by filters, and hot
 * machines. The filter map is passed on unchanged, so its keys and values must already be in the
 * form the service expects.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.bradelia.contract.BradeLiaReferContract
import java.util.HashMap

class BradeLiaReferModel : BaseModel(),BradeLiaReferContract.IModel {
    override fun bradeLiaFilterGacha(page: Int, hashMap: HashMap<String, String>): Observable<BaseBean<BradeLiaMachineProducts>> {
        return mApiService.bradeLiaFilterGacha(page,hashMap)
    }

    override fun bradeLiaHotMachines(page: Int): Observable<BaseBean<BradeLiaHotMachines>> {
        return mApiService.bradeLiaHotMachines(page)
    }
}
