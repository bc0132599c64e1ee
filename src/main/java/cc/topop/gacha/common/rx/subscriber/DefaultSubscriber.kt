/*
 * Abstract RxJava Observer base for this package's subscribers, adding no behavior of its own.
 */
package cc.topop.gacha.common.rx.subscriber

import io.reactivex.Observer

abstract class DefaultSubscriber<T> : Observer<T>
