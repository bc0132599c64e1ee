package app.search

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.search.contract.SearchContract

/**
 * Alternative SearchContract model; use it in place of SearchModel to route searches through
 * callSearch.
 */
class ApiSearchModel : BaseModel(), SearchContract.IModel {
    // Third argument of the search request is left at its default value
    override fun search(name: String?, page: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.search(name, page)
    }
}
