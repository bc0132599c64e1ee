/*
 * Draws a circular progress badge: a shadowed dark track, a gradient pie wedge covering
 * count/maxCount of a full turn, an inner gradient disc with an outline, and a centered two-line
 * label. onDraw derives the angle and label from count and maxCount. The public drawDrawProgress
 * fits the view with AspectFit and calls the private overload. That overload maps a 70×70 design
 * frame onto the fitted rect and draws every shape in those units.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

class ProgressView constructor(context: Context, attributeSet: AttributeSet): View(context, attributeSet) {
    /**
     * Assigning count or maxCount directly does not redraw; setData stores both and invalidates.
     */
    var count = 0
    var maxCount = 0
    private val mPaint = Paint()
    private val shadowPaint = Paint()
    /**
     * Built on the first draw and reused afterwards, since their colors are fixed.
     */
    private var gradient = null as PaintCodeGradient?
    private var gradient2 = null as PaintCodeGradient?
    private val shadow = PaintCodeShadow()
    private val originalFrame = RectF(0.0f, 0.0f, 70.0f, 70.0f)
    private val resizedFrame = RectF()
    
    /**
     * These rects, paths and helpers are reset and refilled on each draw instead of being
     * allocated.
     */
    private val trackRect = RectF()
    private val trackPath = Path()
    private val progressRect = RectF()
    private val progressPath = Path()
    private val progressPathGradient = PaintCodeLinearGradient()
    private val textContainerRect = RectF()
    private val textContainerPath = Path()
    private val textContainerPathGradient = PaintCodeRadialGradient()
    private val textLabelRect = RectF()
    private val textLabelTextPaint = TextPaint()
    private val textLabelStaticLayout = PaintCodeStaticLayout()
    
    /**
     * Writes the placement of rect inside target into result. It is rect itself when target is
     * null or equal, target for Stretch, and otherwise rect scaled uniformly and centered in
     * target.
     */
    private fun resizingBehaviorApply(behavior: ResizingBehavior, rect: RectF, target: RectF?, result: RectF) {
        if (rect == target || target == null) {
            result.set(rect)
            return
        }
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target)
            return
        }
        
        // A 70×70 frame in a 200×100 target gives ratios 2.857 and 1.429. AspectFit picks 1.429,
        // giving a 100×100 rect at (50, 0, 150, 100).
        val xRatio = Math.abs(target.width() / rect.width())
        val yRatio = Math.abs(target.height() / rect.height())
        var scale = 1.0f
        // Any other behavior keeps scale 1, so rect is only centered.
        when (behavior) {
            ResizingBehavior.AspectFit -> {
             scale = Math.min(xRatio, yRatio)
            }
            ResizingBehavior.AspectFill -> {
                scale = Math.max(xRatio, yRatio)
            }
            else -> {}
        }
        
        val newWidth = Math.abs(rect.width() * scale)
        val newHeight = Math.abs(rect.height() * scale)
        result.set(target.centerX() - newWidth / 2, target.centerY() - newHeight / 2, target.centerX() + newWidth / 2, target.centerY() + newHeight / 2)
    }
    
    /**
     * Uses the whole view with AspectFit, so the square badge stays square and centered.
     */
    fun drawDrawProgress(canvas: android.graphics.Canvas, context: Context, startAngle: Float, offset: Float, text: String) {
        drawDrawProgress(canvas, context, RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), ResizingBehavior.AspectFit, startAngle, offset, text)
    }

    override fun onDraw(canvas: Canvas)  {
        super.onDraw(canvas)

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Count 3 of 12 gives -90, which is drawn as a 90° wedge, and a full count gives -360. A
        // zero count or maxCount leaves 0, so there is no wedge and no division by zero.
        var angle = 0.0f
        if (maxCount != 0 && count != 0) {
            angle = if(count == maxCount) -360f else 0 - count.toFloat() * 360 / maxCount
        }
        // The label is a fixed caption, a line break, then count/maxCount.
        drawDrawProgress(canvas, context, angle, 0.0f, "已收集\n" + count.toString() + "/" + maxCount)
    }

    fun setData(count: Int, maxCount: Int) {
        this.count = count
        this.maxCount = maxCount

        invalidate()
    }

    /**
     * Later shapes cover earlier ones. The wedge runs from the rim to the center, but the inner
     * disc (radius 19) covers its middle, so only a ring between radius 19 and 29 shows.
     */
    private fun drawDrawProgress(context: android.graphics.Canvas, context__: Context, targetFrame: RectF, _resizingBehavior: ResizingBehavior, startAngle: Float, offset: Float, text: String) {
        val _canvas = mPaint
        val lineColor = Color.argb(255, 255, 186, 72)
        val fillColor222 = Color.argb(255, 66, 147, 33)
        val fillColor3 = Color.argb(255, 68, 32, 18)
        val gradient2StartColor = Color.argb(255, 255, 250, 186)
        val gradientEndColor = Color.argb(255, 180, 236, 81)
        val shadow2Color = Color.argb(255, 255, 241, 64)

        val gradientColors2 = intArrayOf(
            gradient2StartColor,
            lineColor
        )
        val gradientLocations2 = floatArrayOf(0.0f, 1.0f)
        if (gradient2 == null) {
            gradient2 = PaintCodeGradient(gradientColors2, gradientLocations2)
        }
        
        val gradientColors = intArrayOf(
            fillColor222,
            gradientEndColor
        )
        val gradientLocations = floatArrayOf(0.0f, 1.0f)
        if (gradient == null) {
            gradient = PaintCodeGradient(gradientColors, gradientLocations)
        }
        
        val shadow2 = shadow.get(shadow2Color, 0.0f, 0.0f, 5.0f)

        // The final restore pops this save, undoing the translate and scale; a 100-pixel fitted
        // rect scales by 100/70.
        context.save()
        resizingBehaviorApply(_resizingBehavior, originalFrame, targetFrame, resizedFrame)
        context.translate(resizedFrame.left, resizedFrame.top)
        context.scale(resizedFrame.width() / 70.0f, resizedFrame.height() / 70.0f)
        
        trackRect.set(5.0f, 5.0f, 65.0f, 65.0f)
        trackPath.reset()
        trackPath.addOval(trackRect, Path.Direction.CW)

        _canvas.reset()
        _canvas.flags = Paint.ANTI_ALIAS_FLAG

        // The track is drawn blurred and shifted by the shadow offset into a layer. A
        // shadow-colored layer is then merged through shadowPaint's transfer mode. The outer
        // restore drops the offset before the track itself is drawn.
        context.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG)
        context.translate(shadow2.dx, shadow2.dy)
        shadowPaint.set(_canvas)
        shadow2.setBlurOfPaint(shadowPaint)
        context.drawPath(trackPath, shadowPaint)
        shadowPaint.setXfermode(GlobalCache.blendModeSourceIn)
        context.saveLayer(null, shadowPaint, Canvas.ALL_SAVE_FLAG)
        context.drawColor(shadow2.color)
        context.restore()

        context.restore()
        _canvas.style = Paint.Style.FILL
        _canvas.color = fillColor3
        context.drawPath(trackPath, _canvas)
        
        // One unit inside the track, leaving a thin dark rim around the wedge.
        progressRect.set(6.0f, 6.0f, 64.0f, 64.0f)
        progressPath.reset()
        
        // With offset 0 and startAngle -90, the arc starts at three o'clock and sweeps +90°, which
        // is clockwise on an Android canvas.
        val sweepStartAngle = (-1 * offset)
        val sweepSweepAngle = offset - startAngle
        // Add whole turns when the end angle lies before the start angle
        val lastRotations = if (-1 * startAngle < sweepStartAngle) Math.ceil(((startAngle - offset) / 360.0f).toDouble()).toFloat() else 0.0f
        // With startAngle 90 and offset 0, the raw sweep is -90. lastRotations is ceil(0.25) = 1,
        // so the arc sweeps 270.
        progressPath.addArc(progressRect, sweepStartAngle, sweepSweepAngle + (lastRotations * 360))
        // Closing to the center makes the arc a fillable wedge.
        progressPath.lineTo(progressRect.centerX(), progressRect.centerY())
        progressPath.close()

        _canvas.reset()
        _canvas.flags = Paint.ANTI_ALIAS_FLAG
        _canvas.style = Paint.Style.FILL
        // The gradient runs vertically from the ring's top (y 6) to the center (y 35).
        _canvas.shader = if (gradient != null) progressPathGradient.get(gradient!!, 33.23f, 6.0f, 33.23f, 35.0f) else null
        context.drawPath(progressPath, _canvas)
        
        textContainerRect.set(16.0f, 16.0f, 54.0f, 54.0f)
        textContainerPath.reset()
        textContainerPath.addOval(textContainerRect, Path.Direction.CW)

        _canvas.reset()
        _canvas.flags = Paint.ANTI_ALIAS_FLAG

        _canvas.reset()
        _canvas.flags = Paint.ANTI_ALIAS_FLAG
        _canvas.style = Paint.Style.FILL
        _canvas.shader = if (gradient2 != null) textContainerPathGradient.get(gradient2!!, 35f, 35f, 11.88f, 35f, 35f, 19.04f) else null

        context.drawPath(textContainerPath, _canvas)

        _canvas.reset()
        _canvas.flags = Paint.ANTI_ALIAS_FLAG
        _canvas.strokeWidth = 1f
        _canvas.strokeMiter = 10f
        context.save()
        _canvas.style = Paint.Style.STROKE
        _canvas.color = fillColor3
        context.drawPath(textContainerPath, _canvas)
        context.restore()
        
        textLabelRect.set(0.0f, 0.0f, 70.0f, 70.0f)
        textLabelTextPaint.reset()
        textLabelTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        textLabelTextPaint.color = fillColor3
        textLabelTextPaint.typeface = Typeface.create(null as String?, Typeface.BOLD)
        textLabelTextPaint.textSize = 10.0f
        val textLabelTextContent = text
        // Laid out over the full 70-unit width and centered. It may be null, and then no text is
        // drawn.
        val textLabelStaticLayout = this.textLabelStaticLayout.get(textLabelRect.width().toInt(), Layout.Alignment.ALIGN_CENTER, textLabelTextContent, textLabelTextPaint)

        context.save()
        context.clipRect(textLabelRect)
        if (textLabelStaticLayout != null) {
            // Centers the text vertically; a layout 24 units high starts at (70 - 24) / 2 = 23.
            context.translate(textLabelRect.left, textLabelRect.top + (textLabelRect.height() - textLabelStaticLayout.height) / 2)
        }
        textLabelStaticLayout?.draw(context)
        context.restore()
        
        context.restore()
    }
}
