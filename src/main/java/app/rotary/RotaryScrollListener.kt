/*
 * Declares a pre-event callback and a main callback for rotary scroll events, each returning a
 * Boolean.
 */
package app.rotary

import androidx.compose.ui.node.f_2

interface RotaryScrollListener : f_2 {
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
