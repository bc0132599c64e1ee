/*
 * Renders a Drawable into a Bitmap of a given size. A BitmapDrawable with a fitting config is
 * returned or scaled directly. Anything else is drawn onto a new bitmap while its bounds are
 * temporarily set to the target size.
 */
package drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Drawable 转换成 Bitmap 方法
 *
 */
fun Drawable.toBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config? = null): Bitmap {
    if (this is BitmapDrawable) {
        if (bitmap == null) throw IllegalArgumentException("bitmap is null")
        // shortcut
        if ((bitmapConfig == null || bitmap.config == bitmapConfig)) {
            // For example, a 96x96 bitmap asked for at 48x48 is scaled with filtering. At 96x96
            // the drawable's own Bitmap object is returned, not a copy.
            if (width != bitmap.width || height != bitmap.height) {
                return Bitmap.createScaledBitmap(bitmap, width, height, true)
            } else {
                return bitmap
            }
        }
    }

    // save attrs before mutating it
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom

    // A BitmapDrawable reaches this point only when a requested config differs from its bitmap's.
    // A null config means ARGB_8888.
    val bitmap = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
    // draw() paints within the bounds, so they must cover the whole target for the image to fill
    // it.
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))

    // restore mutated attrs
    setBounds(left, top, right, bottom)

    return bitmap
}

/**
 * Drawable 转换成 Bitmap 方法
 */
fun Drawable.toBitmapOrNull(width: Int = this.intrinsicWidth, height: Int = this.intrinsicHeight, bitmapConfig: Bitmap.Config? = null): Bitmap? {
    // Null is returned only for a BitmapDrawable without a bitmap. Drawables with no intrinsic
    // size report -1, which createBitmap rejects, so such calls throw instead.
    if (this is BitmapDrawable && this.bitmap == null) return null
    return toBitmap(width, height, bitmapConfig)
}
