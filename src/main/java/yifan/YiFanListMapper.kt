package yifan

import app.cache.CacheEntry
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse

/**
 * Turns a cached JSON entry back into a typed [BaseBean].
 */
object YiFanListMapper : (CacheEntry) -> ObservableSource<out BaseBean<YiFanResponse>> {
    override fun invoke(modelCache: CacheEntry): ObservableSource<out BaseBean<YiFanResponse>> {
        val gson = Gson()
        // Malformed cached JSON makes Gson throw here, and flatMap then emits that exception as an
        // error.
        val rawBean = gson.fromJson(modelCache.data, BaseBean::class.java)
        // A second parse converts the generic map in rawBean.data into YiFanResponse.
        val afterData = gson.fromJson(gson.toJson(rawBean.data), YiFanResponse::class.java)
        val yifanRespons = BaseBean<YiFanResponse>()
        yifanRespons.code = rawBean.code
        yifanRespons.message = rawBean.message
        yifanRespons.data = afterData
        return Observable.just(yifanRespons)
    }

}
