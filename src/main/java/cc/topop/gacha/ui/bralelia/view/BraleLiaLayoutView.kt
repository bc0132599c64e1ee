/*
 * Lays out a box machine's cells as a centred grid of square cell views inside a fixed-size panel.
 * setCellData turns the response's cell list into inflated cell views, choosing each cell's image,
 * overlays and click behaviour from its status and whether a user holds it. Cells on the
 * holding-user path get an endlessly wiggling tip icon. onMeasure then fixes the panel size from
 * the child count. onLayout recomputes the column count, spacing and row count from the same
 * count, then positions each child row by row, centring the last row on its own.
 */
package cc.topop.gacha.ui.bralelia.view

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeCell
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ViewClickProxy

class BraleLiaLayoutView(context: Context, attributeSet: AttributeSet) :
    LeftScrollBoxView(context, attributeSet) {
    var mColumn = 0
    var mRow = 0
    /**
     * No children are attached while the view is being constructed, so this starts at dp_8;
     * updateChildSpace recomputes it on every layout pass.
     */
    var childSpace = if (childCount <= 4) resources.getDimension(
        R.dimen.dp_8
    ).toInt() else resources.getDimension(R.dimen.dp_1).toInt()

    var pTop = 0

    //布局居中
    var pLeft = 0
    var pRight = 0
    var pBottom = 0

    var mOnBraleLiaLayoutSetDataListener: OnBraleLiaLayoutSetDataListener? = null

    /**
     * Maps child count to columns: up to 4 gives 2, 5 to 9 gives 3, 10 to 16 gives 4, and anything
     * larger gives 5. For example, 7 cells use 3 columns.
     */
    fun updateColumnCount() {
        mColumn = if (childCount <= 4) {
            2
        } else if (childCount in 5..9) {
            3
        } else if (childCount in 10..16) {
            4
        } else
            5

    }

    /**
     * Ceiling division of children by columns, so 7 children in 3 columns make 3 rows. It needs
     * mColumn set first, which is why onLayout calls updateColumnCount before this.
     */
    fun updateRowCount() {
        mRow = if (childCount % mColumn == 0) {
            childCount / mColumn
        } else {
            childCount / mColumn + 1
        }
    }

    fun updateChildSpace() {
        childSpace = if (childCount <= 4) {
            resources.getDimension(R.dimen.dp_8)
        } else {
            resources.getDimension(R.dimen.dp_1)
        }.toInt()
    }

    /**
     * Rebuilds every child view from the response, and each BoxCell takes the machine's shared
     * cell_image. If machine or its cell list is null, the list is empty and the view ends up with
     * no children.
     */
    fun setCellData(braleLiaList: MangHeBoxDetailResponse?, showTry: Boolean?) {
        val boxCellList: MutableList<BoxCell> = if (braleLiaList?.machine != null
            &&
            braleLiaList.machine!!.cell != null
        ) {
            val cellList: List<MangHeCell> = braleLiaList.machine!!.cell!!
            val list = ArrayList<BoxCell>(cellList.size).apply {
                cellList.forEach {
                    add(BoxCell(
                        braleLiaList.machine?.cell_image,
                        it.status,
                        it.user,
                        it.id,
                    ))
                }
            }
            list
        } else {
            ArrayList<BoxCell>()
        }

        // The size follows the cell count: 1 to 4 cells get dp_74, 5 to 6 get dp_64, and 7 to 16
        // get dp_54. Any other count, including 0 or more than 16, falls to the else branch. That
        // branch also notifies the listener to scale the try view.
        val cellSize = when (boxCellList.size) {
            in 1..4 -> {
                resources.getDimension(R.dimen.dp_74)
            }

            in 5..6 -> {
                resources.getDimension(R.dimen.dp_64)
            }

            in 7..16 -> {
                resources.getDimension(R.dimen.dp_54)
            }

            else -> {
                mOnBraleLiaLayoutSetDataListener?.onLayoutSizeChangeToScaleTryView()
                resources.getDimension(R.dimen.dp_42)
            }
        }.toInt()
        // Previous cells are dropped before adding new ones, so repeated calls do not stack grids.
        removeAllViews()
        boxCellList.forEach {
            val boxCellView = LayoutInflater.from(context)
                .inflate(R.layout.item_layout_machine_box_celll, null)
            val imageIv = boxCellView.findViewById<ImageView>(R.id.iv_content)
            //底部的蒙层图片
            val mv = boxCellView.findViewById<ImageView>(R.id.iv_bottom_mask_bg)
            //描边view
            val strokeView = boxCellView.findViewById<View>(R.id.v_stroke)
            // Sold and on-draw cells show only a status image with the mask and stroke hidden. All
            // other statuses split on whether a user is attached.
            when (it.status) {
                CellStatus.BoxCellStatusSold -> {
                    if (showTry == true) {
                        LoadImageUtils.loadRoundImage(imageIv, R.mipmap.gacha_icon_box_sell_out_try)
                    } else {
                        LoadImageUtils.loadRoundImage(imageIv, R.mipmap.gacha_icon_box_sell_out)
                    }
                    mv?.visibility = GONE
                    strokeView?.visibility = GONE
                }

                CellStatus.BoxCellStatusOnDraw -> {
                    LoadImageUtils.loadRoundImage(imageIv, R.mipmap.gacha_icon_box_on_draw)
                    mv?.setVisibility(GONE)
                    strokeView?.setVisibility(GONE)
                }

                else -> {
                    // A held cell shows the holder's avatar and tip icon over a plain colour fill
                    // with the selling stroke. Tapping it asks the listener to show the sell-all
                    // tip rather than open the cell.
                    if (it.user != null) {
                        val ivTip = boxCellView.findViewById<ImageView>(R.id.iv_user_tip)
                        val avatarIv =
                            boxCellView.findViewById<ImageView>(R.id.iv_user)
                        val vBgFirst = boxCellView.findViewById<View>(R.id.v_user_bg_first)
                        val vSecond = boxCellView.findViewById<View>(R.id.v_user_bg_second)

                        ivTip?.visibility = VISIBLE
                        avatarIv?.visibility = VISIBLE
                        vBgFirst?.visibility = VISIBLE
                        vSecond?.visibility = VISIBLE
                        LoadImageUtils.loadCircleImage2(avatarIv, it.user?.image)

                        imageIv.setImageResource(R.color.gacha_box_color_user_bg)
                        strokeView?.visibility = VISIBLE
                        strokeView.background =
                            strokeView.resources.getDrawable(R.drawable.gacha_shape_machine_cell_box_selling_bg)
                        mv?.setVisibility(GONE)

                        setRotateAnim(ivTip)

                        boxCellView.setOnClickListener {}
                        boxCellView.setOnClickListener { this.showSellAllTip(it) }
                    } else {
                        mv?.setVisibility(VISIBLE)
                        LoadImageUtils.loadRoundImage(
                            imageIv,
                            braleLiaList?.machine?.box_thumbnail
                        )
                        strokeView?.setVisibility(VISIBLE)
                        // The lambda ignores its view argument, so `it` here is the BoxCell from
                        // the forEach. The listener receives the whole response plus the tapped
                        // cell.
                        boxCellView.setOnClickListener(ViewClickProxy { _ ->
                            mOnBraleLiaLayoutSetDataListener?.onCellItemClick(
                                braleLiaList,
                                it
                            )
                        })
                    }
                }
            }

            // Passing cellSize as both layout dimensions makes each child square. onLayout assumes
            // every child shares that one size.
            addView(boxCellView, cellSize, cellSize)
        }
        requestLayout()
    }

    private fun showSellAllTip(view: View) {
        mOnBraleLiaLayoutSetDataListener?.onSellAllTipShow();
    }

    private fun setRotateAnim(ivTip: ImageView?) {
        // Posting delays the work until the icon has been laid out, so width and height are real
        // when the pivot is set. The pivot sits at 70% of the width along the bottom edge.
        ivTip?.post {
            // Fractions are of the 2000 ms cycle. The icon swings through -15°, 7.5°, -7.5° and
            // 7.5° in the first 1200 ms, then rests at 0° for the remaining 800 ms.
            val keyImgRotate = PropertyValuesHolder.ofKeyframe(
                RotatePercentageProperty(Float::class.java),
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.2f, -1f),
                Keyframe.ofFloat(0.3f, 0.5f),
                Keyframe.ofFloat(0.4f, -0.5f),
                Keyframe.ofFloat(0.5f, 0.5f),
                Keyframe.ofFloat(0.6f, 0f),
                Keyframe.ofFloat(1f, 0f),
            )
            ivTip.pivotX = ivTip.width * 0.7f
            ivTip.pivotY = ivTip.height.toFloat()
            val ob = ObjectAnimator.ofPropertyValuesHolder(ivTip, keyImgRotate)
            ob.duration = 2000
            ob.repeatCount = ValueAnimator.INFINITE
            ob.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        updateColumnCount()
        updateChildSpace()
        updateRowCount()

        val childCount = childCount
        var currentRow = 0
        var currentColumn = 0
        // Indices run one past the last child. getChildAt returns null there, so the apply block
        // is skipped and the index check below ends the loop.
        for (index in 0..childCount) {
            val childView = getChildAt(index)
            childView?.apply View@{
                val measuredWidth = this@View.measuredWidth
                val measuredHeight = this@View.measuredHeight

                // Each child advances the column. Every mColumn-th index, counting from 0, starts
                // a new row and resets the column to 1, so with 3 columns index 3 lands at row 2,
                // column 1.
                currentColumn += 1
                if (index % mColumn == 0) {
                    currentRow += 1
                    currentColumn = 1
                }

                //   设置最后一行布局居中
                if (currentRow == mRow) {
                   TLog.d(
                        "last_row_size", "最后一行的个数 = ${childCount - (mRow - 1) * mColumn}"
                    )
                    val lastRowChildCount = childCount - (mRow - 1) * mColumn
                    // Horizontal margin is the panel width minus the row's children and its n+1
                    // gaps, halved. With a 300 px panel, 2 children 60 px wide and 3 px spacing,
                    // that gives (300 - 120 - 9) / 2 = 85.
                    pLeft =
                        (this@BraleLiaLayoutView.measuredWidth -
                                lastRowChildCount *
                                measuredWidth -
                                childSpace *
                                (lastRowChildCount + 1)) /
                                2
                } else {
                    pLeft =
                        (this@BraleLiaLayoutView.measuredWidth -
                                mColumn *
                                measuredWidth -
                                childSpace *
                                (mColumn + 1)) /
                                2
                }

                // The whole grid, meaning all rows plus their mRow+1 gaps, is centred vertically
                // using this child's height.
                pTop =
                    (this@BraleLiaLayoutView.measuredHeight -
                            mRow *
                            measuredHeight -
                            (mRow + 1) *
                            childSpace) /
                            2


                val fl = pTop
                // A gap precedes every column, so column c starts after c gaps and c-1 cells. Rows
                // follow the same rule for top.
                val left = pLeft + (childSpace * currentColumn) + measuredWidth * (currentColumn - 1)
                val top = fl + (childSpace * currentRow) + measuredHeight * (currentRow - 1)
                val right = left + measuredWidth
                val bottom = top + measuredHeight
                layout(left, top, right, bottom)
            }

            if (index == childCount) {
                return
            }
        }
    }

    /**
     * measureChildren gives each child the exact size set by addView. The panel itself ignores the
     * incoming specs and takes one of three fixed sizes chosen by child count.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val maxWidth_16 = resources.getDimension(R.dimen.px_265).toInt()
        val maxHeight_16 = resources.getDimension(R.dimen.px_242).toInt()
        val maxWidth_9 = resources.getDimension(R.dimen.px_241).toInt()
        val maxHeight_9 = resources.getDimension(R.dimen.px_242).toInt()
        val maxWidth_5 = resources.getDimension(R.dimen.px_241).toInt()
        val maxHeight_5 = resources.getDimension(R.dimen.px_202).toInt()

        if (childCount > 16) {
            setMeasuredDimension(maxWidth_16, maxHeight_16)
        } else if (childCount in 11..16) {
            setMeasuredDimension(maxWidth_9, maxHeight_9)
        } else {
            setMeasuredDimension(maxWidth_5, maxHeight_5)
        }
    }

    class RotatePercentageProperty(clazz: Class<Float>) :
        Property<ImageView, Float>(clazz, "rotatePercentage") {
        override fun get(`object`: ImageView): Float {
            // This inverts set, so a rotation of 7.5° reads back as 0.5.
            return `object`.rotation / (1f * 15)
        }

        private fun setRotatePercentage(view: ImageView, rotatePercentage: Float) {
            // One unit of the animated value equals 15 degrees of rotation.
            view.rotation = (rotatePercentage * 15f)
        }

        override fun set(`object`: ImageView, value: Float) {
            setRotatePercentage(`object`, value)
        }
    }
}
