/*
 * Contract for adding and removing listeners that receive MultiWindowModeChange events.
 */
package windowmode

import androidx.core.util.Consumer

interface MultiWindowModeProvider {
    fun addOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeChange>)

    fun removeOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeChange>)
}
