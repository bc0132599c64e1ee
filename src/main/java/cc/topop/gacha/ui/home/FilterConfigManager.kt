/*
 * Keeps filter configurations for three listing types (machine, ouqi, bradeLia) in per-type maps
 * keyed by the FilterKey's key string, and hands them to an OnSuccessFilterData callback. Each
 * fetch method calls z on the shared instance, which either wraps a cached config in a single-item
 * Observable or requests it from the API service, inserts a price-range filter and stores the
 * result. The fetch methods go through the companion's instance field, so they do nothing until
 * getInstance has run. For ouqi and bradeLia cache misses, a default config reaches the callback
 * before the request, so the callback can receive two configs.
 */
package cc.topop.gacha.ui.home

import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.responsebean.Filter
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class FilterConfigManager {
    /**
     * Values are the configs as cached after the price filter was inserted, and the same mutable
     * objects are emitted on later hits.
     */
    private val machineConfigCache = HashMap<String, FilterConfig>()
    private val ouqiConfigCache = HashMap<String, FilterConfig>()
    private val bradeLiaConfigCache = HashMap<String, FilterConfig>()

    private val sharedConfigCache = HashMap<String, FilterConfig>()
    private val navigations = ArrayList<Navigation>()

    companion object {

        private var instance: FilterConfigManager? = null
        const val CACHE_LIMIT = 8
        const val MIN_OFFSET = -20
        // Creates the instance lazily while holding a lock on the companion's class; the inner
        // synchronized re-enters that same lock.
        fun getInstance(): FilterConfigManager = this::class.java.let {
            synchronized(it) {
                if (instance == null) {
                    synchronized(it) {
                        instance = FilterConfigManager()
                    }
                }
            }
            instance!!
        }

        // Matches by the name that buildPriceFilter uses, so a server filter with that name also
        // counts; a null filter gives false.
        fun isPriceFilter(filter: Filter?): Boolean = "价格区间" == filter?.name

    }


    /**
     * Builds a new Filter on every call, so each config owns its own copy. The from/to values are
     * the label's yuan amounts times 100, for example 17-39元 becomes from 1700 to 3900.
     */
    private fun buildPriceFilter(): Filter {
        return Filter("价格区间", arrayListOf(
                Sort("16元以下", HashMap(hashMapOf("to" to "1600")), false),
                Sort("17-39元", HashMap(hashMapOf("from" to "1700", "to" to "3900")), false),
                Sort("40-99元", HashMap(hashMapOf("from" to "4000", "to" to "9900")), false),
                Sort("100元以上", HashMap(hashMapOf("from" to "10000")), false))
                , false, false)
    }


    /**
     * Nothing happens when context is null. If the request fails, z's doOnError first sends a
     * fallback config to onSuccess and then this subscriber calls onError.
     */
    fun fetchMachineConfig(key: FilterKey, context: Context?, mOnSuccessFilterData: OnSuccessFilterData) {
        context?.let {
            instance?.z(SortIntentParams.TYPE_MACHINE, context, key, mOnSuccessFilterData)?.subscribe(Consumer(mOnSuccessFilterData::onSuccess), Consumer {
                mOnSuccessFilterData.onError(it)
            })
        }
    }

    fun fetchOuqiConfig(cacheKey: FilterKey, context: Context, mOnSuccessFilterData: OnSuccessFilterData) {
        // Errors are dropped by the empty consumer. On a cache miss, the callback has already
        // received the default config from z.
        instance?.z(SortIntentParams.TYPE_OUQI, context, cacheKey, mOnSuccessFilterData)?.subscribe(Consumer(mOnSuccessFilterData::onSuccess), Consumer {})
    }

    fun fetchBradeLiaConfig(cacheKey: FilterKey, context: Context, mOnSuccessFilterData: OnSuccessFilterData) {
        instance?.z(SortIntentParams.TYPE_BRADELIA, context, cacheKey, mOnSuccessFilterData)?.subscribe(Consumer(mOnSuccessFilterData::onSuccess), Consumer {})
    }

    fun clearMachineCache() {
        machineConfigCache.clear()
    }

    fun clearBradeLiaCache() {
        bradeLiaConfigCache.clear()
    }

    /**
     * A null key is ignored. After removal, the next fetch with this key goes back to the network.
     */
    fun removeMachineConfig(uniqueKey: FilterKey?) {
        if (uniqueKey != null) {
            machineConfigCache[uniqueKey.key]?.let {
                machineConfigCache.remove(uniqueKey.key)
            }
        }
    }

    // Emits the cached config of the given type, or loads it and caches it with the price filter inserted
    private fun z(appId: Int, context: Context?, uniqueKey: FilterKey, onSuccessFilterData: OnSuccessFilterData): Observable<FilterConfig> {
        // On a cache miss, context is cast to BaseActivity, so it must be one. A cache hit never
        // touches context.
        return when (appId) {
            SortIntentParams.TYPE_MACHINE -> {
                machineConfigCache[uniqueKey.key].let {
                    if (it == null) {
                        // apply writes show_brand=false into the FilterKey's own params map, so
                        // the key stays changed after this call.
                        RetrofitProvider.apiService().getFilterConfig(uniqueKey.params.apply { put("show_brand", false) })
                                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                .doOnError({
                                    // Gives the caller a usable default of one selected sort plus
                                    // the price filter when the request fails.
                                    onSuccessFilterData.onSuccess(FilterConfig(arrayListOf(Sort("热门排序", HashMap(), true)), arrayListOf(buildPriceFilter())))
                                })
                                .doOnNext {
                                    // Index 1 places the price filter second, or last if the
                                    // server returned fewer than two filters.
                                    val cacheFilterConfig = insertPriceFilter(it, 1)
                                    cacheFilterConfig?.let {
                                        machineConfigCache.put(uniqueKey.key, cacheFilterConfig)
                                    }
                                }
                    } else {
                        // Emits the cached object itself, not a copy.
                        Observable.create<FilterConfig>(MachineConfigSource(it)).compose<FilterConfig>(RxHttpReponseCompat.normalTransformer())
                    }

                }
            }
            SortIntentParams.TYPE_OUQI -> {
                ouqiConfigCache[uniqueKey.key].let {
                    if (it == null) {
                        // Delivered synchronously before the request is built, so the network
                        // result arrives as a second onSuccess.
                        onSuccessFilterData.onSuccess(FilterConfig(arrayListOf(Sort("最新开售", HashMap(), true)), arrayListOf(buildPriceFilter())))
                        RetrofitProvider.apiService().getFilterYiFanConfig()
                                .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                .doOnNext {
                                    // Index 0 makes the price filter the first one shown.
                                    val cacheFilterConfig = insertPriceFilter(it, 0)
                                    cacheFilterConfig?.let {
                                        ouqiConfigCache.put(uniqueKey.key, cacheFilterConfig)
                                    }
                                }
                    } else {
                        Observable.create<FilterConfig>(OuqiConfigSource(it)).compose<FilterConfig>(RxHttpReponseCompat.normalTransformer())
                    }

                }

            }
            else -> {
                bradeLiaConfigCache[uniqueKey.key].let {
                    if (it == null) {
                        // The bradeLia default carries no filters, unlike the other two defaults.
                        onSuccessFilterData.onSuccess(FilterConfig(arrayListOf(Sort("热门排序", HashMap(), true)), ArrayList()))
                        RetrofitProvider.apiService().bradeLiaFilterConfig()
                                .compose(RxHttpReponseCompat.compatResult<FilterConfig>(context as BaseActivity))
                                .doOnNext {
                                    val cacheFilterConfig = insertPriceFilter(it, 1)
                                    cacheFilterConfig?.let {
                                        bradeLiaConfigCache.put(uniqueKey.key, cacheFilterConfig)
                                    }
                                }
                    } else {
                        Observable.create<FilterConfig>(BradeLiaConfigSource(it)).compose<FilterConfig>(RxHttpReponseCompat.normalTransformer())

                    }

                }

            }
        }

    }

    private fun insertPriceFilter(oriConfig: FilterConfig?, index: Int): FilterConfig? {
        if (oriConfig != null) {
            // With 3 filters and index 1, the price filter goes to position 1. With 1 filter, 1 >
            // 1 is false, so it is appended and also lands at position 1. With a null filter list,
            // nothing is added.
            if (oriConfig.filter?.size ?: 0 > index) {
                oriConfig.filter?.add(index, buildPriceFilter())
            } else
                oriConfig.filter?.add(buildPriceFilter())
        }
        return oriConfig
    }


    /**
     * onSuccess may be called more than once per fetch, first with a default config and then with
     * the loaded one.
     */
    interface OnSuccessFilterData {
        fun onSuccess(filterConfig: FilterConfig?)
        fun onError(throwable: Throwable)
    }


    /**
     * Emits the one config and never calls onComplete, so the subscriber sees a single item and
     * the stream stays open.
     */
    class MachineConfigSource constructor(private val config: FilterConfig) : ObservableOnSubscribe<FilterConfig> {
        override fun subscribe(emitter: ObservableEmitter<FilterConfig>) {
            emitter.onNext(config)

        }

    }

    class OuqiConfigSource constructor(private val config: FilterConfig) : ObservableOnSubscribe<FilterConfig> {
        override fun subscribe(emitter: ObservableEmitter<FilterConfig>) {
            emitter.onNext(config)

        }

    }

    class BradeLiaConfigSource constructor(private val config: FilterConfig) : ObservableOnSubscribe<FilterConfig> {
        override fun subscribe(emitter: ObservableEmitter<FilterConfig>) {
            emitter.onNext(config)

        }

    }
}
