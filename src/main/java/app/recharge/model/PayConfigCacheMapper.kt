/*
 * Rebuilds a typed BaseBean<PayConfigResponse> from the JSON stored in a CacheEntry, for use as a
 * flatMap step after a cache lookup.
 */
package app.recharge.model

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.cache.CacheEntry

/**
 * Turns a cached response back into a typed pay config bean.
 */
object PayConfigCacheMapper : (CacheEntry) -> ObservableSource<out BaseBean<PayConfigResponse>> {
    override fun invoke(modelCache: CacheEntry): ObservableSource<out BaseBean<PayConfigResponse>> {
        val gson = Gson()
        // Parsing into the raw BaseBean class leaves data as a generic Gson structure. It is
        // written back to JSON and parsed again as PayConfigResponse to get a typed object.
        val parentBean: BaseBean<*> = gson.fromJson(modelCache.json, BaseBean::class.java)
        val dataJson = gson.toJson(parentBean.data)
        val pageData = gson.fromJson(dataJson, PayConfigResponse::class.java)
        val bean = BaseBean<PayConfigResponse>()
        bean.code = parentBean.code
        bean.message = parentBean.message
        bean.data = pageData
        // A single-item Observable lets this fit directly into flatMap.
        return Observable.just(bean)
    }
}
