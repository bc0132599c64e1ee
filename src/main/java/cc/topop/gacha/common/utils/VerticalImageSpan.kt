/*
 * Draws a drawable centred vertically in its line, with optional space before and after it.
 * getSize copies the paint's font metrics, so the image does not change the line height, and it
 * reports the width as the drawable's right bound plus both margins. draw centres the image within
 * top..bottom and pushes it down by marginTop on lines whose top is above zero.
 */
package cc.topop.gacha.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * 定义VerticalImageSpan 继承 ImageSpan 实现垂直居中

 */
class VerticalImageSpan(drawable: Drawable, private val marginStart:Int = 0,private val marginEnd:Int = 0 ) : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE) {
    private val marginTop:Int

    /**
     * The bounds are read here, so they must be set before construction. A height of 100 gives 15;
     * a height of 20 gives 3, which is raised to 4.
     */
    init {
        //控制marginTop：取图片高度的15%，且不小于4
        marginTop = (drawable.bounds.height() * 0.15f).toInt().coerceAtLeast(4)
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b: Drawable = drawable
        canvas.save()
        //计算y方向的位移
        val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
        // Example: with top 0, bottom 60 and a drawable height of 40, transY is 0 + (60 - 40) / 2
        // = 10.
        var transY: Int = top + (bottom - top - b.bounds.height()) / 2 ////计算y方向的位移
        if (top > 0) {
            transY += marginTop
        }
        canvas.translate(x + marginStart, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable: Drawable = drawable
        val rect: Rect = drawable.bounds
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            /**
             * 获取fontMetrics
             */
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent
            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }
        // This uses bounds.right, not the width, so a nonzero left bound also widens the span.
        return rect.right + marginStart+ marginEnd

    }
}
