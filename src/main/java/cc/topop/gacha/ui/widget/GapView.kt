/*
 * Draws a filled circle centered on the view's left or right edge at mid-height, with a radius
 * equal to the view width. Only half of the circle falls inside the bounds. The color and side
 * come from XML attributes read once at construction. Changing mColor later does not change
 * mPaint.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog

class GapView : View{
    var mColor: Int = 0
    val mPaint: Paint = Paint()
    var mGapType: Int = 0
    val LEFT: Int = 0
    val RIGHT: Int = 1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs,R.styleable.GapView)
        mColor = ta.getColor(R.styleable.GapView_gap_color, 0)
        // gap_type defaults to LEFT; any value other than 0 draws on the right edge.
        mGapType = ta.getInt(R.styleable.GapView_gap_type, LEFT)
        ta.recycle()
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }

    override fun onDraw(canvas: Canvas) {
        TLog.d("GapView","height = ${height} width = ${width} ")
        if(mGapType == LEFT)
            // Example: with width 20 and height 60, the circle centers at (0,30) with radius 20.
            // Its right half spans x 0..20 and y 10..50.
            canvas.drawCircle(0f, height / 2f, width.toFloat(), mPaint);
        else
            canvas.drawCircle(width.toFloat(), height / 2f, width.toFloat(), mPaint);
    }
}
