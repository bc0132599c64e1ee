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
        // Only lastId (the group) and userId are set; every other request field stays null, and the
        // request is flattened to a map.
        return mApiService.getPosts(page,
            PostListRequest(
                null,
                null,
                null,
                null,
                lastId,
                userId
            ).convertMap()
        )
    }

}
