/*
 * Fetches server responses through a per-user cache, then re-parses the cached JSON into a
 * BaseBean whose data has the caller's reified type E. Subclasses share one ApiService.
 */
package api

import app.cache.CacheEntry
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.data.http.RetrofitProvider
import com.google.gson.Gson
import io.reactivex.Observable

open class BaseModel {

    /**
     * The JVM accessors are renamed to apiService so the generated getter does not clash with
     * getMApiService below.
     */
    @get:JvmName("apiService")
    @set:JvmName("apiService")
    var mApiService: ApiService = RetrofitProvider.getApiService()

    fun getMApiService(): ApiService = mApiService

    inline fun <reified E> requestWithCache(
        key: String,
        forceRefresh: Boolean,
        saveCache: Boolean,
        networkCache: RemoteCache<BaseBean<E>>
    ): Observable<BaseBean<E>>? {
        // Uses 0 when no user is signed in, so user 7 with key list gives 7list.
        val userId = UserSession.currentUser()?.id ?: 0
        // Cache entries are kept apart per user
        val finalKey = "$userId$key"
        // Returns null when CacheManager has no instance or getOrFetch yields null.
        val observable: Observable<CacheEntry> = CacheManager.getInstance()?.getOrFetch(finalKey, forceRefresh, saveCache, networkCache) ?: return null
        return observable.flatMap { cache ->
            val gson = Gson()
            val body = gson.fromJson(cache.json, BaseBean::class.java)
            val json = gson.toJson(body.data)
            // Gson cannot see E in BaseBean::class, so data is written back to JSON and re-read as
            // E.
            val data = gson.fromJson(json, E::class.java)
            val bean = BaseBean<E>().also {
                it.code = body.code
                it.message = body.message
                it.data = data
            }
            Observable.just(bean)
        }
    }

    val TAG = "BaseModel"
}
