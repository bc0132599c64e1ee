/*
 * Serves as the user-info contract's model with three forwarding calls for a user's collections,
 * circle profile and general profile. Each returns the service's Observable unchanged.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.UserInfoResponseBean
import cc.topop.gacha.ui.user.contract.PostUserInfoContract
import io.reactivex.Observable

class PostUserInfoModel : BaseModel(), PostUserInfoContract.IModel {

    override fun getPostCollections(userId: Long): Observable<BaseBean<CollectionResponseBean>> {
        return mApiService.getUserCollections(userId)
    }

    /**
     * Only this call takes a nullable userId, and a null is passed straight through to the
     * service.
     */
    override fun getCircleUserInfo(userId: Long?): Observable<BaseBean<PostUser>> {
        return mApiService.getCircleUserInfo(userId);
    }

    override fun getPostUserInfo(userId: Long): Observable<BaseBean<UserInfoResponseBean>> {
        return mApiService.getUserInfo(userId)
    }
}
