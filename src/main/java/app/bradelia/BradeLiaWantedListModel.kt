/*
 * Lists wanted posts page by page, forwarding page and pageSize to mApiService in the same order
 * without validation and returning its Observable.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedListContract

class BradeLiaWantedListModel : BaseModel(),BradeLiaWantedListContract.IModel {
    override fun getBradeLiaList(
        page: Int,
        pageSize: Int
    ): Observable<BaseBean<BradeLiaWantedListResponse>> {
        return mApiService.getBradeLiaList(page, pageSize)
    }
}
