/*
 * Stores CacheEntry rows in ModelDatabase by key, running reads and writes on the io scheduler and
 * delivering results on the main thread.
 */
package app.cache

import cc.topop.gacha.data.cache.ICache
import app.data.ModelDatabase
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 使用数据库缓存
 *
 */
class DatabaseCache : ICache {
    private val database: ModelDatabase = ModelDatabase.getInstance()
    override fun clear(key: String) {
        // Deletes the row stored under key, the same key put and get use.
        database.deleteByKey(key)
    }

    override fun clearAll() {
        database.deleteAll()
    }

    /**
     * A missing key emits a default CacheEntry instead of completing empty, so a successful read
     * yields exactly one item.
     */
    override fun get(key: String): Observable<CacheEntry> {
        return Observable.create(ObservableOnSubscribe<CacheEntry> {
            val cacheEntry = findFirst(key)
            if (cacheEntry == null) {
                it.onNext(CacheEntry())
            } else {
                it.onNext(cacheEntry)
            }
            it.onComplete()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The write is subscribed at once and its result is discarded; storeModel returns true
     * whenever insert does not throw.
     */
    override fun put(key: String, cacheEntry: CacheEntry) {
        Observable.create(ObservableOnSubscribe<CacheEntry> { subscriber ->
            val result = storeModel(key, cacheEntry)
            if (!subscriber.isDisposed && result) {
                subscriber.onNext(cacheEntry)
                subscriber.onComplete()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * When several rows match, only the first one returned by queryByKey is used.
     */
    fun findFirst(key: String): CacheEntry? {
        val modelCaches = database.queryByKey(key)
        return if (modelCaches.size == 0) null else modelCaches[0]
    }

    fun storeModel(key: String, model: CacheEntry): Boolean {
        database.insert(model, key)
        return true
    }


}
