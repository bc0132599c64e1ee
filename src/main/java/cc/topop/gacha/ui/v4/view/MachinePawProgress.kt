/*
 * Draws a pill-shaped progress bar split into equal cells: a rounded track, a gradient bar over
 * the reached cells, and half-arc separators at the reached cell boundaries. onMeasure derives the
 * size, corner radius and cellWidth that onDraw reads. setData changes the reached count and
 * requests a redraw. One Paint is shared by every drawing step, so each step sets the style,
 * colour and shader it needs.
 */
package cc.topop.gacha.ui.v4.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog

class MachinePawProgress : View {

    /**
     * Number of cells the width is split into; 0 or less makes cellWidth 0.
     */
    private var cellCount: Int = 0;
    var mCurrentCount: Int = 0;

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Anti-aliasing keeps the rounded ends and the arcs smooth.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = fillColor;

        // The full-width track is drawn first, so unreached cells show fillColor.
        canvas.drawRoundRect(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), rx, ry, paint)
        if (mCurrentCount > 0) {
            // Counts at or past cellCount fill the whole width; otherwise, for example, 2 cells of
            // 60 px give 120 px.
            val currentWidth: Float = if (mCurrentCount >= cellCount)
                mWidth.toFloat() else (mCurrentCount * cellWidth).toFloat()
            canvas.drawRoundRect(0f, 0f, currentWidth, mHeight.toFloat(), rx, ry, paint)


            // The gradient spans the whole view rather than the bar. The bar is inset by
            // mStrokeWidth on every side inside the fillColor rectangle drawn just before it,
            // which leaves a border.
            paint.shader = LinearGradient(
                0f, 0f, mWidth.toFloat(), mHeight.toFloat(),
                intArrayOf(
                    gradientStart,
                    gradientEnd
                ), null, Shader.TileMode.REPEAT
            )
            canvas.drawRoundRect(
                0f + mStrokeWidth, 0f + mStrokeWidth, currentWidth - mStrokeWidth,
                mHeight.toFloat() - mStrokeWidth, rx, ry, paint
            )

            paint.color = Color.WHITE
            // Clearing the shader here also leaves the Paint without one for the next onDraw,
            // which resets only style and colour.
            paint.shader = null
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = mStrokeWidth.toFloat()
            // Separator arcs between the reached cells; the last reached cell gets a filled cap
            ((1)..(mCurrentCount)).forEach { i ->
                val dArc = (cellWidth * i).toFloat() - rx
                val rArc = dArc + resources.getDimension(R.dimen.dp_8)
                // The boundary of the final cell gets no outer arc.
                if (i != cellCount) {
                    canvas.drawArc(
                        dArc - mStrokeWidth, 0f, rArc, mHeight.toFloat(), 90f, 180f, false,
                        paint
                    )
                }
                // Boundaries before the last reached cell get a second white arc. The last reached
                // boundary instead gets a filled fillColor half-disc, unless it is the final cell.
                if (i < mCurrentCount) {
                    canvas.drawArc(
                        dArc, 0f, rArc, mHeight.toFloat(), 90f, 180f, false,
                        paint
                    )
                } else if (i == mCurrentCount) {
                    if (i != cellCount) {
                        paint.color = fillColor;
                        paint.shader = null
                        paint.style = Paint.Style.FILL
                        paint.strokeWidth = mStrokeWidth.toFloat()
                        canvas.drawArc(
                            dArc, 0f, rArc, mHeight.toFloat(), 90f, 180f, true,
                            paint
                        )
                    }
                }
            }
        }
    }

    var mWidth: Int = 0;
    var mHeight: Int = 0;


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Half the height makes both ends fully round.
        rx = mHeight / 2f;
        ry = mHeight / 2f;
        TLog.d("view_progress_paw", "width = $mWidth");

        // Integer division, so a zero cellCount leaves cellWidth at 0. For example, width 328, dp_8 at 24 px
        // and 5 cells give 304 / 5 = 60, dropping 4 px.
        cellWidth = if (cellCount > 0) (mWidth - resources.getDimension(R.dimen.dp_8).toInt()) / cellCount else 0
    }

    /**
     * No clamping: zero or less draws only the track, and counts above cellCount fill the whole
     * width.
     */
    fun setData(step: Int) {
        mCurrentCount = step

        invalidate();
    }

    var cellWidth: Int = 0
    var rx: Float = 0f
    var ry: Float = 0f

    private var fillColor: Int = 0
    private var gradientStart = 0
    private var gradientEnd = 0
    var mStrokeWidth: Int = 0
    var gap: Int = 0
    private lateinit var paint: Paint
}
