/*
 * Maps a progress fraction to a colour.
 */
package cc.topop.gacha.bean.responsebean

import android.graphics.Color

object PointProgress {

    var lightGray = Color.rgb(142, 142, 142)
    var darkGray = Color.rgb(63, 63, 63)
    var green = Color.rgb(119, 206, 79)
    var orange = Color.rgb(242, 107, 79)
    var red = Color.rgb(242, 84, 79)

    /**
     * Negative input gives light gray; for example, 0.25 gives red, 0.45 gives orange, and 0.6 or
     * above gives green.
     */
    fun with(percentage: Double): Int {
        if (percentage < 0) {
            return lightGray
        }
        if (percentage < 0.3) return red
        if (percentage < 0.6) return orange
        return green
    }
}
