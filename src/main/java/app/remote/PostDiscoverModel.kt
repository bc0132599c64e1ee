/*
 * Serves as the discover contract's model: fetches one page of posts and returns the call's
 * Observable unchanged.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.post.contract.PostDiscoverContract
import io.reactivex.Observable

class PostDiscoverModel : BaseModel(), PostDiscoverContract.IModel {
    override fun getPostDiscover(page: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getPostDiscover(page)
    }
}
