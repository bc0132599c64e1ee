/*
 * Holds one module-visible SRC_IN PorterDuffXfermode that callers can share.
 */
package cc.topop.gacha.ui.widget

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

object GlobalCache{
    internal var blendModeSourceIn: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
}
