/*
 * Lays out a fixed grid of cell views and paints filled bars in the gaps between them. The size
 * comes from outside: onMeasure reports mTotalWidth by mTotalHeight no matter what specs it
 * receives. onLayout places the children row by row using mColumn, mRow and childSpace. Every row
 * is centred horizontally, and the last row is centred by its own child count. onDraw then fills
 * childSpace-thick bars along each child's top and left edges, and adds right and bottom bars
 * where a row or the grid ends. mColumn has to be set before layout because onLayout takes index %
 * mColumn.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData

class BraleLiaV2GridView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), BoxCellLayoutInterface {
    var pTop = 0
    var pLeft = 0
    var childSpace = 0
    var mColumn = 0
    var mRow = 0
    var mChildSize = 0
    var mTotalWidth = 0
    var mTotalHeight = 0
    var mCellCount = 0
    val TAG: String? = null
    private var selectPage = false
    private var cellClickData: BraleLiaV2SelectData? = null
    var mBoxCellContentSelectChangeListener: BoxCellContentSelectChangeListener? = null

    /**
     * A default Paint, so the bars fill in black.
     */
    private var paint: Paint? = Paint()
    private val cells: List<MangHeCellBoxV2>? = null

    /**
     * Returns whatever callers stored in mCellCount; nothing in this view counts the children.
     */
    override fun getCellCount(): Int {
        return mCellCount
    }

    override fun getTotalWidth(): Int {
        return mTotalWidth
    }

    val selectData: List<Long>?
        // 仅返回在售且已确认选中的格子 id
        get() {
            if (cells == null) return null
            return cells.filter {
                it.isSelling() && it.isCommitSelect
            }.mapNotNull {
                it.cell_id
            }
        }

    fun setBoxCellContentSelectChangeListener(listener: BoxCellContentSelectChangeListener?) {
        this.mBoxCellContentSelectChangeListener = listener
    }

    fun setCellClickData(data: BraleLiaV2SelectData?) {
        this.cellClickData = data
    }

    fun setSelectPage(selectPage: Boolean) {
        this.selectPage = selectPage
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        TLog.d(TAG, "onDraw")
        if (childCount == 0) {
            return
        }

        // Some bar lengths use child 0's size, which assumes every cell has the same size.
        val first = getChildAt(0)
        val childW = first.measuredWidth
        val childH = first.measuredHeight

        // Zero or negative counts fall back to 1, so the modulo and division below never divide by
        // zero.
        var column = mColumn
        if (column <= 0) {
            column = 1
        }
        var row = mRow
        if (row <= 0) {
            row = 1
        }
        val count = childCount
        var i = 0
        while (i < count) {
            val itemView = getChildAt(i)
            val childIndexInRow = i % column
            val childRow = i / column
            // Bars sit in the childSpace gap before each child. The top is rebuilt from the row
            // index rather than read from the view. For example, row 2 with 100 px cells and 10 px
            // gaps gives a top of 220, just above a child laid out at 230.
            val childLeft = itemView.left - childSpace
            val childTop =
                childRow * itemView.measuredHeight + childRow * childSpace
            val childRight = childLeft + childW + childSpace
            // The top bar is childSpace tall and spans the child width plus one gap.
            val childBottom = childTop + childSpace
            // 上边线
            canvas.drawRect(
                childLeft.toFloat(),
                childTop.toFloat(),
                childRight.toFloat(),
                childBottom.toFloat(),
                paint!!
            )

            // 左边线
            val childRight_ = childLeft + childSpace
            // The left bar covers the child height plus the gap above it.
            val childBottom_ = childTop + childH + childSpace

            canvas.drawRect(
                childLeft.toFloat(),
                childTop.toFloat(),
                childRight_.toFloat(),
                childBottom_.toFloat(),
                paint!!
            )
            // 每行最后一个（或最后一个子 view）补右边线
            if (childIndexInRow == column - 1 || i == childCount - 1) {
                // Both values equal the child's right edge, so the right bar spans from that edge
                // to one childSpace beyond it.
                val childLeft_ = childLeft + itemView.measuredWidth + childSpace
                val childRight_ = childLeft + itemView.measuredWidth + childSpace

                canvas.drawRect(
                    childLeft_.toFloat(),
                    childTop.toFloat(),
                    (childRight_ + childSpace).toFloat(),
                    childBottom_.toFloat(),
                    paint!!
                )
            }
            // 最后两行补底边线
            if (childRow == row - 1 || childRow == row - 2) {
                // With 3 rows this runs for row indexes 1 and 2, and the bar under row 1 falls in
                // the gap above row 2.
                val childLeft_ = childLeft
                val childTop_ = childTop + itemView.measuredHeight + childSpace
                val childRight_ = childLeft + itemView.measuredWidth + childSpace + childSpace
                val childBottom_ =
                    childTop + itemView.measuredHeight + childSpace + childSpace

                canvas.drawRect(
                    childLeft_.toFloat(),
                    childTop_.toFloat(),
                    childRight_.toFloat(),
                    childBottom_.toFloat(),
                    paint!!
                )
            }
            i++
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        TLog.d(TAG, "onlayout")

        // curRow and curColumn become 1-based once the first child is handled.
        var curRow = 0
        var curColumn = 0

        pTop = 0
        val count = childCount
        // The range includes count. getChildAt returns null there, and the null branch then
        // returns.
        for (index in 0..count) {
            val childView: View?

            childView = getChildAt(index)

            if (childView == null) {
                if (index == count) {
                    return
                } else {
                    continue
                }
            }

            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight

            // A new row starts whenever index is a multiple of mColumn. For example, with 4
            // columns, index 4 moves to row 2, column 1.
            curColumn++
            if (index % mColumn == 0) {
                curRow++
                curColumn = 1
            }
            // Rows before the last are centred using the full column count, and the last row using
            // the number of children it actually holds.
            if (curRow == mRow) {
                // 最后一行按实际个数居中
                val lastRowSize = childCount - (mRow - 1) * mColumn
                TLog.d("last_row_size", "最后一行的个数 = $lastRowSize")
                // For example, width 1000, 10 children, 4 columns and 3 rows leave 10 - 8 = 2
                // children of 200 px with 10 px gaps, so pLeft = (1000 - 400 - 30) / 2 = 285.
                pLeft = (measuredWidth - lastRowSize * childWidth - childSpace * (lastRowSize + 1)) / 2
            } else {
                pLeft = (measuredWidth - mColumn * childWidth - childSpace * (mColumn + 1)) / 2
            }

            // Each child is offset by one childSpace per column or row, counting a leading gap,
            // and then shifted by pLeft and pTop. For example, column 2 with 200 px cells, 10 px
            // gaps and pLeft 285 gives a left of 200 + 20 + 285 = 505.
            val columnValue = (curColumn - 1) * childWidth + childSpace * curColumn + pLeft
            val rowValue = (curRow - 1) * childHeight + childSpace * curRow + pTop

            TLog.d(TAG,  "layout cl = $columnValue, ct = $rowValue ,cr = " + (columnValue + childWidth) + " , cb = " + (rowValue + childHeight) + " ");
            childView.layout(columnValue, rowValue, columnValue + childWidth, rowValue + childHeight);
        }
    }

    /**
     * Children are measured with this view's incoming specs. This view's own size comes only from
     * mTotalWidth and mTotalHeight, which must be set before measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        TLog.d(TAG, "onMeasure")
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mTotalWidth, mTotalHeight)
        TLog.d(TAG, "width = $measuredWidth , height = $measuredHeight ,childCount = $childCount")
    }
}
