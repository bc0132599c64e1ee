/*
 * Draws a bar of mCount cells. The first mCurrentCount cells are filled with a pink gradient whose
 * opacity rises to the right, and the rest are grey. onMeasure stores the size and setData changes
 * the filled count. Every onDraw rebuilds both tab lists through initRectFs, then paints the grey
 * backgrounds and then each content tab over a yellow base.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog

/**
 * @Desc 格子进度条View
 */
class MachinePawProgress(context: Context,attrs: AttributeSet?): View(context,attrs) {
    var mWidth:Int = 0
    var mHeight:Int = 0
    private var mPaint = Paint()
    var mCount:Int = 18 // 总共多少个格子
    var mCurrentCount:Int = 18 // 当前格子已完成件数
    var mBgTabs:ArrayList<PawProgressTab> = ArrayList()
    var mContentTabs:ArrayList<PawProgressTab> = ArrayList()
    var mRightSpace:Int = 0
    var leftGapIn = 0
    var mStrokeWidth = 0
    var rightGapIn = 0

    init {
        mPaint.isAntiAlias = true
        mRightSpace = this.resources.getDimension(R.dimen.dp_18).toInt()
        leftGapIn = this.resources.getDimension(R.dimen.dp_4).toInt()
        mStrokeWidth = this.resources.getDimension(R.dimen.dp_3).toInt()
        rightGapIn = leftGapIn
    }

    /**
     * Does nothing until onMeasure has stored a width. For mCount of 2 or more, each list gets
     * mCount + 2 tabs, because the first and last cells each add a fully rounded capsule ahead of
     * their own rectangle.
     */
    private fun initRectFs() {
        if (mWidth > 0) {
            // init data
            mBgTabs.clear()
            mContentTabs.clear()
            // mCount is a divisor here, so it must be positive. Integer division drops the
            // remainder: a width of 1000 with mRightSpace 54 and 18 cells gives tabWidth 52.
            val tabWidth = (mWidth - mRightSpace )/mCount
            val contentRadius = this.resources.getDimension(R.dimen.dp_100)
            val smallRadius = this.resources.getDimension(R.dimen.dp_2)
            val bgSmallRadius = this.resources.getDimension(R.dimen.dp_3)
            // With 18 cells the step is 14, so cell i fades from alpha i*14 to (i+1)*14, reaching
            // 238 to 252 at the last cell.
            val avgColor = 255/mCount
            for (index in 0..(mCount - 1)) {
                val startX = leftGapIn + index * tabWidth.toFloat()
                val endWidth = startX + tabWidth
                // Starts at x 0 rather than leftGapIn, so the left capsule reaches past the first
                // cell to the view edge.
                if (index == 0) {
                    // 容器不留间隔
                    mBgTabs.add(PawProgressTab(RectF(0f,0f,tabWidth.toFloat(),mHeight.toFloat()),contentRadius,contentRadius,contentRadius,contentRadius))
                    // When any cell is filled, this branch sets no colours on the left capsule.
                    // Otherwise it gets the grey pair.
                    if (mCurrentCount > 0) {
                        mContentTabs.add(PawProgressTab(RectF(mStrokeWidth.toFloat(),mStrokeWidth.toFloat(),tabWidth - mStrokeWidth.toFloat(),mHeight.toFloat()-mStrokeWidth),contentRadius,contentRadius,contentRadius,contentRadius))
                    } else {
                        mContentTabs.add(PawProgressTab(RectF(mStrokeWidth.toFloat(),mStrokeWidth.toFloat(),tabWidth - mStrokeWidth.toFloat(),mHeight.toFloat()-mStrokeWidth),contentRadius,contentRadius,contentRadius,contentRadius).apply {
                            topColor = Color.parseColor("#D3D3D3")
                            bottomColor = Color.parseColor("#ABABAB")
                        })
                    }
                } else if (index == mCount - 1){
                    // Reaches rightGapIn past the last cell and turns pink only when every cell is
                    // filled.
                    mBgTabs.add(PawProgressTab(RectF(startX,0f,endWidth + rightGapIn,mHeight.toFloat()),contentRadius,contentRadius,contentRadius,contentRadius))
                    if (mCurrentCount == mCount) {
                        mContentTabs.add(PawProgressTab(RectF(startX,0f+mStrokeWidth,endWidth + rightGapIn - mStrokeWidth,mHeight.toFloat()-mStrokeWidth),contentRadius,contentRadius,contentRadius,contentRadius).apply {
                            startColor = Color.argb(index*avgColor,255,136,130)
                            endColor = Color.argb((index + 1)*avgColor,255,136,130)
                        })
                    } else {
                        mContentTabs.add(PawProgressTab(RectF(startX,0f+mStrokeWidth,endWidth + rightGapIn - mStrokeWidth,mHeight.toFloat()-mStrokeWidth),contentRadius,contentRadius,contentRadius,contentRadius).apply {
                            topColor = Color.parseColor("#D3D3D3")
                            bottomColor = Color.parseColor("#ABABAB")
                        })
                    }
                }
                val bgTab = PawProgressTab(RectF(startX,0f,endWidth,mHeight.toFloat()),smallRadius,smallRadius,smallRadius,smallRadius)
                // Insets of mStrokeWidth at top, bottom and the outer side of the end cells let
                // the grey background show as a border around the fill.
                val contentTab = if (index == 0) PawProgressTab(RectF(startX + mStrokeWidth,mStrokeWidth.toFloat(),endWidth,mHeight.toFloat()-mStrokeWidth),bgSmallRadius,bgSmallRadius,bgSmallRadius,bgSmallRadius) else if (index == mCount-1) PawProgressTab(RectF(startX,mStrokeWidth.toFloat(),endWidth - mStrokeWidth,mHeight.toFloat()-mStrokeWidth),bgSmallRadius,bgSmallRadius,bgSmallRadius,bgSmallRadius) else PawProgressTab(RectF(startX,mStrokeWidth.toFloat(),endWidth,mHeight.toFloat()-mStrokeWidth),bgSmallRadius,bgSmallRadius,bgSmallRadius,bgSmallRadius)
                mBgTabs.add(bgTab)
                // With mCurrentCount 5, cells 0 to 4 get the pink pair and the rest grey. Any
                // value at or above mCount fills all cells.
                if (index < mCurrentCount) {
                    contentTab!!.startColor = Color.argb(index*avgColor,255,136,130)
                    contentTab!!.endColor = Color.argb((index + 1)*avgColor,255,136,130)
                } else {
                    contentTab!!.topColor = Color.parseColor("#D3D3D3")
                    contentTab!!.bottomColor = Color.parseColor("#ABABAB")
                }
                mContentTabs.add(contentTab)
            }
        }
    }

    /**
     * The tabs are rebuilt from the new count in the next onDraw.
     */
    fun setData(currentCount:Int) {
        mCurrentCount = currentCount
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        initRectFs()
        // draw bg
        mPaint.color = Color.parseColor("#E8E8E8")
        mPaint.shader = null
        // Only two of the four stored radii reach drawRoundRect, as its x and y radius.
        mBgTabs.forEach { item ->
            canvas.drawRoundRect(item.rectF,item.topLeftRadius,item.bottomRightRadius,mPaint)
        }

        // draw paw
        for (i in 0..(mContentTabs.size - 1)){

            val item = mContentTabs[i]
            //  draw base
            mPaint.color = Color.parseColor("#FFCC48")
            mPaint.shader = null
            canvas.drawRoundRect(item.rectF,item.topLeftRadius,item.bottomRightRadius,mPaint)
            // draw content
            if (item.startColor != null && item.endColor != null) {
                mPaint.shader = LinearGradient(item.rectF.left,item.rectF.top,item.rectF.right,item.rectF.bottom,item.startColor!!,item.endColor!!,Shader.TileMode.REPEAT)
                canvas.drawRoundRect(item.rectF,item.topLeftRadius,item.topRightRadius,mPaint)
            } else if (item.topColor != null && item.bottomColor != null) {
                mPaint.shader = LinearGradient(item.rectF.left,item.rectF.top,item.rectF.left,item.rectF.bottom,item.topColor!!,item.bottomColor!!,Shader.TileMode.REPEAT)
                canvas.drawRoundRect(item.rectF,item.topLeftRadius,item.topRightRadius,mPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes become the drawing area read by initRectFs on each draw.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        TLog.d("view_progress_paw","width = "+mWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
