/*
 * Loads YiFan home data, using cached-or-remote loading for banner, list and block, and plain
 * network calls for the rest. Each cached method wraps an API call in a RemoteCache, builds a
 * per-user key and asks CacheManager to get or fetch. It then maps the emitted CacheEntry back
 * into a typed bean. If CacheManager.getInstance returns null, these methods return null.
 */
package yifan

import api.BaseModel
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.responsebean.HotIdsResponse
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.yifan.contract.YiFanContract

class YiFanModel:BaseModel(),YiFanContract.IModel {

    override fun getYiFanBanner(refresh: Boolean): Observable<BaseBean<YiFanHeadResponse>>? {
        val mRemoteCache: RemoteCache<BaseBean<YiFanHeadResponse>> = object : RemoteCache<BaseBean<YiFanHeadResponse>>() {
            // The key argument is ignored, and every fetch calls the banner endpoint.
            override operator fun get(key: String): Observable<BaseBean<YiFanHeadResponse>> {
                return mApiService.getYiFanBanner()
            }
        }
        // Logged-out users fall back to id 0, so user 42 gets key "42YIFAN_BANNER" and a guest
        // gets "0YIFAN_BANNER".
        val userId = UserSession.getUser()?.id ?: 0
        val key = userId.toString() + "YIFAN_BANNER"
        // The third argument is always true here, unlike in the list call.
        return CacheManager.getInstance()?.getOrFetch(key, refresh, true, mRemoteCache)
            ?.flatMap(YiFanHeadMapper)
    }

    override fun getYiFanList(page:Int?,refresh: Boolean, pageSize: Int?): Observable<BaseBean<YiFanResponse>>? {
        // Only page 0 counts as the first page; page 2 or a null page gives false.
        val isFirstPage: Boolean = page?.let { page == 0 } ?: false
        //获取远端数据的回调
        val mRemoteCache: RemoteCache<BaseBean<YiFanResponse>> = object : RemoteCache<BaseBean<YiFanResponse>>() {
            override operator fun get(key: String): Observable<BaseBean<YiFanResponse>> {
                return mApiService.getYiFanList(page, pageSize)
            }
        }
        // 如果未登录，拿不到userId,先使用 0 填充。
        val userId = UserSession.getUser()?.id ?: 0
        // The key holds no page number, so every page for one user uses the same key.
        val key = userId.toString() + "YIFAN_DATA"
        return CacheManager.getInstance()?.getOrFetch(key, refresh, isFirstPage, mRemoteCache)
            ?.flatMap(YiFanListMapper)
    }

    override fun getOuQiListNew(refresh: Boolean): Observable<BaseBean<OuQiRecommendResponse>>? {
        val mRemoteCache: RemoteCache<BaseBean<OuQiRecommendResponse>> = object : RemoteCache<BaseBean<OuQiRecommendResponse>>() {
            override operator fun get(key: String): Observable<BaseBean<OuQiRecommendResponse>> {
                return mApiService.getOuQiListNew()
            }
        }
        val userId = UserSession.getUser()?.id ?: 0
        val key = userId.toString() + "YIFAN_BLOCK"
        return CacheManager.getInstance()?.getOrFetch(key, refresh, true, mRemoteCache)
            ?.flatMap(OuQiListMapper)
    }

    /**
     * The resume and hot-list calls go straight to the service and are not cached.
     */
    override fun resumeBoxs(classifyDescRequestBean: ClassifyDescRequestBean): Observable<BaseBean<YiFanResponse>> {
        return mApiService.resumeBoxs(classifyDescRequestBean)
    }

    override fun yifanHotList(page: Int, pageSize: Int): Observable<BaseBean<HotIdsResponse>> {
        return mApiService.yifanHotList(page,pageSize)
    }

    override fun yifanHotResume(classifyDescRequestBean: ClassifyDescRequestBean): Observable<BaseBean<YiFanResponse>> {
        return mApiService.yifanHotResume(classifyDescRequestBean)
    }


}
