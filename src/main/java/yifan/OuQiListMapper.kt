/*
 * Rebuilds a typed OuQiRecommendResponse bean from a cached JSON entry and emits it as a one-item
 * Observable for use with flatMap.
 */
package yifan

import app.cache.CacheEntry
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse

/**
 * Turns a cached JSON entry back into a typed [BaseBean].
 */
object OuQiListMapper : (CacheEntry) -> ObservableSource<out BaseBean<OuQiRecommendResponse>> {
    override fun invoke(modelCache: CacheEntry): ObservableSource<out BaseBean<OuQiRecommendResponse>> {
        val gson = Gson()
        val rawBean = gson.fromJson(modelCache.data, BaseBean::class.java)
        // Raw parsing leaves data untyped, so it is serialized and parsed again as
        // OuQiRecommendResponse; null data stays null.
        val afterData = gson.fromJson(
            gson.toJson(rawBean.data),
            OuQiRecommendResponse::class.java
        )
        // Code and message are copied over unchanged.
        val home = BaseBean<OuQiRecommendResponse>()
        home.code = rawBean.code
        home.message = rawBean.message
        home.data = afterData
        return Observable.just(home)
    }
}
