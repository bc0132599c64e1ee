/*
 * Gives each grid cell spacing offsets and paints those gaps in a single fill colour.
 * getItemOffsets reserves half the spacing on each side, a full spacing below every item, and a
 * full spacing above only the first row. Two neighbours therefore leave one full gap between them.
 * onDraw fills the same strips around each laid-out child. It also adds half-width strips outside
 * the first column, the last column and the final item. These land in the spacing/2 horizontal
 * padding that GridLayoutSetup applies with clipToPadding off. Both methods must use the same
 * offsets, or the painted strips drift from the real gaps.
 */
package app.grid

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局的间距设置
 */

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val color: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Used for the top of the first row, for every bottom gap, and as the outer bound of the extra
     * edge strips.
     */
    private val edgeSpacing: Int = spacing
    /**
     * Integer division: with a spacing of 5 this is 2, so a column gap is 4 while a row gap is 5.
     */
    private val halfSpacing: Int = spacing / 2
    private val paint: Paint = Paint()

    /**
     * The colour is fixed at construction, and every strip uses FILL.
     */
    init {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // 四周间距的处理
        outRect.right = halfSpacing
        // The left and right halves add up to one full spacing between adjacent columns. The outer
        // half is completed by the RecyclerView padding.
        outRect.left = halfSpacing
        // Positions 0 to spanCount-1 form the first row and are the only ones given a top gap.
        // Lower rows rely on the bottom gap of the row above.
        if (position < spanCount) {
            outRect.top = edgeSpacing
        } else {
            outRect.top = 0
        }
        outRect.bottom = edgeSpacing
    }

    /**
     * Only currently attached children are painted, so the strips follow scrolling and layout
     * changes on each frame.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount: Int = parent.childCount
        val itemCount: Int = state.itemCount
        // Index of the first item in the last row. For example, 7 items in 3 columns give (6/3)*3
        // = 6.
        val lastRowStartIndex = (itemCount - 1) / spanCount * spanCount
        // 计算最后一行实际项数
        val lastRowItemCount = itemCount % spanCount

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            // Offsets sit outside the child's margins, so every strip is measured from the child
            // edge plus or minus its margin.
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val left: Int = child.left
            val right: Int = child.right
            val top: Int = child.top
            val bottom: Int = child.bottom

            val topSpacing: Int
            val bottomSpacing: Int
            // Mirrors getItemOffsets so the painted top strip matches the reserved top space.
            if (position < spanCount) {
                topSpacing = edgeSpacing
            } else {
                topSpacing = 0
            }
            bottomSpacing = edgeSpacing

            // 绘制左侧间距
            c.drawRect(
                (left - params.leftMargin - halfSpacing).toFloat(),
                (top - params.topMargin - topSpacing).toFloat(),
                (left - params.leftMargin).toFloat(),
                (bottom + params.bottomMargin + bottomSpacing).toFloat(),
                paint
            )
            // 绘制右侧间距
            c.drawRect(
                (right + params.rightMargin).toFloat(),
                (top - params.topMargin - topSpacing).toFloat(),
                (right + params.rightMargin + halfSpacing).toFloat(),
                (bottom + params.bottomMargin + bottomSpacing).toFloat(),
                paint
            )
            // 绘制顶部间距
            c.drawRect(
                (left - params.leftMargin).toFloat(),
                (top - params.topMargin - topSpacing).toFloat(),
                (right + params.rightMargin).toFloat(),
                (top - params.topMargin).toFloat(),
                paint
            )
            // 绘制底部间距
            c.drawRect(
                (left - params.leftMargin).toFloat(),
                (bottom + params.bottomMargin).toFloat(),
                (right + params.rightMargin).toFloat(),
                (bottom + params.bottomMargin + bottomSpacing).toFloat(),
                paint
            )

            // 绘制左右两侧间距时考虑最后一行的情况
            run {
                // The column is derived from the adapter position, so this assumes every item
                // spans one column.
                val currentMappedColumn = position % spanCount
                // Adds the outer half strip left of the first column, extending into the padding.
                // With 7 items in 3 columns, positions 0, 3 and 6 get it.
                if (currentMappedColumn == 0 || position == lastRowStartIndex) {
                    c.drawRect(
                        (left - params.leftMargin - edgeSpacing).toFloat(),
                        (top - params.topMargin - topSpacing).toFloat(),
                        (left - params.leftMargin - halfSpacing).toFloat(),
                        (bottom + params.bottomMargin + bottomSpacing).toFloat(),
                        paint
                    )
                }

                // 每行最后一项及最后一项右侧加间距
                val isLastInRow = (position + 1) % spanCount == 0
                val isLastItem = position == itemCount - 1
                // The outer right strip goes after positions where (position+1) is a multiple of
                // spanCount and after the final item. With 7 items in 3 columns that is 2, 5 and
                // 6, so the lone last item gets strips on both sides.
                if (isLastInRow || isLastItem) {
                    c.drawRect(
                        (right + params.rightMargin + halfSpacing).toFloat(),
                        (top - params.topMargin - topSpacing).toFloat(),
                        (right + params.rightMargin + edgeSpacing).toFloat(),
                        (bottom + params.bottomMargin + bottomSpacing).toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
