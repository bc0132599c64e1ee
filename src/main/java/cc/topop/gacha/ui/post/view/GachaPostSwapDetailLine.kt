/*
 * Draws a vertical column of evenly spaced filled circles, centred horizontally, in a color and
 * size read from XML attributes. `onMeasure` derives the diameter, gap, circle count and top
 * offset from the measured space, and `onDraw` paints the circles from those fields. The column is
 * centred vertically inside the view.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R
import kotlin.math.min

class GachaPostSwapDetailLine(
    context: Context,
    attributeSet: AttributeSet,
) : View(context, attributeSet) {
    /**
     * Diameter in pixels, replaced in init by the attribute value and later clamped in
     * `onMeasure`.
     */
    var circleSize = 40
    var circleColor = 0
    var mPaint = Paint()
    var circleCount = 0
    var gap = 0
    var topDistance = 0

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.GachaPostSwapDetailLine)
        circleSize = ta.getDimension(R.styleable.GachaPostSwapDetailLine_circle_size, resources.getDimension(R.dimen.dp_6)).toInt()
        circleColor = ta.getColor(R.styleable.GachaPostSwapDetailLine_circle_color, resources.getColor(R.color.gacha_color_gray_light7))
        ta.recycle()
        mPaint.isAntiAlias = true
        mPaint.color = circleColor
    }

    override fun onDraw(canvas: Canvas) {
        // The x position works out to the view's horizontal centre; circle i is centred at y = i ×
        // (circleSize + gap) + circleSize / 2 + topDistance.
        for (i in 0 until circleCount) {
            canvas?.drawCircle(
                (((width - circleSize) / 2f) + (circleSize / 2f)),
                ((i * circleSize) + (gap * i)) + ((circleSize / 2f)) + topDistance,
                (circleSize / 2f),
                mPaint,
            )
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Because the clamped value is stored, later measure passes can only keep or shrink the
        // diameter, except when a zero is reset to 20.
        circleSize = min(circleSize, min(height, width))
        if (circleSize == 0) {
            circleSize = 20
        }
        // The gap equals one diameter when the height exceeds two diameters, and is zero
        // otherwise.
        gap =
            if (height > (2 * circleSize)) {
                circleSize
            } else {
                0
            }
        // For example, with height 100 and diameter 12, the gap is 12 and the count is (8 + 1) / 2
        // = 4. The circles take 4×12 + 3×12 = 84 pixels, so topDistance is (100 − 84) / 2 = 8.
        circleCount = ((height / circleSize) + 1) / 2
        // 计算计算 circleCount 后需要拆分的空间
        topDistance = (height - ((circleSize * circleCount) + (gap * (circleCount - 1)))) / 2
    }
}
