/*
 * Forwards a post-deletion request by string id and returns its Observable unchanged.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBeanNoData
import io.reactivex.Observable

class PostDeleteModel : BaseModel(){
    fun deletePost(id : String) : Observable<BaseBeanNoData> {
        return mApiService.postDelete(id)
    }
}
