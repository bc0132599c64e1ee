/*
 * Observer whose four callbacks do nothing, so subclasses override only the events they need.
 */
package cc.topop.gacha.common.rx.subscriber

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class SimpleObserver<T> : Observer<T> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
    }
}
