/*
 * Sends a like or an unlike for a post by string id; the two calls hit separate endpoints rather
 * than a toggle.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import io.reactivex.Observable

class PostLikeModel : BaseModel() {
    fun likePost(id: String): Observable<BaseBeanNoData> {
       return mApiService.postLike(id)
    }

    fun unlikePost(id: String): Observable<BaseBeanNoData> {
        return mApiService.postUnLike(id)
    }
}
