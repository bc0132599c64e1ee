/*
 * Draws an ImageSpan bitmap with its bottom edge on the line bottom plus offset pixels, raised by
 * the font descent when aligned to the baseline. The drawable is kept behind a weak reference and
 * rebuilt from getDrawable once collected. Any error while drawing falls back to ImageSpan's own
 * draw.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class PostTopImageSpan(val context: Context, val offset: Int, bitmap: Bitmap, verticalAlignment: Int) :
	ImageSpan(context, bitmap, verticalAlignment) {
	override fun draw(
		canvas: Canvas,
		text: CharSequence?,
		start: Int,
		end: Int,
		x: Float,
		top: Int,
		y: Int,
		bottom: Int,
		paint: Paint
	) {
		try {
			val b: Drawable = cachedDrawable
			canvas.save()
			// For example, bottom 60, drawable bottom 40 and offset 4 give 24; with ALIGN_BASELINE
			// and a descent of 8, drawing starts at 16.
			val transY: Int = bottom - b.bounds.bottom + offset
			//基线对齐时上移字体下降高度
			canvas.translate(
				x,
				(if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) transY - paint.fontMetricsInt.descent else transY).toFloat()
			)
			b.draw(canvas)
			canvas.restore()
		} catch (e: Throwable) {
			super.draw(canvas, text, start, end, x, top, y, bottom, paint)
		}
	}
	
	private var mDrawableRef: WeakReference<Drawable>? = null
	private val cachedDrawable: Drawable
		private get() {
			var drawable: Drawable? = null
			if (mDrawableRef != null) {
				drawable = mDrawableRef!!.get()
			}
			if (drawable == null) {
				drawable = getDrawable()
				mDrawableRef = WeakReference(drawable)
			}
			return drawable!!
		}
}
