/*
 * Paints a glow around a circle centred in this frame layout. onDraw fits a 70-unit square into
 * the view with AspectFit, draws an oval path inset 5 units in that space through two stacked
 * layers, then lets FrameLayout draw; no fill or stroke is painted, only the glow.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class ShineViewGroup : FrameLayout{
    private val trackRect = RectF()
    private val shadow = PaintCodeShadow()
    private val resizedFrame = RectF()
    private val trackPath = Path()
    private val originalFrame = RectF(0f, 0f, 70f, 70f)

    constructor(context: Context, attributeSet: AttributeSet):super(context,attributeSet) {
        // ViewGroups skip onDraw by default; without setWillNotDraw(false) the glow would never be
        // painted.
        setWillNotDraw(false)
    }

    // Fits rect into target according to behavior and writes the frame into result
    private fun resizingBehaviorApply(behavior: ResizingBehavior, rect: RectF,
                              target: RectF?, result: RectF) {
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

    override fun onDraw(canvas: Canvas) {
        val whiteNeonColor = Color.argb(255, 255, 241, 64)
        val innerShadow = shadow.get(
        whiteNeonColor, 0f, 0f, 5f)

        canvas.save()

        val resizing = ResizingBehavior.AspectFit
        val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())

        val resizedFrame = this.resizedFrame
        // AspectFit keeps the circle round: a 140 by 210 view gives scale min(2, 3) = 2 and frame
        // (0, 35, 140, 175), and the oval then spans 10 to 130 pixels across.
        resizingBehaviorApply(resizing, originalFrame, bounds, resizedFrame)
        canvas.translate(resizedFrame.left, resizedFrame.top)
        canvas.scale(resizedFrame.width() / 70f, resizedFrame.height() / 70f)

        // Oval Drawing
        val trackRect = this.trackRect
        trackRect.set(5f, 5f, 65f, 65f)
        val trackPath = this.trackPath
        trackPath.reset()
        trackPath.addOval(trackRect, Path.Direction.CW)

        // Glow around the oval
        val paint = Paint()

        paint.reset()
        paint.setFlags(Paint.ANTI_ALIAS_FLAG)
        // The saves nest as save, saveLayerAlpha, saveLayer; the three restores below close them
        // in reverse, which also removes the shadow-offset translate and the scale.
        canvas.saveLayerAlpha(null, 255, Canvas.ALL_SAVE_FLAG)
        canvas.translate(innerShadow.dx, innerShadow.dy)
        val shadowPaint = Paint()
        shadowPaint.set(paint)
        // The shadow paint copies the plain anti-aliased paint, whose default FILL style makes the
        // glow follow the whole oval shape.
        innerShadow.setBlurOfPaint(shadowPaint)
        canvas.drawPath(trackPath, shadowPaint)
        shadowPaint.setXfermode(GlobalCache.blendModeSourceIn)
        canvas.saveLayer(null, shadowPaint, Canvas.ALL_SAVE_FLAG)
        canvas.drawColor(innerShadow.color)
        canvas.restore()

        canvas.restore()

        canvas.restore()

        // Children are drawn after onDraw in View.draw, so the glow ends up beneath them.
        super.onDraw(canvas)
    }
}
