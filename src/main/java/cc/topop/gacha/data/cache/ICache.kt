/*
 * Keyed store of CacheEntry values: reads arrive asynchronously as an Observable, while writes and
 * removals are direct.
 */
package cc.topop.gacha.data.cache

import app.cache.CacheEntry
import io.reactivex.Observable

interface ICache {
    fun get(key: String): Observable<CacheEntry>
    fun put(key: String, value: CacheEntry)
    fun clear(key: String)
    fun clearAll()
}
