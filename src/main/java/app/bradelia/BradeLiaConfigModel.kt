/*
 * Fetches two configuration payloads, banner data and filter options, by calling mApiService with
 * no arguments and returning its Observable as is.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.ui.bradelia.contract.BradeLiaConfigContract

class BradeLiaConfigModel:BaseModel(),BradeLiaConfigContract.IModel {
    override fun bradeLiaConfig(): Observable<BaseBean<BradeLiaBanner>> {
        return mApiService.bradeLiaConfig()
    }

    override fun bradeLiaFilterConfig(): Observable<BaseBean<FilterConfig>> {
        return mApiService.bradeLiaFilterConfig()
    }
}
