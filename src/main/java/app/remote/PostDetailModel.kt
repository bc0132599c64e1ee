/*
 * Serves as the post-detail contract's model, forwarding straight to the shared API service. One
 * call fetches a post by its string id, the other a deal's detail by its numeric id.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaDealDetailResponse
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.ui.post.contract.PostDetailContract
import io.reactivex.Observable

class PostDetailModel : BaseModel(), PostDetailContract.IModel {
    override fun getPostDetail(id: String): Observable<BaseBean<PostNew>> {
        return mApiService.getPostDetail(id)
    }

    /**
     * Deal ids are Long while post ids are String.
     */
    override fun bradeLiaDealDetail(dealId: Long): Observable<BaseBean<BradeLiaDealDetailResponse>> {
        return mApiService.bradeLiaDealDetail(dealId);
    }
}
