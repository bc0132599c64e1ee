/*
 * Draws a ring: an outer disc in the stroke color covered by a smaller disc in the background
 * color, both centered in the view. Colors and the ring width come from styled attributes, with
 * white as the default color and 0 as the default width.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R

class PostSwapTipCircleView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    var mCircleStrokeWidth = 0
    var mCircleBgColor = 0
    var mCircleStrokeColor = 0
    val mPaint: Paint = Paint()

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.PostSwapTipCircleView
        )
        mCircleStrokeWidth = ta.getDimension(
            R.styleable.PostSwapTipCircleView_circle_stroke_width,
            0f
        ).toInt()
        mCircleStrokeColor = ta.getColor(
            R.styleable.PostSwapTipCircleView_circle_stroke_color,
            Color.WHITE
        )
        mCircleBgColor = ta.getColor(R.styleable.PostSwapTipCircleView_circle_bg, Color.WHITE)

        ta.recycle()
        // onDraw sets the color again before each circle, so this value only serves until the
        // first draw.
        mPaint.color = mCircleStrokeColor
        mPaint.isAntiAlias = true
    }


    /**
     * The radius comes from the width only, so on a view taller or shorter than it is wide the
     * circles do not follow the height. For example, width 40 and stroke width 3 give an outer
     * radius of 20 and an inner radius of 17, leaving a 3-pixel ring. A stroke width of 0 makes
     * the inner disc fully cover the outer one.
     */
    override fun onDraw(canvas: Canvas) {
        mPaint.color = mCircleStrokeColor
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f,
            mPaint
        )

        mPaint.color = mCircleBgColor
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f - mCircleStrokeWidth,
            mPaint
        )

    }

    /**
     * Measurement is left entirely to View.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
