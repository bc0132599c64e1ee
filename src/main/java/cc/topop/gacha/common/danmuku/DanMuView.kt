/*
 * Animates danmaku models across the view by redrawing every frame. add() inserts into a
 * priority-ordered waiting list, and onDraw moves running items left by elapsed time, drops those
 * fully off screen, starts waiting ones on free lines and draws them. It asks for another frame
 * while anything remains. The two lists, lastFrame and started are shared by add, clear and
 * onDraw.
 */
package cc.topop.gacha.common.danmuku

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.common.danmuku.model.DanMuModel

/**
 * Danmaku layer: added models wait in a queue and then run across the view from right to left on
 * the first free line (lines as tall as the view allows). Higher-priority models go first. Runs
 * once prepared, until cleared or released.
 */
class DanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A model on screen: its line index, its left edge x in px, and the width measured once when
     * it started.
     */
    private class Running(val model: DanMuModel, val line: Int, var x: Float, val width: Float)

    private val waiting = ArrayList<DanMuModel>()
    private val running = ArrayList<Running>()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val avatarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val density = resources.displayMetrics.density
    /**
     * 0.08 dp per ms, or 80 dp a second, so the speed looks the same at every density.
     */
    private val speedPxPerMs = 0.08f * density
    private val defaultLineHeight = 36 * density
    private var lastFrame = 0L
    private var started = false

    /** Starts the run; models added before are shown from now on. */
    fun prepare() {
        started = true
        lastFrame = 0L
        postInvalidateOnAnimation()
    }

    fun add(model: DanMuModel) {
        // Inserts before the first model of lower priority, so higher ones come first and equal
        // ones keep arrival order; e.g. [5,3] plus a 4 gives [5,4,3], and plus a 3 gives [5,3,3].
        val index = waiting.indexOfFirst { it.priority < model.priority }
        if (index < 0) waiting.add(model) else waiting.add(index, model)
        // The first add starts the run by itself, so prepare() need not be called beforehand.
        if (!started) prepare() else postInvalidateOnAnimation()
    }

    /** The models waiting and running now. */
    fun mixedDanMuViewQueue(): ArrayList<DanMuModel> {
        val all = ArrayList<DanMuModel>(waiting)
        running.mapTo(all) { it.model }
        return all
    }

    fun clear() {
        waiting.clear()
        running.clear()
        invalidate()
    }

    fun release() {
        clear()
        started = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!started || width == 0 || height == 0) return
        val now = System.currentTimeMillis()
        // The first frame after prepare or an idle stop moves nothing, so a long pause does not
        // make items jump.
        val elapsed = if (lastFrame == 0L) 0L else now - lastFrame
        lastFrame = now
        running.forEach { it.x -= elapsed * speedPxPerMs }
        running.removeAll { it.x + it.width < 0 }
        startWaiting()
        running.forEach { draw(canvas, it) }
        if (running.isNotEmpty() || waiting.isNotEmpty()) {
            postInvalidateOnAnimation()
        } else {
            lastFrame = 0L
        }
    }

    /**
     * At least one line even when the view is shorter than 36 dp; e.g. a view 100 dp tall gives 2
     * lines.
     */
    private fun lineCount(): Int = maxOf(1, (height / defaultLineHeight).toInt())

    private fun startWaiting() {
        val lines = lineCount()
        while (waiting.isNotEmpty()) {
            val model = waiting[0]
            // A line is free when its last started item, plus the new model's margin, ends left of
            // the right edge. When no line is free, the head and everything behind it wait for a
            // later frame, which keeps the queue order.
            val line = (0 until lines).firstOrNull { line ->
                val last = running.lastOrNull { it.line == line }
                last == null || last.x + last.width + model.marginLeft < width
            } ?: return
            waiting.removeAt(0)
            // Starts one marginLeft beyond the right edge.
            running.add(Running(model, line, width.toFloat() + model.marginLeft, measure(model)))
        }
    }

    private fun measure(model: DanMuModel): Float {
        textPaint.textSize = textSizeOf(model)
        val text = model.text ?: ""
        return model.textBackgroundPaddingLeft + model.textMarginLeft +
                textPaint.measureText(text, 0, text.length) + model.textBackgroundPaddingRight
    }

    private fun textSizeOf(model: DanMuModel): Float =
        if (model.textSize > 0f) model.textSize else 14 * resources.displayMetrics.scaledDensity

    private fun draw(canvas: Canvas, item: Running) {
        val model = item.model
        // The height is split evenly among the lines, so a line can be taller than 36 dp; each box
        // is centred vertically in its line.
        val lineHeight = height.toFloat() / lineCount()
        textPaint.textSize = textSizeOf(model)
        textPaint.color = model.textColor
        val fm = textPaint.fontMetrics
        val textHeight = fm.descent - fm.ascent
        val boxHeight = textHeight + model.textBackgroundPaddingTop + model.textBackgroundPaddingBottom
        val top = item.line * lineHeight + (lineHeight - boxHeight) / 2
        model.textBackground?.let {
            it.setBounds(item.x.toInt(), top.toInt(), (item.x + item.width).toInt(), (top + boxHeight).toInt())
            it.draw(canvas)
        }
        if (model.avatarWidth > 0f && model.avatarHeight > 0f) {
            avatarPaint.color = model.avatarStrokeColor
            avatarPaint.strokeWidth = density
            val r = minOf(model.avatarWidth, model.avatarHeight) / 2f
            canvas.drawCircle(item.x + model.textBackgroundPaddingTop + r, top + boxHeight / 2, r, avatarPaint)
        }
        val text = model.text ?: ""
        val baseline = top + model.textBackgroundPaddingTop - fm.ascent
        canvas.drawText(text, 0, text.length,
            item.x + model.textBackgroundPaddingLeft + model.textMarginLeft, baseline, textPaint)
    }
}
