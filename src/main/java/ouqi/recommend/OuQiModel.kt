/*
 * Serves the plain list straight from the API service, and the recommendation list through a cache
 * kept per user. getOuQiRecommendList gives CacheManager a fetcher for the remote call.
 * RecommendCacheMapper then turns the cached JSON back into a typed bean.
 */
package ouqi.recommend

import api.BaseModel
import app.cache.CacheEntry
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.ui.yifan.ouqi.contract.OuQIContract
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource

class OuQiModel : BaseModel(), OuQIContract.IModel {

    override fun getOuQiCommonList(page: Int?, map: HashMap<String, String>) = mApiService.getOuQiList(page, map)

    override fun getOuQiRecommendList(page: Int?, refresh: Boolean, map: HashMap<String, String>): Observable<BaseBean<OuQiRecommendResponse>>? {
        val remoteCache = object : RemoteCache<BaseBean<OuQiRecommendResponse>>() {
            override fun get(key: String) = mApiService.getOuQiRecommend()
        }
        // Only page 0 requests a forced refresh; a null page does not.
        val forceRefresh = page == 0
        // There is one cache entry per user id; with no user the key becomes "0YIFAN_DATA".
        val key = "${UserSession.getUser()?.id ?: 0}YIFAN_DATA"
        // Returns null when CacheManager.getInstance() returns null.
        return CacheManager.getInstance()?.getOrFetch(
            key,
            refresh,
            forceRefresh,
            remoteCache)
            ?.flatMap(RecommendCacheMapper)
    }

    private object RecommendCacheMapper : (CacheEntry) -> ObservableSource<out BaseBean<OuQiRecommendResponse>> {
        override fun invoke(modelCache: CacheEntry): ObservableSource<out BaseBean<OuQiRecommendResponse>> {
            val gson = Gson()
            // Parsing into the raw BaseBean leaves data as generic maps and lists. It is therefore
            // serialized again and parsed as OuQiRecommendResponse.
            val oBaseBean: BaseBean<*> = gson.fromJson(modelCache.json, BaseBean::class.java)
            val entry: OuQiRecommendResponse = gson.fromJson(gson.toJson(oBaseBean.data), OuQiRecommendResponse::class.java)
            val beanRecommend = BaseBean<OuQiRecommendResponse>()
            beanRecommend.code = oBaseBean.code
            beanRecommend.message = oBaseBean.message
            beanRecommend.data = entry
            // Emits this single rebuilt bean for each cache entry.
            return Observable.just(beanRecommend)
        }
    }
}
