/*
 * An image view whose bottom edge gets a band with rounded top corners. The band is traced by a
 * path that rises from the bottom-left corner through a quarter arc, runs across, and falls
 * through a quarter arc to the bottom-right corner. On a hardware layer the band is filled with
 * mPaint over the image. Otherwise the band is clipped out before the image draws, so nothing is
 * drawn there.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class HomeBottomGapView : AppCompatImageView {
   var mPaint: Paint = Paint()

   var mPath: Path = Path()
    /**
     * Side of each arc's bounding square, centred on the bottom edge. Example: 40 on a 200 px high
     * view puts gapTop at 180, giving a 20 px band with a 20 px corner radius, while 0 gives no
     * band.
     */
    var mGapRadius  : Int = 0

    var mLeftArcRectF: RectF = RectF()

   var mRightArcRectF: RectF = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun drawRoundedGap(canvas: Canvas?) {
        mPath.reset()

        val gapTop = ( height - mGapRadius/2 ).toFloat()

        mPath.moveTo(0f, height.toFloat())
        mLeftArcRectF.apply {
            left = 0f
            top = gapTop
            right = mGapRadius.toFloat()
            bottom = (height+mGapRadius/2).toFloat()
        }
        mPath.arcTo(mLeftArcRectF,180f,90f)

        mPath.lineTo(width.toFloat() - mGapRadius, gapTop)
        mRightArcRectF.apply {
            left = width.toFloat() - mGapRadius
            top = gapTop
            right = width.toFloat()
            bottom = (height+mGapRadius/2).toFloat()
        }
        mPath.arcTo(mRightArcRectF,-90f,90f)
        mPath.lineTo( width.toFloat(), height.toFloat())

        mPath.close()
        canvas?.drawPath(mPath, mPaint)
    }

    /**
     * Builds the same path as drawRoundedGap but removes it from the clip, so later drawing skips
     * the band. clipOutPath needs API 26, and older versions use clipPath with DIFFERENCE.
     */
    fun clipGap(canvas: Canvas?) {
        mPath.reset()

        val gapTop = ( height - mGapRadius/2 ).toFloat()

        mPath.moveTo(0f, height.toFloat())
        mLeftArcRectF.apply {
            left = 0f
            top = gapTop
            right = mGapRadius.toFloat()
            bottom = (height+mGapRadius/2).toFloat()
        }
        mPath.arcTo(mLeftArcRectF,180f,90f)

        mPath.lineTo(width.toFloat() - mGapRadius, gapTop)
        mRightArcRectF.apply {
            left = width.toFloat() - mGapRadius
            top = gapTop
            right = width.toFloat()
            bottom = (height+mGapRadius/2).toFloat()
        }
        mPath.arcTo(mRightArcRectF,-90f,90f)
        mPath.lineTo( width.toFloat(), height.toFloat())

        mPath.close()
        if( Build.VERSION.SDK_INT >= 26 ){
            canvas?.clipOutPath(mPath)
        }else {
            canvas?.clipPath(mPath, Region.Op.DIFFERENCE)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A clip only affects drawing that follows it, so the software branch clips before
        // super.onDraw. The hardware branch paints the band after the image.
        if(layerType == LAYER_TYPE_HARDWARE){
            super.onDraw(canvas)
            drawRoundedGap(canvas)
        }else {
            clipGap(canvas)
            super.onDraw(canvas)
        }
    }
}
