/*
 * Maps a Boolean checked flag to Compose ToggleableState On or Off.
 */
package app.ui.toggle

import androidx.compose.ui.state.ToggleableState

object BooleanToggleMapper {
    fun toToggleableState(checked: Boolean): ToggleableState {
        return if (checked) ToggleableState.On else ToggleableState.Off
    }
}
