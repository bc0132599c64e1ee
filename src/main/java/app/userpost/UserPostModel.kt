package app.userpost

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.PostListRequest
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.ui.user.contract.UserPostContract

import io.reactivex.Observable

/**
 * @name        UserPostModel
 * @desc        请求
 */

class UserPostModel : BaseModel() , UserPostContract.IModel {

    override fun getUserPostList(
        userId: Long,
        page: Int,
        lastId: Int?
    ): Observable<BaseBean<PostNewContainer>> {
        // Only lastId, userId and the fixed page size 15 are set; every other request field stays
        // null, and the request is flattened to a map.
        return getMApiService().getPosts(page,
            PostListRequest(
                null,
                null,
                null,
                null,
                lastId,
                userId,
                15,
                null
            ).convertMap()
        )
    }

}
