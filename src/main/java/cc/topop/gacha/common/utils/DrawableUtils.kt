/*
 * Scales a bitmap-backed drawable to a given width while keeping its aspect ratio, and returns a
 * new BitmapDrawable.
 */
package cc.topop.gacha.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableUtils {

	/**
	 * 缩放图片，指定宽度
	 * @param drawable 位图类型的Drawable
	 * @param destWidth 需要缩放的宽度
	 * @return 缩放后的图片
	 */
	fun scale(drawable: BitmapDrawable, destWidth: Int): Drawable {
		val bitmap = drawable.getBitmap()
		val width = bitmap.getWidth()
		val height = bitmap.getHeight()

		// One factor is used for both axes: a 200x100 bitmap with destWidth 100 gives 0.5 and a
		// 100x50 result.
		val scale = destWidth.toFloat() / width
		val matrix = Matrix()
		matrix.postScale(scale, scale)
		val inputMove = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)

		return BitmapDrawable(inputMove)
	}
}
