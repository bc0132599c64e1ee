/*
 * Runs the search contract's name search through the API service's circleSearch call, turning a
 * null name into an empty string first.
 */
package app.search

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.search.contract.SearchContract

class SearchModel : BaseModel(), SearchContract.IModel {
    override fun search(name: String?, page: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.circleSearch(name.orEmpty(), page)
    }
}
