/*
 * Receiver that BitmapHelper delivers to: it reports whether alpha must be kept and then accepts a
 * plain or a transformed bitmap.
 */
package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

interface BitmapTarget {

    fun hasAlpha():Boolean
    fun onBitmap(bm:Bitmap)
    fun onBitmapTransformed(bm: Bitmap, transformationInfo: BitmapTransformation)
}
