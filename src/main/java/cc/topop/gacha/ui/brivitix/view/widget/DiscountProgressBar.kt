/*
 * Draws a rounded light track, a darker fill up to a moving circle, and an icon inset inside that
 * circle. setData stores the progress and requests a redraw, and onMeasure derives the track and
 * circle heights from the height spec. onDraw clamps progress and recomputes every rect, so
 * currentPosition reflects the last draw.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View

import cc.topop.gacha.R

class DiscountProgressBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    var mBgRect = RectF()
    var mSecondRect = RectF()
    var mPictureRect = Rect()
    var mCircleRect = RectF()
    var mProgressBitmap: Bitmap? = null

    var progress = 0
    var mProgressBarHeight = 0f
    var mCircleHeight = 0f
    var showProgressText: String? = null
    /**
     * Progress scale: the circle's left edge sits at progress/MAX of the width that remains after
     * subtracting the circle diameter.
     */
    val MAX = 100
    var mPaint = Paint()

    /** The x of the progress circle's centre, where the cursor label points. */
    fun currentPosition(): Float = mCircleRect.left + mCircleHeight / 2

    init {
        // The icon is decoded once here and scaled into mPictureRect on each draw.
        mProgressBitmap = (resources.getDrawable(R.mipmap.gacha_icon_discount) as BitmapDrawable).bitmap

        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clamping writes back to progress, so after the first draw, out-of-range setData values
        // stay at 0 or 100.
        if (progress > MAX) {
            progress = MAX
        }
        if (progress < 0) {
            progress = 0
        }
        canvas.save()
        //画底层背景区域
        mPaint.color = resources.getColor(R.color.gacha_color_green_light)

        mBgRect.left = 0f
        // The track is centred vertically: with height 30 it is 20 tall, so its top is at 5.
        mBgRect.top = (mCircleHeight - mProgressBarHeight) / 2f
        mBgRect.right = measuredWidth.toFloat()
        mBgRect.bottom = mBgRect.top + mProgressBarHeight
        canvas.drawRoundRect(mBgRect, mProgressBarHeight, mProgressBarHeight, mPaint)
        //画进度区域
        mPaint.color = resources.getColor(R.color.gacha_color_green_dark)
        //显示进度差异
        // 起始坐标
        if (progress == 0) {
            // At zero, the fill starts at half the measured height and ends at half the circle
            // height, so at height 30 it spans 15 to 15 and has no width.
            mSecondRect.left = measuredHeight / 2f
        } else {
            mSecondRect.left = 0f
        }
        mSecondRect.top = (mCircleHeight - mProgressBarHeight) / 2f
        //结束坐标
        mSecondRect.right = progress * (measuredWidth - mCircleHeight) / MAX + mCircleHeight / 2
        mSecondRect.bottom = mBgRect.top + mProgressBarHeight
        canvas.drawRoundRect(mSecondRect, mProgressBarHeight, mProgressBarHeight, mPaint)
        // Example with width 300, height 30 and progress 50: left = 50*270/100 = 135, so the
        // circle spans 135 to 165 and the fill ended at its centre, 150.
        mCircleRect.left = progress * (measuredWidth - mCircleHeight) / MAX
        mCircleRect.top = 0f
        mCircleRect.bottom = mCircleHeight
        mCircleRect.right = mCircleRect.left + mCircleHeight
        mPaint.color = resources.getColor(R.color.gacha_color_green_dark)
        var circleX = progress * (measuredWidth - mCircleHeight) / MAX + mCircleHeight / 2
        // Keeps the drawn circle inside the view horizontally; the icon below still uses the
        // unclamped mCircleRect.
        if (circleX < measuredHeight / 2) {
            circleX = measuredHeight / 2f
        } else if (circleX + mCircleHeight / 2 > measuredWidth) {
            circleX = measuredWidth - mCircleHeight / 2f
        }
        canvas.drawCircle(circleX, mCircleHeight / 2f, mCircleHeight / 2f, mPaint)
        val topBottom = (mCircleHeight - mProgressBarHeight) / 2f
        // The icon rect is inset by the track margin on each side, giving 20 by 20 in the example.
        mPictureRect.top = (mCircleRect.top + topBottom).toInt()
        mPictureRect.bottom = (mCircleRect.bottom - topBottom).toInt()
        mPictureRect.left = (mCircleRect.left + topBottom).toInt()
        mPictureRect.right = (mCircleRect.right - topBottom).toInt()
        if (mProgressBitmap != null) {
            canvas.drawBitmap(mProgressBitmap!!, null, mPictureRect, Paint())
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        // The track is two thirds of the spec height, and the circle fills the full height.
        mProgressBarHeight = heightSize * 2 / 3f
        mCircleHeight = heightSize.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

     fun setData(value: Long) {
        // The Long is truncated to Int; onDraw clamps the range later.
        progress = value.toInt()
        invalidate()
    }
}
