/*
 * Passes a post request to the API service and returns its Observable unchanged, with no checks or
 * mapping.
 */
package publish

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.PostRequest
import cc.topop.gacha.bean.responsebean.Post
import cc.topop.gacha.ui.publish.contract.PublishContract
import io.reactivex.Observable

class PublishModel : BaseModel(), PublishContract.IModel {

    override fun publishPost(request: PostRequest): Observable<BaseBean<Post>> {
        return mApiService.publishPost(request)
    }
}
