/*
 * Keeps entries in an LruCache as Gson JSON strings, bounded by their UTF-8 byte size to one
 * eighth of the VM's maximum heap; get parses a new CacheEntry on each read.
 */
package app.cache

import android.text.TextUtils
import android.util.LruCache
import cc.topop.gacha.data.cache.ICache
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.UnsupportedEncodingException

/**
 * 使用Lru算法缓存
 *
 */
class MemoryCache : ICache {
    private val cache: LruCache<String, String>

    override fun clear(key: String) {
        cache.remove(key)
    }

    override fun clearAll() {
        cache.evictAll()
    }

    override fun get(key: String): Observable<CacheEntry> {

        return Observable.create(ObservableOnSubscribe<CacheEntry> { emitter ->
            val value = cache[key]
            if (emitter.isDisposed) return@ObservableOnSubscribe
            // A null or empty string counts as a miss and yields a default CacheEntry; get runs
            // synchronously on the subscribing thread.
            if (TextUtils.isEmpty(value)) emitter.onNext(CacheEntry()) else emitter.onNext(Gson().fromJson(value, CacheEntry::class.java))

            emitter.onComplete()
        })
    }

    override fun put(key: String, cacheEntry: CacheEntry) {
        cache.put(key, Gson().toJson(cacheEntry))
    }

    private class Utf8LruCache(size: Int) : LruCache<String, String>(size) {
        override fun sizeOf(key: String, value: String): Int {
            // 重写sizeOf方法，计算字符串的字节数
            // 这里的Size计算的是byte[]的size
            try {
                val utf8Bytes = value.toByteArray(charset("utf-8"))
                return utf8Bytes.size

            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return value.toByteArray().size
        }


    }

    init {
        // Example: a maxMemory of 256 MB gives a 32 MB budget of UTF-8 bytes, and sizeOf counts
        // "a中" as 4.
        val maxMemory = Runtime.getRuntime().maxMemory()
        val cacheSize = (maxMemory / 8).toInt()
        cache = Utf8LruCache(cacheSize)
    }
}
