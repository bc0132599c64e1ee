/*
 * Contract for adding and removing listeners notified with PictureInPictureModeChange events.
 */
package windowmode

import androidx.core.util.Consumer

interface PictureInPictureModeProvider {
    fun addOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeChange>)

    fun removeOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeChange>)
}
