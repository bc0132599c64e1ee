/*
 * Runs a paged keyword search for machine products. keyWord may be null, and it is passed to
 * mApiService unchanged, with no trimming or empty check.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchContract

class BradeLiaSearchModel : BaseModel(), BradeLiaSearchContract.IModel {
    override fun bradeLiaSearch(keyWord: String?, page: Int): Observable<BaseBean<BradeLiaMachineProducts>> {
        return mApiService.bradeLiaSearch(keyWord, page)
    }
}
