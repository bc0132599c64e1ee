/*
 * Implements the listener by delegating each callback to a replaceable lambda. When the matching
 * lambda is null, the method returns false.
 */
package app.rotary

import androidx.compose.ui.g_2

class RotaryScrollNode(
    var onEvent: ((RotaryScrollEvent) -> Boolean)?,
    var onPreEvent: ((RotaryScrollEvent) -> Boolean)?
) : g_2.c_2(), RotaryScrollListener {
    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onPreEvent?.invoke(event) ?: false
    }

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onEvent?.invoke(event) ?: false
    }
}
