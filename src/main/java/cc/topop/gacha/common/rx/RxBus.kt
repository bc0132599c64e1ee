/*
 * A process-wide event bus: one lazily created instance wraps a PublishSubject, post pushes events
 * to current subscribers, and toObservable can filter them by class. Nothing is replayed, so a
 * subscriber sees only events posted after it subscribes.
 */
package cc.topop.gacha.common.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxBus private constructor() {
    /**
     * Serialized, so post can be called from several threads at once and delivery stays
     * sequential.
     */
    private val mBus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    companion object {
        @Volatile
        private var defaultInstance: RxBus? = null
        fun getDefault(): RxBus? = default

        @get:JvmName("defaultValue")
        val default: RxBus?
            get() {
                // Double-checked locking on the volatile field means concurrent first callers
                // still share one instance.
                if (defaultInstance == null) {
                    synchronized(RxBus::class.java) {
                        if (defaultInstance == null) {
                            defaultInstance = RxBus()
                        }
                    }
                }
                return defaultInstance
            }
    }

    fun hasObservers(): Boolean {
        return mBus.hasObservers()
    }

    fun post(event: Any) {
        mBus.onNext(event)
    }

    fun <T> toObservable(tClass: Class<T>): Observable<T> {
        return mBus.ofType(tClass)
    }

    fun toObservable(): Observable<Any> {
        return mBus
    }
}
