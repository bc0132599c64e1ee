/*
 * Event value saying whether multi-window mode is on; configuration stays null unless the
 * two-argument constructor supplies it.
 */
package windowmode

import android.content.res.Configuration

class MultiWindowModeChange(val inMultiWindowMode: Boolean) {

    @JvmField
    var configuration: Configuration? = null

    constructor(inMultiWindowMode: Boolean, newConfig: Configuration) : this(inMultiWindowMode) {
        configuration = newConfig
    }

}
