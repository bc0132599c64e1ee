package cc.topop.gacha.bean.responsebean

import android.graphics.Color

object PointProgress {

    var lightGray = Color.argb(142, 142, 142, 1)
    var darkGray = Color.argb(63, 63, 63, 1)
    var green = Color.argb(119, 206, 79, 1)
    var orange = Color.argb(242, 107, 79, 1)
    var red = Color.argb(242, 84, 79, 1)

    /**
     * Negative gives light gray; below 0.3 red, below 0.6 orange, else green, so 0.45 gives
     * orange.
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
