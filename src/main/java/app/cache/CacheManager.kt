/*
 * Resolves a key through tiers in order (memory, database, then a caller-supplied RemoteCache) and
 * emits the first cached entry that has data and passes isValid, or else the network result.
 * getOrFetch reads memory, and a nested Function chain falls through to the database and then the
 * network only when the previous tier misses. Each tier tags its entry with a source label and a
 * level: memory 0, database 1, network 3. Network results are written back to the enabled tiers,
 * and database hits are copied into memory.
 */
package app.cache

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.cache.ICache
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function

/**
 * 缓存管理类
 *
 * 缓存级别（内存》数据库（《本地文件》）》网络）
 */
class CacheManager(private val options: CacheManagerBuilder) {
    private var tag = CacheManager::class.java.name
    /**
     * All three tiers are created for every manager; the options flags only decide which ones are
     * read or written.
     */
    private val memoryCache: ICache = MemoryCache()
    private val diskCache: ICache = DiskCache()
    private val databaseCache: ICache = DatabaseCache()

    /**
     *  获取数据，从缓存 or 网络、是否缓存在内存、数据库、
     */
    fun <T> getOrFetch(key: String, isUseCache: Boolean, toCasheInDb: Boolean, networkCache: RemoteCache<T>): Observable<CacheEntry> {
        // fetchFromMemory emits a default CacheEntry when memory is off or isUseCache is false,
        // and the chain treats that like any other entry, so a miss depends only on data and
        // isValid.
        return fetchFromMemory(key, isUseCache)
                .flatMap(MemoryThenDatabaseFunction(isUseCache, this, key, toCasheInDb, networkCache))
    }

    /**
     * 从缓存获取数据
     *
     */
    private fun fetchFromMemory(key: String, useCache: Boolean): Observable<CacheEntry> {
        var memoryFetch: Observable<CacheEntry>
        // Memory is read only when both the builder option and the per-call flag are true.
        if (options.isMemoryEnabled && useCache) {
            memoryFetch = memoryCache.get(key)

            // MemoryCache.get parses a fresh object from JSON on every read, so setting source and
            // level here does not alter what is stored.
            val onMemoryEntry: (CacheEntry?) -> Unit = { modelCache ->
                if (modelCache != null) {
                    modelCache.setSource("我是来自内存")
                    modelCache.setLevel(0)
                    Log.d("我是来自内存", "我是来自内存")
                }
            }

            // 给 内存数据刷上 来源标明
            memoryFetch = memoryFetch.doOnNext { value -> onMemoryEntry(value) }
        } else {
            memoryFetch = Observable.just(CacheEntry())
        }
        return memoryFetch

    }

    /**
     * 从数据库获取数据
     *
     */
    private fun fetchFromDatabase(key: String, useCache: Boolean, toCasheInDb: Boolean): Observable<CacheEntry> {
        var databaseFetch: Observable<CacheEntry>
        // Gated like memory, by the database option and the per-call flag; otherwise the next
        // function judges a default entry.
        if (options.isDatabaseEnabled && useCache) {
            databaseFetch = databaseCache.get(key)

            // Runs for every database emission, including the default entry DatabaseCache.get
            // returns for a missing key; it copies an entry into memory only when that entry has
            // data and toCasheInDb is set.
            var onDatabaseEntry: (CacheEntry) -> Unit = { value ->
                Log.d("我是来自数据库", "我是来自数据库")
                value.setSource("我是来自数据库")
                value.setLevel(1)

                // 数据库中取到的数据同时缓存到内存中
                if (toCasheInDb && value.getData() != null) memoryCache.put(key, value)
            }
            databaseFetch = databaseFetch.doOnNext { value -> onDatabaseEntry(value) }
                    .compose(RxHttpReponseCompat.normalTransformer<CacheEntry>())
        } else {
            databaseFetch = Observable.just(CacheEntry())
        }

        return databaseFetch
    }

    /**
     * 从远程获取数据
     *
     */
    private fun <T> fetchFromNetwork(key: String, useCache: Boolean, networkCache: RemoteCache<T>): Observable<CacheEntry> {

        // The remote value is first wrapped as a JSON CacheEntry for the key, so network results
        // enter the caches in the same form as stored ones.
        return networkCache[key].flatMap { value -> getSerializedObservable(key, value) }
                // 网络拿到数据的处理
                .doOnNext {
                    Log.d("我是来自网络", "我是来自网络")
                    it.setSource("我是来自网络")
                    it.setLevel(3)
                    // 更新缓存
                    if (useCache && it.getData() != null && it.isCacheable()) {
                        // Write-back needs the useCache argument, non-null data and isCacheable;
                        // after that, each tier is written only if its option is enabled.
                        if (options.isDiskEnabled) diskCache.put(key, it)
                        if (options.isDatabaseEnabled) databaseCache.put(key, it)
                        if (options.isMemoryEnabled) memoryCache.put(key, it)
                    }
                }.compose(RxHttpReponseCompat.normalTransformer<CacheEntry>())
    }

    /**
     * Decides from the memory result whether to stop or query the database. It carries every
     * getOrFetch argument so that the later network step can be reached.
     */
    private class MemoryThenDatabaseFunction<T>(
            // 是否使用缓存
            private val useCache: Boolean,
            private val cacheManager: CacheManager,
            private val key: String,
            private val storeResult: Boolean,
            private val remoteCache: RemoteCache<T>) : Function<CacheEntry, Observable<CacheEntry>> {

        @Throws(Exception::class)
        override fun apply(modelCache: CacheEntry): Observable<CacheEntry> {
            // A hit needs both non-null data and isValid(useCache); anything else, including the
            // placeholder, moves on to the database.
            return if (modelCache.getData() != null && modelCache.isValid(useCache)) {
                // 内存中获取数据
                Observable.create(ObservableOnSubscribe<CacheEntry> {
                    it.onNext(modelCache)
                    it.onComplete()
                    TLog.e(cacheManager.tag, "使用了内存缓存,key= $key")
                })


            } else databaseLookup(cacheManager, key, useCache, storeResult)
                    .flatMap(DatabaseThenNetworkFunction(useCache, cacheManager, key, storeResult, remoteCache))
        }

        private class DatabaseThenNetworkFunction<T>(
                private val useCache: Boolean,
                private val cacheManager: CacheManager,
                private val key: String,
                private val storeResult: Boolean,
                private val remoteCache: RemoteCache<T>) : Function<CacheEntry, Observable<CacheEntry>> {

            @Throws(Exception::class)
            override fun apply(modelCache: CacheEntry): Observable<CacheEntry> {
                return if (modelCache.getData() != null && modelCache.isValid(useCache)) {
                    // 数据库中获取数据
                    Observable.create(ObservableOnSubscribe<CacheEntry> {
                        it.onNext(modelCache)
                        it.onComplete()
                        TLog.e(cacheManager.tag, "使用了数据库缓存,key= $key")
                    })

                } else {
                    TLog.e(cacheManager.tag, "不使用缓存，使用了网络,key= $key")
                    // storeResult (the toCasheInDb flag) goes into networkLookup's useCache
                    // parameter, so this flag, not isUseCache, decides whether the network result
                    // is written back.
                    networkLookup(cacheManager, key, storeResult, remoteCache)

                }
            }
        }
    }

    /**
     * Holds the tier switches read by CacheManager: memory and database default on, disk off. The
     * setters return the builder for chaining.
     */
    class CacheManagerBuilder {
        fun build(): CacheManager {
            return CacheManager(this)
        }

        fun setMemoryEnabled(memoryEnabled: Boolean): CacheManagerBuilder {
            isMemoryEnabled = memoryEnabled
            return this
        }

        var isMemoryEnabled = true
            private set
        var isDatabaseEnabled = true
            private set
        fun setDiskEnabled(diskEnabled: Boolean): CacheManagerBuilder {
            this.diskEnabled = diskEnabled
            return this
        }

        private var diskEnabled = false
        val isDiskEnabled: Boolean
            get() = diskEnabled
        var isNetworkEnabled = true
        fun setDatabaseEnabled(databaseEnabled: Boolean): CacheManagerBuilder {
            isDatabaseEnabled = databaseEnabled
            return this
        }

        /**
         * Creating any builder sets the shared application, which DiskCache's init dereferences
         * with !!. CacheManager receives a builder before it builds its DiskCache, so this order
         * holds.
         */
        init {
            application = GachaApplication.getApplication()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: CacheManager? = null
        var application: Application? = null

        /**
         * Turns any remote value into a CacheEntry holding its Gson JSON, built when the
         * Observable is subscribed.
         */
        fun <T> getSerializedObservable(key: String, value: T): Observable<CacheEntry> {

            return Observable.create<CacheEntry> { subscriber ->
                val answer = CacheEntry(key, Gson().toJson(value))
                subscriber.onNext(answer)
                subscriber.onComplete()
            }
        }

        val defaultInstance: CacheManager?
            get() = getOrCreate(true, true, false)

        fun getInstance(): CacheManager? = defaultInstance

        fun getOrCreate(memoryEnabled: Boolean, databaseEnabled: Boolean, diskEnabled: Boolean): CacheManager? {
            if (instance == null) {
                synchronized(CacheManager::class.java) {
                    if (instance == null) {
                        instance = CacheManagerBuilder().setMemoryEnabled(memoryEnabled)
                                .setDatabaseEnabled(databaseEnabled)
                                .setDiskEnabled(diskEnabled)
                                .build()
                    }
                }
            }
            return instance
        }

        /**
         * 从数据库获取数据
         */
        fun databaseLookup(cacheManager: CacheManager, key: String, useCache: Boolean, toCasheInDb: Boolean): Observable<CacheEntry> {
            // These companion entry points let the nested functions call the private fetch methods
            // of a given manager.
            return cacheManager.fetchFromDatabase(key, useCache, toCasheInDb)
        }

        /**
         * 从网络获取数据
         */
        fun <T> networkLookup(cacheManager: CacheManager, key: String, useCache: Boolean, networkCache: RemoteCache<T>): Observable<CacheEntry> {
            return cacheManager.fetchFromNetwork(key, useCache, networkCache)
        }


    }
}
