/*
 * Supplies the network tier: get emits the remote value for a key.
 */
package app.cache

import io.reactivex.Observable

/**
 * 网络
 *
 */
abstract class RemoteCache<T> {

    abstract operator fun get(key: String): Observable<T>
}
