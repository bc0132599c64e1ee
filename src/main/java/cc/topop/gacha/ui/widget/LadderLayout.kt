/*
 * Masks this ConstraintLayout's children to a trapezoid cut from its corners and accepts touches
 * only inside that shape. dispatchDraw rebuilds the shared Path, draws the children into an
 * offscreen layer and erases what lies outside the path. isInRect turns the same path into a
 * Region for hit testing. When mIndexOfList is set, onMeasure fixes the width for a row of four
 * items, and leftFold gives every item after the first a negative offset of fold.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog

/**
 * 二叉梯形布局
 */
class LadderLayout @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : ConstraintLayout(context,attrs,defStyleAttr){
    private var mDrawPath: Path? = null
    private val paint :Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mRegion: Region? = null

    /**
     * Horizontal inset in pixels of each corner. 0 leaves that corner square, and different top
     * and bottom insets on one side slant that edge.
     */
    var topLeftCutWidth :Int = 0
    var topRightCutWidth :Int = 0
    var bottomLeftCutWidth :Int = 0
    var bottomRightCutWidth :Int = 0
    var textView:TextView? = null
    var imageView:ImageView? = null
    var drawLine:Boolean = false

    private val strokWidth = 0.1f
    private var porterDuffXfermodeIn: PorterDuffXfermode? = null
    private var porterDuffXfermodeOut: PorterDuffXfermode? = null
    val INDEX_DEFAULT = -1

    /**
     * Position in the row. The default -1 keeps the width ConstraintLayout measured, 0 and 3 get
     * the end width, and any other value gets the middle width.
     */
    var mIndexOfList:Int = INDEX_DEFAULT
    get() = field

    init {
        paint.isAntiAlias = true
        setWillNotDraw(false)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LadderLayout, defStyleAttr, 0)
        topLeftCutWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_topLeftCutWidth, 0)
        topRightCutWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_topRightCutWidth, 0)
        bottomLeftCutWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_bottomLeftCutWidth, 0)
        bottomRightCutWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_bottomRightCutWidth, 0)
        bottomRightCutWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_bottomRightCutWidth, 0)
        mIndexOfList = ta.getInteger(R.styleable.LadderLayout_indexOfList, INDEX_DEFAULT)
        drawLine = ta.getBoolean(R.styleable.LadderLayout_drawLine,false)
        ta.recycle()

        porterDuffXfermodeIn = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        porterDuffXfermodeOut = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        setWillNotDraw(false)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokWidth
        paint.strokeJoin = Paint.Join.ROUND

        init()
    }

    val fold:Int
    get() {
        return this.resources.getDimension(R.dimen.dp_24).toInt()
    }

    /**
     * Zero for the default index and for index 0, otherwise minus fold, so each later item can be
     * pulled left over its neighbour.
     */
    val leftFold:Int
    get() {
        return if (mIndexOfList != INDEX_DEFAULT && mIndexOfList != 0) 0 - fold else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (INDEX_DEFAULT != this.mIndexOfList) {
            val foldWidth = fold
            val totalWidth = DensityUtil.getScreenW(this.context) - this.resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 2
            val avgWidth = totalWidth/4
            // With totalWidth 1000 and fold 60, avgWidth is 250, the ends get (1000-500+60)/2 =
            // 280 and the middle items 310. The four sum to 1180, and shifting three of them left
            // by 60 brings the row back to 1000.
            val otherWidth =  (totalWidth - avgWidth*2 + foldWidth)/2
            when(mIndexOfList){
                0 ->{
                    this.setMeasuredDimension(otherWidth,this.measuredHeight)
                }
                3 ->{
                    this.setMeasuredDimension(otherWidth,this.measuredHeight)
                }
                else ->{
                    this.setMeasuredDimension(avgWidth+foldWidth,this.measuredHeight)
                }
            }
        }
        Log.d("imageView", "onMeasure width =" + measuredWidth +"  height = "+measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d("imageView", "onSizeChanged")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs dispatchDraw once more 300 ms after attach, redrawing the children through the
        // mask.
        postDelayed({ this.invalidate() }, 300)
    }

    /**
     * Until this runs, dispatchDraw draws nothing, not even the children, and isInRect returns
     * false.
     */
    fun init() {
        mRegion = Region()
        mDrawPath = Path()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            // Refusing ACTION_DOWN outside the trapezoid makes the parent stop sending this
            // gesture here, so it reaches the views underneath. An IllegalArgumentException is
            // printed and treated as not handled.
            if (event.action == MotionEvent.ACTION_DOWN && !isInRect(event)) { //点击穿透
                return false
            }
            return super.dispatchTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return false
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (mDrawPath != null) {
            // Rebuilt on every draw from the current cut widths and measured size. reset() keeps
            // the fill type, which is why the inverse toggle below checks before flipping.
            mDrawPath!!.reset()

            val lStrokWidth = strokWidth/2f
            val mWidth = measuredWidth - strokWidth
            val mHeight = measuredHeight - strokWidth
            Log.d("imageView", "init")

            // 二叉梯形
            mDrawPath!!.moveTo(topLeftCutWidth + lStrokWidth, lStrokWidth) // 这个点起始点偏移
            mDrawPath!!.lineTo(mWidth + lStrokWidth - topRightCutWidth, 0f)  // 画顶部线
            mDrawPath!!.lineTo(mWidth + lStrokWidth - bottomRightCutWidth, mHeight + lStrokWidth)
            mDrawPath!!.lineTo(bottomLeftCutWidth + lStrokWidth, mHeight + lStrokWidth)
            mDrawPath!!.close()// 闭合图形

            // Children and mask go into this layer so the xfermode affects only this view's
            // pixels. restoreToCount composites the result onto the parent canvas.
            val sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)

            val w = canvas.width
            val h = canvas.height
            TLog.d("canvas","canvas.width="+w+",canvas.height="+h)

            super.dispatchDraw(canvas)

            paint.xfermode = porterDuffXfermodeIn
            // Above SDK 27, an inverse-filled path with DST_OUT erases everything outside the
            // trapezoid. Otherwise a normal path with DST_IN keeps only the inside. Both give the
            // same shape.
            if (Build.VERSION.SDK_INT > 27) {
                //DST_OUT要结合反向填充使用
                paint.xfermode = porterDuffXfermodeOut
                if (!mDrawPath!!.isInverseFillType) { //反向填充
                    mDrawPath!!.toggleInverseFillType()
                }
            }
            // The line runs along the right slanted edge, moved in by half its stroke. It goes
            // into the layer before the mask, so it is clipped along with the children.
            if (drawLine) {
                val sStrokeWidth = this.resources.getDimension(R.dimen.dp_1)
                val sPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                sPaint.isAntiAlias = true
                sPaint.style = Paint.Style.FILL_AND_STROKE
                sPaint.strokeWidth = sStrokeWidth
                sPaint.color = this.resources.getColor(R.color.gacha_color_font_dark)
                sPaint.strokeJoin = Paint.Join.ROUND
                TLog.d("PATH", "1----> (" + (mWidth + lStrokWidth - topRightCutWidth) + ",0)" + " 2---->(" + (mWidth + lStrokWidth - bottomRightCutWidth) + "," + (mHeight + lStrokWidth) + ")")
                canvas.drawLine(mWidth + lStrokWidth - topRightCutWidth - sStrokeWidth/2f, 0f, mWidth + lStrokWidth - bottomRightCutWidth - sStrokeWidth/2f, mHeight, sPaint)
            }
            canvas.drawPath(mDrawPath!!, paint)
            canvas.restoreToCount(sc)
        }
    }

    /**
     * The path is switched back to normal fill so the Region holds the trapezoid rather than its
     * outside, clipped to the path bounds. The next draw turns inverse fill on again where needed.
     */
    fun isInRect(event: MotionEvent): Boolean {

        if (mDrawPath != null) {
            if (mDrawPath!!.isInverseFillType) {
                mDrawPath!!.toggleInverseFillType()
            }
            val rectF = RectF()
            mDrawPath!!.computeBounds(rectF, true)
            if (mRegion != null) {
                mRegion!!.setPath(mDrawPath!!, Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()))
                return mRegion!!.contains(event.x.toInt(), event.y.toInt())
            }
        }
        return false
    }
}
