/*
 * Draws a horizontal exchange progress bar: one circle node per item, placed a fixed cell width
 * apart in ascending targetExperience order, with a label under each node and a dark fill that
 * reaches into the gap after the last reached node. setExperienceAndItems stores the sorted items
 * and measures the first and last labels. It then sets the view size and requests a layout, so
 * onMeasure recomputes the same size and onSizeChanged stores the width that draw reads. Each draw
 * paints the background bar, the fill, the nodes and the labels, then reports to the listener how
 * far to scroll to center the next node on screen.
 */
package cc.topop.gacha.ui.mine.exchange.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import cc.topop.gacha.R
import app.exchange.data.ExchangeItemData

class ExchangeProgressBar : View {
    /**
     * Half of this width is the left inset of the bar and of the first node, so that the first
     * label, centered on its node, fits inside the view; mLastTextWidth does the same on the
     * right.
     */
    var mFirstTextWidth = 0f
    var mLastTextWidth = 0f
    /**
     * Taken from the size of the list passed in; because addAll copies the whole sorted list, it
     * equals mExchangeItemDatas.size.
     */
    var mNodeCount = 0
    var mWidth = 0
    var mHeight = 0

    /**
     * Set during draw to the last reached node and the node after it; before any draw, or when the
     * experience is outside every pair, it is null or keeps the old pair.
     */
    var mCurrentNodeData: ExchangeItemData? = null
    var mNextNodeData: ExchangeItemData? = null

    // 当前经验
    var mCurrentExperience = 0
    /**
     * Called at the end of every draw that gets past the node-count check.
     */
    var mOnScrollNextPositionChangeListener : OnScrollNextPositionChangeListener? =null

    /**
     * 成长值的字体颜色
     */
    var mProgressTextColor: Int = Color.parseColor("#333333")

    /**
     * 成长值背景字体颜色
     */
    var mProgressBgTextColor: Int = Color.parseColor("#AAAAAA")

    /**
     * 进度条的颜色
     */
    var mProgressColor: Int = Color.parseColor("#292725")

    /**
     * 进度条背景的颜色
     */
    var mProgressBgColor: Int = Color.parseColor("#E9E9E9")

    /**
     * 中心圆子圆颜色
     */
    var mSubNodeColor: Int = Color.parseColor("#ffffff")

    var mExchangeItemDatas = ArrayList<ExchangeItemData>()

    var mTextPaint: TextPaint = TextPaint()
    var mProgressBgRectF = RectF()
    var mProgressRectF = RectF()
    var mProgressPaint: Paint = Paint()
    var mProgressBgPaint: Paint = Paint()
    var mNodePaint: Paint = Paint()

    var mNodeSize = 0f

    /**
     * 进度条背景的高度
     */
    var mProgressBgHeight = 0f

    /**
     * 进度条提示文字的大小
     */
    var mTextSize = 0f

    /**
     * 文字距节点的上边距
     */
    var mTextMarginTop = 0

    /**
     * 进度条每一节的宽度
     */
    var mCellWidth = 0

    /**
     * getDimension returns pixels, so the defaults (200 for the node, 150 for the bar, 15 for the
     * text and margin, 200 for the cell) are raw pixels, not dp; this is the only constructor, so
     * the view needs an AttributeSet.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ExchangeProgressBar)
        mNodeSize =
            typedArray.getDimension(R.styleable.ExchangeProgressBar_pb_node_size, 200f)
        mProgressBgHeight =
            typedArray.getDimension(R.styleable.ExchangeProgressBar_pb_height, 150f)
        mTextSize =
            typedArray.getDimension(R.styleable.ExchangeProgressBar_pb_text_size, 15f)
        mTextMarginTop = typedArray.getDimension(
            R.styleable.ExchangeProgressBar_pb_text_margin_top,
            15f
        ).toInt()
        mCellWidth =
            typedArray.getDimension(R.styleable.ExchangeProgressBar_pb_cell_width, 200f).toInt()
        typedArray.recycle()
        mTextPaint.apply {
            isAntiAlias = true
            textSize = mTextSize
        }
        mProgressPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            color = mProgressColor
        }
        mProgressBgPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            color = mProgressBgColor
        }
        mNodePaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            color = mProgressColor
        }
    }


    /**
     * 设置必要的参数
     *
     * @param currentExerience 当前经验值
     * @param mExchangeItemDatas 节点列表数据
     */
    fun setExperienceAndItems(
        currentExerience: Int,
        mExchangeItemDatas: List<ExchangeItemData>
    ) {
        mCurrentExperience = currentExerience
        this.mExchangeItemDatas.clear()
        mNodeCount = mExchangeItemDatas.size
        val sortedExchangeItems = mExchangeItemDatas.sortedWith(ExchangeNodeComparator())

        if (sortedExchangeItems.isNotEmpty()) {
            //计算第一个的width
            if (mFirstTextWidth == 0f) {
                mFirstTextWidth = mTextPaint.measureText(sortedExchangeItems.first().text)
            }
            // 计算最后一个的 width
            if (mLastTextWidth == 0f) {
                mLastTextWidth = mTextPaint.measureText(sortedExchangeItems.last().text)
            }

        }

        this.mExchangeItemDatas.addAll(sortedExchangeItems)

        // 第一个和最后一个 还要加上 第一个和最后一个 text 的一半宽度。
        val w =
            mFirstTextWidth / 2 + mLastTextWidth / 2 + mCellWidth * (mNodeCount - 1) + paddingLeft + paddingRight
        // Height is one line of text, plus the margin above it, plus the node diameter.
        val h =
            mTextPaint.fontMetrics.descent - mTextPaint.fontMetrics.ascent + mTextMarginTop + mNodeSize + paddingTop + paddingBottom
        println("firstItem Width = ${mFirstTextWidth / 2},mlastItem width = ${mLastTextWidth / 2} , w =$w ,mFirstTextWidth= $mFirstTextWidth ,mLastTextWidth=$mLastTextWidth ,mNodeCount=$mNodeCount,mCellWidth=$mCellWidth")

        // 重新设置高宽。
        setMeasuredDimension(w.toInt(), h.toInt())
        // A layout pass is what applies the new width and sends it to onSizeChanged.
        requestLayout()
        //刷新视图
        invalidate()

    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        var currentX = 0
        var nextIndex = 0

        // With two or fewer nodes nothing is drawn and the listener is not called; this also keeps
        // last() below from running on an empty list.
        if (mNodeCount <= 2) return

        if (mCellWidth == 0) {
            // Used only when pb_cell_width resolves to 0: the cells share the width left after the
            // two half-label insets, e.g. (650 - 20 - 30) / 3 = 200.
            mCellWidth = (mWidth - mFirstTextWidth.toInt() / 2 - mLastTextWidth.toInt() / 2) / (mNodeCount - 1)
        }

        val progressBgLeft = mFirstTextWidth / 2
        val progressBgRight = mWidth - mLastTextWidth / 2

        /**
         * 得到背景进度据顶部的位置
         */
        val progressBgTop = 0f + (mNodeSize - mProgressBgHeight) / 2 + paddingTop

        /**
         * 得到背景进度据底部的位置
         */
        val progressBgBottom = progressBgTop + mProgressBgHeight

        // Looks for the pair of neighbours where item.targetExperience <= experience <
        // next.targetExperience, and interpolates the fill end inside that cell. Example: cell
        // 200, targets 100 and 300, experience 150 gives 200 * 50 / 200 = 50, so currentX = left +
        // 200 * i + 50. Integer division drops any fraction.
        for (i in 0 until mExchangeItemDatas.size) {
            val item = mExchangeItemDatas[i]
            if (mCurrentExperience >= item.targetExperience && i + 1 < mExchangeItemDatas.size) {
                val nextN = mExchangeItemDatas[i + 1]
                if (mCurrentExperience < nextN.targetExperience) {
                    mCurrentNodeData = item
                    mNextNodeData = nextN
                    println("mCurrentData =$mCurrentNodeData ,mNextData = $mNextNodeData")
                    //找前后两个 zone 就算进去
                    val experienceSpan: Int = (mNextNodeData?.targetExperience ?: 0) - (mCurrentNodeData?.targetExperience ?: 0)
                    val res = if (experienceSpan == 0) mCellWidth else mCellWidth * (mCurrentExperience - (mCurrentNodeData?.targetExperience ?: 0)) / experienceSpan
                    currentX = progressBgLeft.toInt() + mCellWidth * i + res
                    println("mCurrentX =$currentX ,mWidth = $mWidth ,mCellWidth =$mCellWidth ,mNextIndex${i + 1}")
                    //设置当前位置
                    nextIndex = i + 1
                    if (experienceSpan != 0) {
                        break
                    }
                }
            }
        }

        // Experience at or past the last target fills the bar up to the last node. Experience
        // below the first target leaves currentX at 0 and nextIndex at 0, so the fill stays empty
        // and the First type is reported.
        if (currentX == 0 && mCurrentExperience >= mExchangeItemDatas.last().targetExperience && nextIndex == 0) {
            currentX = progressBgLeft.toInt() + mCellWidth * (mExchangeItemDatas.size - 1)
            //设置当前位置
            nextIndex = mExchangeItemDatas.size - 1
        }

        mProgressBgRectF.apply {
            left = progressBgLeft
            right = progressBgRight
            top = progressBgTop
            bottom = progressBgBottom
        }

        //绘制进度条
        canvas.drawRect(mProgressBgRectF, mProgressBgPaint)

        // 滑到哪个位置，log 一下
        println("progressTop =$progressBgTop ,progressBottom = $progressBgBottom ,mProgressBgHeight =$mProgressBgHeight")
        println("second  - mCurrentX =$currentX ,mWidth = $mWidth ,mCellWidth =$mCellWidth ,mNextIndex= $nextIndex")
        mProgressRectF.apply {
            left = progressBgLeft
            // A currentX of 0 means no position was found, so the fill has zero width.
            right = if (currentX == 0) {
                progressBgLeft
            } else {
                currentX.toFloat()
            }
            top = progressBgTop
            bottom = progressBgBottom
        }

        canvas.drawRect(mProgressRectF, mProgressPaint)

        //绘制每一个点
        val circleY = mNodeSize / 2 + paddingTop
        val outerR = mNodeSize / 2
        // A reached node is a filled disk with a white center whose radius is smaller by half the
        // bar height, which draws a ring. Example: node 200 and bar 150 give radii 100 and 25.
        val innerR = outerR - mProgressBgHeight / 2
        for (i in 0 until mExchangeItemDatas.size) {
            val bean = mExchangeItemDatas[i]
            val circleX = progressBgLeft + i * mCellWidth
            val textWidth = mTextPaint.measureText(bean.text)
            // 已经超越经验值 前面的都是深色
            if (mCurrentExperience >= bean.targetExperience) {
                mNodePaint.apply {
                    color = mProgressColor
                }
                // 绘制外圆
                canvas.drawCircle(circleX, circleY, outerR, mNodePaint)
                mNodePaint.apply {
                    color = mSubNodeColor
                }
                // 绘制内圆
                canvas.drawCircle(circleX, circleY, innerR, mNodePaint)
                mTextPaint.apply {
                    color = mProgressTextColor
                }
                //绘制文字
                canvas.drawText(
                    bean.text, circleX - textWidth / 2, mNodeSize + mTextPaint.fontMetrics.bottom + mTextMarginTop, mTextPaint
                )
            } else {
                mNodePaint.apply {
                    color = mProgressBgColor
                }
                //绘制圆
                canvas.drawCircle(circleX, circleY, outerR, mNodePaint)
                mTextPaint.apply {
                    color = mProgressBgTextColor
                }
                //绘制文字
                canvas.drawText(
                    bean.text, circleX - textWidth / 2, mNodeSize + mTextPaint.fontMetrics.bottom + mTextMarginTop, mTextPaint
                )
            }
        }


        // Offset is the x of the next node minus half the screen width, which is the scroll
        // distance that puts that node at the screen's center. The index maps to First at 0, Last
        // at the final node and Default otherwise.
        mOnScrollNextPositionChangeListener?.onScrollNextPositionChange(
            (progressBgLeft.toInt() + nextIndex * mCellWidth - resources.displayMetrics.widthPixels / 2),
            when(nextIndex){
                0 -> {
                    PositionIndexType.First
                }
                mExchangeItemDatas.size - 1 -> {
                    PositionIndexType.Last
                }
                else -> {
                    PositionIndexType.Default
                }
            },
        )


    }


    // 第一次测量进度条的宽高。
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The spec modes are only logged: the size computed below always replaces what super set,
        // whatever the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        println(
            "mode  widthmode = ${
                when (widthSpecMode) {
                    MeasureSpec.AT_MOST -> "at_most"
                    MeasureSpec.EXACTLY -> "exactly"
                    MeasureSpec.UNSPECIFIED -> "unspecified"
                    else -> "other mode "
                }
            } --- height mode = ${
                when (heightSpecMode) {
                    MeasureSpec.AT_MOST -> "at_most"
                    MeasureSpec.EXACTLY -> "exactly"
                    MeasureSpec.UNSPECIFIED -> "unspecified"
                    else -> "other mode "
                }
            }"
        )

        // 第一个和最后一个 还要加上 第一个和最后一个 text 的一半宽度。
        val w =
            mFirstTextWidth / 2 + mLastTextWidth / 2 + mCellWidth * (mNodeCount - 1) + paddingLeft + paddingRight
        val h =
            mTextPaint.fontMetrics.descent - mTextPaint.fontMetrics.ascent + mTextMarginTop + mNodeSize + paddingTop + paddingBottom
        println("firstItem Width = ${mFirstTextWidth / 2},mlastItem width = ${mLastTextWidth / 2} , w =$w ,mFirstTextWidth= $mFirstTextWidth ,mLastTextWidth=$mLastTextWidth ,mNodeCount=$mNodeCount,mCellWidth=$mCellWidth")
        // 重新设置高宽。
        setMeasuredDimension(w.toInt(), h.toInt())
    }


    // 首次加载时候 获取  进度条的宽 和高。
    // 第二次设置经验的时候 获取进度条的 宽和高
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mWidth = w
        mHeight = h

    }

    /**
     * Sorts nodes by ascending targetExperience; sortedWith is stable, so items with equal targets
     * keep their input order.
     */
    internal class ExchangeNodeComparator : Comparator<ExchangeItemData> {
        override fun compare(bean1: ExchangeItemData, bean2: ExchangeItemData): Int {
            return bean1.targetExperience.compareTo(bean2.targetExperience)
        }
    }


}
