/*
 * Loads tip configuration through CacheManager, with the API as the remote source, and rebuilds
 * the cached JSON into a typed BaseBean. Returns null when CacheManager has no instance.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse

import api.BaseModel

import app.cache.CacheEntry
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession

import com.google.gson.Gson

import io.reactivex.Observable

/**
 * 功能描述: TipsConfigsModel
 */
class TipsConfigsModel : BaseModel(), TipsConfigsContract.IModel {

    /**
     * 功能描述：获取提示配置文案
     */
    override fun getTipsConfigs(): Observable<BaseBean<TipsConfigsResponse>>? {
        val user = UserSession.getUser()
        // One cache entry per user: user 42 gives "42tips_configs", and no user gives
        // "0tips_configs".
        val cacheKey = (user?.id ?: 0).toString() + "tips_configs"
        val load = object : RemoteCache<BaseBean<TipsConfigsResponse>>() {
            override fun get(key: String): Observable<BaseBean<TipsConfigsResponse>> {
                // The remote source handed to getOrFetch.
                return mApiService.getTipsConfigs()
            }
        }
        return CacheManager.getInstance()
            ?.getOrFetch<BaseBean<TipsConfigsResponse>>(cacheKey, true, true, load)
            ?.flatMap { modelCache: CacheEntry ->
                val gson = Gson()
                // Parsed with the raw BaseBean class, data comes back as an untyped Gson
                // structure, so it is re-serialized and parsed again as TipsConfigsResponse.
                val baseBean = gson.fromJson<BaseBean<*>>(modelCache.data, BaseBean::class.java)
                val tipsConfigsResponse =
                    gson.fromJson<TipsConfigsResponse>(gson.toJson(baseBean.data), TipsConfigsResponse::class.java)
                // Copies code and message so the typed bean mirrors the cached one.
                val bean = BaseBean<TipsConfigsResponse>()
                bean.code = baseBean.code
                bean.message = baseBean.message
                bean.data = tipsConfigsResponse
                Observable.just(bean)
            }
    }
}
