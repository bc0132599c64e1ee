/*
 * Thin model that turns follow, unfollow and paged follower and following lookups into calls on
 * the inherited mApiService, handing each resulting Observable back unchanged for a presenter to
 * subscribe to.
 */
package app.following

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.FollowingRequest
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.ui.mine.following.contract.FollowingContract

class FollowingModel : BaseModel(), FollowingContract.IModel {


    /**
     * The user id is wrapped in a FollowingRequest body instead of being passed directly, and the
     * same holds for the cancel call below.
     */
    override fun followingMe(userId: Long): Observable<BaseBeanNoData> {
        return mApiService.followingMe(FollowingRequest(userId))
    }

    override fun followingMeCancel(userId: Long): Observable<BaseBeanNoData> {
        return mApiService.followingMeCancel(FollowingRequest(userId))
    }

    /**
     * A null userId is passed through to the service as is, together with the page number.
     */
    override fun getMeFollowers(userId: Long?, page: Int): Observable<BaseBean<FansUserList>> {
        return mApiService.getMeFollowers(userId, page)
    }

    override fun getMeFollowing(userId: Long?, page: Int): Observable<BaseBean<FansUserList>> {
        return mApiService.getMeFollowing(userId, page)
    }
}
