/*
 * Draws a horizontal scroll indicator: a rounded light track and a darker thumb whose width is the
 * visible fraction of some scrolling content. The caller first passes the total scroll distance
 * and the total content width to updateScrollRange. On each scroll it calls scrollContentTo, which
 * stores the offset and invalidates, so onDraw places the thumb again. The track size starts from
 * dimension resources, and onSizeChanged replaces it with the laid-out size, recomputing the thumb
 * width from the current ratio.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog

class RecommendTopicButtonScrollBar(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {


    val TAG = "RecommendTopicButtonScrollBar"
    var outTotalCanScrollX: Int = 0
    var outScrollTotalWidth: Int = 0
    var mScreenWidth: Int
    /**
     * Fraction of the track width the thumb covers; 0.3 until updateScrollRange replaces it.
     */
    var radio = 0.3f
    var outScrollX: Int = 0
    var mBgPaint = Paint()
    var mContentPaint = Paint()

    /**
     * 进度条的进度颜色
     */
    var mContentColor = Color.parseColor("#666666")

    /**
     * 进度条底色
     */
    var mBgColor = Color.parseColor("#EEEEEE")

    /**
     * 进度条底的RecrtF
     */
    var mBgRectF = RectF()

    /**
     * 进度条的RecrtF
     */
    var mContentRectF = RectF()

    /**
     *进度条的高度
     */
    var mHeight: Int = 0

    /**
     *进度条的宽度
     */
    var mWidth: Int = 0

    /**
     * 进度条内容的宽度
     */
    var mScrollBarWidth: Int = 0

    var mScrollBarHeight: Int = 0
    var redius: Float = 0F

    init {
        mScreenWidth = DensityUtil.getScreenW(context)
        mBgPaint.isAntiAlias = true
        mContentPaint.isAntiAlias = true
        mBgPaint.color = mBgColor
        mContentPaint.color = mContentColor
        mBgPaint.strokeWidth = 1f
        mContentPaint.strokeWidth = 1f
        mWidth = resources.getDimension(R.dimen.dp_100).toInt()
        mHeight = resources.getDimension(R.dimen.dp_4).toInt()
        mScrollBarWidth = (mWidth * radio).toInt()
        mScrollBarHeight = mHeight
        redius = mHeight / 2f
    }


    fun updateScrollRange(outTotalCanScrollX: Int, outScrollTotalWidth: Int) {
        this.outTotalCanScrollX = outTotalCanScrollX
        this.outScrollTotalWidth = outScrollTotalWidth
        // Example: screen 1080 and content 2700 give 0.4, so a 300-wide track gets a 120-wide
        // thumb. Content narrower than the screen gives more than 1, which is clamped to 1 so the
        // thumb fills the track. A total width of 0 divides as float to Infinity and is also
        // clamped to 1.
        radio = mScreenWidth / outScrollTotalWidth.toFloat()
        if (radio > 1f ) {
            radio = 1f
        }
        mScrollBarWidth = (mWidth * radio).toInt()
    }

    fun scrollContentTo(scrollX: Int) {
        outScrollX = scrollX
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBgPaint.strokeWidth = mHeight.toFloat()
        mContentPaint.strokeWidth = mHeight.toFloat()
        mBgRectF.left = 0f
        mBgRectF.top = 0f
        mBgRectF.right = mWidth.toFloat()
        mBgRectF.bottom = mHeight.toFloat()
        canvas.drawRoundRect(mBgRectF, redius, redius, mBgPaint)
        val xStart = if (outTotalCanScrollX > 0) {
            // The free travel (track minus thumb) is scaled by how far the content has scrolled,
            // multiplying before the integer division. Example: track 300, thumb 120, offset 500
            // of 1620 gives 180*500/1620 = 55. A negative start is raised to 0, and a start that
            // would push the thumb past the track end is pinned to mWidth - mScrollBarWidth.
            val start = (mWidth - mScrollBarWidth) * outScrollX / outTotalCanScrollX
            val clampedStart = if (start < 0) 0 else start
            val end = clampedStart + mScrollBarWidth
            if (end > mWidth) {
                mWidth - mScrollBarWidth
            } else {
                clampedStart
            }


        } else {
            // With no scroll range (zero or negative) the thumb stays at the left edge.
            0
        }
        val xEnd = if (outTotalCanScrollX > 0) {
            xStart + (mScrollBarWidth)
        } else {
            mScrollBarWidth
        }

        mContentRectF.left = xStart.toFloat()
        mContentRectF.top = 0f
        mContentRectF.right = xEnd.toFloat()
        mContentRectF.bottom = mHeight.toFloat()
        TLog.d(TAG , " mContentRectF.left =${mContentRectF.left} ,mContentRectF.right =  ${mContentRectF.right} ,mWidth =${mWidth} ,mBarContentWidth =${mScrollBarWidth}" )

        canvas.drawRoundRect(mContentRectF, redius, redius, mContentPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The real laid-out size replaces the resource defaults, and the thumb is resized from the
        // existing ratio so an earlier updateScrollRange still applies.
        mWidth = w
        mHeight = h
        mScrollBarWidth = (mWidth * radio).toInt()
        mScrollBarHeight = mHeight
        redius = mHeight / 2f
    }
}
