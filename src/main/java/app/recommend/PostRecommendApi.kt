package app.recommend

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PostNewContainer
import io.reactivex.Observable

/**
 * The posts recommended under one circle post, a page at a time (post detail's list).
 */
class PostRecommendApi : BaseModel() {
    fun getRecommendPosts(postId: String, page: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getRecommendPosts(postId, page)
    }
}
