/*
 * Draws a rounded rectangle inset 10 pixels from the view's edges in four passes: a glow, a white
 * fill, a glow along the border stroke, then the stroke. onDraw hands the view size to the short
 * drawRoundBorder, which calls the full one; that maps a 100-unit frame with
 * resizingBehaviorApply, builds the path and paints. The Paint, RectF and Path fields are reused
 * by every draw.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R

class ShineView : View {

    private val paint = Paint()
    private val shadowPaint = Paint()

    private val shadow = PaintCodeShadow()
    private val originalFrame = RectF(0f, 0f, 100f, 100f)
    private val resizedFrame = RectF()
    private val layerRect = RectF()
    private val layerPath = Path()

    constructor(context: Context, attributeSet: AttributeSet):super(context, attributeSet)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Subtracting 20 and later offsetting by 10 gives a 10-pixel inset: a 200 by 120 view
        // yields size (180, 100) and a rounded rect from (10, 10) to (190, 110).
        drawRoundBorder(canvas, PointF(width.toFloat() - 20, height.toFloat() - 20))
    }

    // Fits rect into target according to behavior and writes the frame into result
    fun resizingBehaviorApply(behavior: ResizingBehavior,
                              rect: RectF,
                              target: RectF?,
                              result: RectF) {
        // RectF equality compares coordinates, so an identical or null target copies rect
        // unchanged.
        if (rect == target || target == null) {
            result.set(rect)
            return
        }
        if (behavior == ResizingBehavior.Stretch) {
            result.set(target)
            return
        }

        val xRatio = Math.abs(target.width() / rect.width())
        val yRatio = Math.abs(target.height() / rect.height())

        var scale = 0f
        // For a 100 by 100 rect in a 200 by 100 target, xRatio is 2 and yRatio 1: AspectFit scales
        // by 1 to (50, 0, 150, 100), AspectFill by 2 to (0, -50, 200, 150); Stretch has already
        // returned above.
        when (behavior) {
            ResizingBehavior.AspectFit -> scale = Math.min(xRatio, yRatio)
            ResizingBehavior.AspectFill -> scale = Math.max(xRatio, yRatio)
            ResizingBehavior.Center -> scale = 1f
            ResizingBehavior.Stretch -> {}
        }

        val newWidth = Math.abs(rect.width() * scale)
        val newHeight = Math.abs(rect.height() * scale)
        result.set(target.centerX()-newWidth/2,
                target.centerY()-newHeight/2,
                target.centerX()+newWidth/2,
                target.centerY()+newHeight/2)
    }

    fun drawRoundBorder(canvas: Canvas,
                        size: PointF) {
        // This frame equals originalFrame, so resizingBehaviorApply copies it and the canvas gets
        // no translation and a scale of 1, leaving size in plain pixels.
        drawRoundBorder(canvas, RectF(0f, 0f, 100f, 100f), ResizingBehavior.AspectFit, size)
    }

    fun drawRoundBorder(
            canvas: Canvas,
            targetFrame: RectF,
            resizing: ResizingBehavior,
            size: PointF) {
        // Local Variables
        val paint: Paint = this.paint
        val strokeColor: Int = Color.argb(255, 68, 32, 18)
        val fillColor: Int = Color.WHITE
        val whiteNeonColor: Int = Color.argb(255, 255, 241, 64)

        val innerShadow: PaintCodeShadow = this.shadow.get(
                whiteNeonColor, 0f, 0f, 10f)

        canvas.save()

        val resizedFrame: RectF = this.resizedFrame
        resizingBehaviorApply(resizing, originalFrame, targetFrame, resizedFrame)
        canvas.translate(resizedFrame.left, resizedFrame.top)
        canvas.scale(resizedFrame.width() / 100f, resizedFrame.height() / 100f)

        // Rectangle Drawing
        val layerRect: RectF = layerRect
        layerRect.set(10f, 10f, size.x + 10f, size.y + 10f)
        val layerPath: Path = layerPath
        layerPath.reset()
        layerPath.addRoundRect(layerRect, 10f, 10f, Path.Direction.CW)

        // Glow behind the fill
        paint.reset()
        paint.setFlags(Paint.ANTI_ALIAS_FLAG)
        // Glow pass: the path is drawn with the shadow paint into a layer, then a nested layer
        // using that paint's xfermode is filled with the shadow colour.
        canvas.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG)
        canvas.translate(innerShadow.dx, innerShadow.dy)
        val shadowPaint: Paint = this.shadowPaint
        shadowPaint.set(paint)
        innerShadow.setBlurOfPaint(shadowPaint)
        canvas.drawPath(layerPath, shadowPaint)
        shadowPaint.setXfermode(GlobalCache.blendModeSourceIn)
        canvas.saveLayer(null, shadowPaint, Canvas.ALL_SAVE_FLAG)
        canvas.drawColor(innerShadow.color)
        canvas.restore()

        // Closing both layers also undoes the translate by the shadow offset, so the fill below
        // sits at the path's own position.
        canvas.restore()

        // Fill
        paint.setStyle(Paint.Style.FILL)
        // The opaque fill is drawn over the first glow, so only the part of that glow outside the
        // path stays visible.
        paint.setColor(fillColor)
        canvas.drawPath(layerPath, paint)

        paint.reset()
        paint.setFlags(Paint.ANTI_ALIAS_FLAG)
        paint.setStrokeWidth(resources.getDimension(R.dimen.line_border_x))
        paint.setStrokeMiter(10f)

        // Stroke with glow
        canvas.save()

        paint.setStyle(Paint.Style.STROKE)
        paint.setColor(strokeColor)

        canvas.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG)
        canvas.translate(innerShadow.dx, innerShadow.dy)
        val shadowPaint3 = shadowPaint
        // Paint.set copies every attribute, so the xfermode left on this shared paint by the first
        // glow is replaced and this glow takes the stroke's style and width.
        shadowPaint3.set(paint)
        innerShadow.setBlurOfPaint(shadowPaint3)
        canvas.drawPath(layerPath, shadowPaint3)
        shadowPaint3.setXfermode(GlobalCache.blendModeSourceIn)
        canvas.saveLayer(null, shadowPaint3, Canvas.ALL_SAVE_FLAG)
        canvas.drawColor(innerShadow.color)
        canvas.restore()
        canvas.restore()

        canvas.drawPath(layerPath, paint)

        canvas.restore()

        canvas.restore()
    }
}
