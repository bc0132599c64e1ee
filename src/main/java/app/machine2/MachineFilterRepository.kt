/*
 * Builds the request parameters for the filtered machine list, derives a per-user cache key from
 * them and fetches the list through CacheManager, with the API service as the remote source.
 * Whatever the cache manager emits, cached or fresh, passes through MachineCacheMapper to become a
 * typed response.
 */
package app.machine2

import api.BaseModel
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.common.utils.TLog
import io.reactivex.Observable

class MachineFilterRepository : BaseModel() {

    /**
     * Puts the pair only when value is non-null and returns the same map, so absent optional
     * parameters are simply left out of the request.
     */
    fun putIfNotNull(key: String, value: Any?, map: HashMap<String, Any>) = map.apply {
        value?.let { put(key, it) }
    }
    fun appendIntParam(key: String, value: Int?, builder: StringBuilder) {
        if (value != null) {
            builder.append("${key}_${value}")
        }

    }
    fun appendStringParam(key: String, value: String?, builder: StringBuilder) {
        if (value != null) {
            builder.append("${key}_${value}")
        }
    }

    /**
     * Filter entries go in first, so page, limit, sort and the navigation key overwrite any filter
     * entry of the same name. Only navigation types "topic" and "category" add a key; any other
     * type, or a null navigation, adds none.
     */
    fun buildFilterParams(
        page: Int?,
        limit: Int?,
        sort: Int?,
        navigation: Navigation?,
        submitFilterP: HashMap<String, String>?,
    ): Map<String, Any> {
        return hashMapOf<String, Any>().apply {
            submitFilterP?.let { putAll(it) }
            putIfNotNull("page", page, this)
            putIfNotNull("limit", limit, this)
            putIfNotNull("sort", sort, this)
            when (navigation?.type) {
                "topic" -> putIfNotNull("topic", navigation.value?.topic, this)
                "category" -> putIfNotNull("category_id", navigation.value?.category_id, this)
            }
        }
    }

   fun getMachineList(
       resetLoad: Boolean,
       resetData: Boolean,
       requestParams: Map<String, Any>
   ): Observable<BaseBean<MachineContainer>>? {
       val cacheKeyBuilder = StringBuilder("")
       // Only Int and String values reach the key, each as key_value with no separator between
       // pairs; e.g. page=1 and sort=2 give "page_1sort_2", in the map's iteration order.
       for ((k, v) in requestParams) {
           when (v) {
               is Int -> appendIntParam(k, v, cacheKeyBuilder)
               is String -> appendStringParam(k, v, cacheKeyBuilder)
           }
       }
       TLog.d("getFilterData_cache_key", cacheKeyBuilder.toString())
       val cacheKey = "RECOMMEND_MACHINE$cacheKeyBuilder"
       val remoteCache = object : RemoteCache<BaseBean<MachineContainer>>() {
           override fun get(key: String): Observable<BaseBean<MachineContainer>> {
               return mApiService.getFilterData(requestParams)
           }
       }
       val user = UserSession.getUser()
       // With no logged-in user the id is 0, so all such requests share keys such as
       // "0RECOMMEND_MACHINEpage_1".
       val userId = user?.id ?: 0
       val finalKey = "$userId$cacheKey"
       val endObservable =
           CacheManager.getInstance()?.getOrFetch(finalKey, resetLoad, resetData, remoteCache)
       return endObservable?.flatMap(MachineCacheMapper)
   }
}
