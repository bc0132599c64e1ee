/*
 * A text view that paints its text twice: first with an outline paint, then with a gradient fill
 * paint on top. setStyle configures both paints and should run before drawing. The string overload
 * parses the colors, converts dp to px and builds a vertical LinearGradient. It then delegates to
 * the int overload, which sets the paint flags and copies the current textSize. onDraw never calls
 * super, so TextView's own text rendering is replaced. Text that fits is drawn centered on one
 * line; wider text is wrapped with StaticLayout.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GachaStrokeTextView : AppCompatTextView{
    /**
     * strokePaint draws the outline first and is the only paint that carries the shadow.
     * gradientPaint fills over it.
     */
    private val strokePaint = TextPaint()
    private val gradientPaint = TextPaint()

    constructor(context: Context):this(context,null){
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
    }

    override fun onDraw(canvas: Canvas) {
        val content: String = text.toString()
        var measuredWidth = measuredWidth
        // When nothing has been measured yet, measure(0, 0) measures with unspecified specs,
        // giving the content width. The view is then widened by two stroke widths through
        // TextView.setWidth. Example: content 100 px with a 4 px stroke gives 108.
        when(measuredWidth==0){
            true->{
                measure(0, 0)//主动执行一次测量，再取值
                measuredWidth = (this.measuredWidth + strokePaint.strokeWidth * 2).toInt()
                width = measuredWidth
            }
            false->{

            }
        }
        val measureText = strokePaint.measureText(content)
        // This reads the measured width again, not the widened local from above.
        val width = this.measuredWidth
        // The overflow check measures with strokePaint's size. Both wrapped layouts start at the
        // canvas origin, and save/restore keeps the canvas state unchanged afterwards.
        if (measureText > width) {
            val strokeLayout = StaticLayout.Builder.obtain(content, 0, content.length, strokePaint, width).build()
            val fillLayout = StaticLayout.Builder.obtain(content, 0, content.length, gradientPaint, width).build()
            canvas.save()
            strokeLayout.draw(canvas)
            fillLayout.draw(canvas)
            canvas.restore()
        } else {
            val singleLineHeight = baseline.toFloat()
            // Centers the text horizontally. Example: a width of 200 and text of 120 gives left
            // 40. The y position is TextView's baseline.
            val left = (measuredWidth - strokePaint.measureText(content)) / 2
            canvas.drawText(content, left, singleLineHeight, strokePaint)
            canvas.drawText(content, left, singleLineHeight, gradientPaint)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized color string.
     */
    fun setShadowLayer(radius: Float, dx: Float, dy: Float, color: String) {
        strokePaint.setShadowLayer(radius, dx, dy, Color.parseColor(color))
    }

    fun setStyle(
        outLineColor: String,
        gradientStartColor: String,
        gradientEndColor: String,
        outLineWidth: Float,
        gradientHeight: Int
    ) {
        val strokeColor = Color.parseColor(outLineColor)

        val outLineWidthPx = dip2px(context, outLineWidth).toFloat()
        // dip2px rounds to the nearest pixel, e.g. 20 dp at density 3 gives 60 px.
        val gradientHeightPx = dip2px(context, gradientHeight.toFloat()).toFloat()

        val startColor = Color.parseColor(gradientStartColor)
        val endColor = Color.parseColor(gradientEndColor)
        // The gradient runs from y 0 to gradientHeightPx in canvas coordinates. CLAMP keeps the
        // end color below that height.
        val mShader = LinearGradient(
            0F,
            0F,
            0F,
            gradientHeightPx,
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        setStyle(strokeColor, outLineWidthPx, mShader)
    }

    fun setStyle(strokeColor: Int, outLineWidth: Float, shader: Shader?) {
        strokePaint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            strokeWidth = outLineWidth //画笔边框的宽度
            color = strokeColor
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        gradientPaint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            setShader(shader)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL_AND_STROKE //画笔填充模式
        }
        // The text sizes are copied at call time, so a later text size change needs another
        // setStyle to reach the paints.
        gradientPaint.textSize = textSize
        strokePaint.textSize = textSize
    }

    companion object {
        private fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 2.5 dp at density 2.75
            // gives 7.375, stored as 7.
            return (dipValue * scale + 0.5f).toInt()
        }
    }
}
