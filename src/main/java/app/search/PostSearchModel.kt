/*
 * Searches posts by name one page at a time through the API service, returning its Observable as
 * is; a null name is passed through.
 */
package app.search

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.search.contract.PostSearchContract

class PostSearchModel : BaseModel(), PostSearchContract.IModel {
    override fun getSearchPostList(name: String?, pageIndex: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getSearchPostList(name, pageIndex)
    }
}
