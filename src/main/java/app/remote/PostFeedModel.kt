/*
 * Fetches post lists and circle banner configuration through the shared API service. There are
 * recommended, following and filtered feeds, each paged by an Int page number. Every method
 * returns the service call's Observable without subscribing to it.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.PostListRequest
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.PostNewContainer
import io.reactivex.Observable

class PostFeedModel : BaseModel() {
    fun getRecommendedPosts(page: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getPostsRecommend(page)
    }

    fun getFollowingPosts(page: Int): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getPostFollowing(page)
    }

    /**
     * The filter object goes to the service as the map from convertMap, alongside the page number.
     */
    fun getPosts2(page: Int, postListRequest: PostListRequest): Observable<BaseBean<PostNewContainer>> {
        return mApiService.getPosts(page, postListRequest.convertMap())
    }

    /**
     * There are two banner sources, this one without arguments and the next one keyed by
     * specialGachaType. Both yield BradeLiaBanner.
     */
    fun getCircleOnlyConfigNav(): Observable<BaseBean<BradeLiaBanner>> {
        return mApiService.circleOnlyConfigNav()
    }

    /**
     * specialGachaType is passed through unchecked to pick which banner configuration comes back.
     */
    fun getCircleConfig(specialGachaType: Int): Observable<BaseBean<BradeLiaBanner>> {
        return mApiService.circleConfig(specialGachaType)
    }

}
