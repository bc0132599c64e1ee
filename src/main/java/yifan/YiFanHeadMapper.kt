/*
 * Converts a cached JSON entry into a typed YiFanHeadResponse bean for flatMap, emitting exactly
 * one item and then completing.
 */
package yifan

import app.cache.CacheEntry
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse

/**
 * Turns a cached JSON entry back into a typed [BaseBean].
 */
object YiFanHeadMapper :
    (CacheEntry) -> ObservableSource<out BaseBean<YiFanHeadResponse>> {
    override fun invoke(modelCache: CacheEntry): ObservableSource<out BaseBean<YiFanHeadResponse>> {
        val gson = Gson()
        val rawBean = gson.fromJson(modelCache.data, BaseBean::class.java)
        // Round-tripping rawBean.data through JSON turns Gson's generic map into
        // YiFanHeadResponse; if data was null, afterData is null.
        val afterData = gson.fromJson(gson.toJson(rawBean.data), YiFanHeadResponse::class.java)
        // Code, message and the typed data are copied into a fresh bean.
        val yifanRespons = BaseBean<YiFanHeadResponse>()
        yifanRespons.code = rawBean.code
        yifanRespons.message = rawBean.message
        yifanRespons.data = afterData
        return Observable.just(yifanRespons)
    }


}
