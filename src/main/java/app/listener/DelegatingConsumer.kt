/*
 * Forwards each accepted value to the settable delegate and throws NullPointerException while none
 * is set.
 */
package app.listener

import androidx.core.util.Consumer

class DelegatingConsumer<T> : Consumer<T> {

    var delegate: Consumer<T>? = null

    override fun accept(t: T) = (delegate ?: throw NullPointerException("Listener is not set.")).accept(t)

}
