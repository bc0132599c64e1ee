/*
 * Declares a single capability: returning a Bitmap of the cat view, or null when none is
 * available.
 */
package cc.topop.gacha.ui.machine.activity

import android.graphics.Bitmap

interface BraleLiaInterface {
    fun getCatViewBitmap(): Bitmap?
}
