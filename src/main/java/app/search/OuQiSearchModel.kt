/*
 * Requests a page of search results for a name through the API service's getSearchYifanData call,
 * passing a null name through unchanged.
 */
package app.search

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.search.contract.OuQiSearchContract

class OuQiSearchModel : BaseModel(), OuQiSearchContract.IModel {
    override fun getSearchYifanData(name: String?, pageIndex: Int): Observable<BaseBean<YiFanResponse>> {
        return mApiService.getSearchYifanData(name, pageIndex)
    }
}
