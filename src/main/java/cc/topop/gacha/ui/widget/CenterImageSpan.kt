/*
 * An ImageSpan that centres its drawable vertically in the text line instead of leaving it on the
 * baseline, both when drawing and when reporting line metrics.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

// 自定義 ImageSpan：垂直置中
class CenterImageSpan : ImageSpan {
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)
    constructor(drawable: Drawable) : super(drawable)

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        canvas.save()

        // 計算垂直位置：讓圖片在文字行的正中央
        val translateY = top + (bottom - top - b.bounds.bottom) / 2
        // The drawable height is taken from bounds.bottom, so the bounds are expected to start at
        // 0; for a line from top 0 to bottom 60 and an image 40 high, translateY is (60 - 40) / 2
        // = 10. The save/restore pair keeps this translation out of later drawing.
        canvas.translate(x, translateY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds // 獲取圖片的尺寸
        // fm is null when the caller only needs the width. Otherwise the metrics are rewritten so
        // the line fits the image: for an image 40 high and text 32 high, half is 20 and quarter
        // is 8, giving ascent and top -28 and descent and bottom 12, a line exactly as tall as the
        // image and raised a quarter of the text height above the baseline.
        if (fm != null) {
            // 獲取目前文字的字型度量
            val fmPaint = paint.fontMetricsInt
            // 文字行的總高度
            val textHeight = fmPaint.bottom - fmPaint.top
            // 圖片高度的一半
            val halfImageHeight = (rect.bottom - rect.top) / 2
            // 文字行高度的四分之一
            val quarterTextHeight = textHeight / 4

            // 調整 Paint.FontMetricsInt 讓文字行容納圖片
            fm.ascent = -(halfImageHeight + quarterTextHeight)
            fm.top = fm.ascent
            fm.bottom = halfImageHeight - quarterTextHeight
            fm.descent = fm.bottom
        }
        // The width reported for the span is rect.right, which equals the image width when the
        // bounds start at 0.
        return rect.right // 返回圖片的寬度
    }


}
