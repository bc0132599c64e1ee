/*
 * Stores the Int filter value as a FilterIndex in Compose mutable state, so reads of value are
 * tracked, and it only stores predicate.
 */
package app.compose.state

import androidx.compose.runtime.mutableStateOf

class FilterState(
    value: Int,
    val predicate: (FilterIndex) -> Boolean
) : FilterValueHolder {

    private val state = mutableStateOf(FilterIndex(value))

    override var value: Int
        get() = state.value.value
        set(value) {
            state.value = FilterIndex(value)
        }
}
