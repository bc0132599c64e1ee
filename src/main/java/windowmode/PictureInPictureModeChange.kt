/*
 * Event value saying whether picture-in-picture mode is on; configuration stays null unless the
 * two-argument constructor supplies it.
 */
package windowmode

import android.content.res.Configuration

class PictureInPictureModeChange(val inPictureInPictureMode: Boolean) {
    @JvmField
    var configuration: Configuration? = null

    constructor(inPictureInPictureMode: Boolean, newConfig: Configuration) : this(inPictureInPictureMode) {
        configuration = newConfig
    }
}
