/*
 * Provides one reusable transformer that subscribes on the IO scheduler and observes on the
 * Android main thread, like normalTransformer.
 */
package cc.topop.gacha.common.rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RxSchedulers - RxJava线程调度器
 */
object RxSchedulers {
    fun <T> io_main(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
