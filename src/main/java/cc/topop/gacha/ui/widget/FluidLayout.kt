/*
 * Lays out children in wrapping rows. onMeasure and onLayout run the same break rule on
 * margin-inclusive widths. A new row starts when the next child would pass the available width, or
 * when its index is in the forced-break set. Measured height is the sum of the row heights, and
 * the width is the widest row plus padding unless the spec is EXACTLY. onLayout splits the rows
 * again using the final width, then shifts each row by the horizontal gravity. The two passes must
 * break alike, or the placed rows would not match the measured height.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup

/**
 * Flow layout: children are placed left to right and wrap onto a new line when the next one no
 * longer fits. Each line is aligned by [setGravity] (start, centre or end). Child margins count.
 */
class FluidLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Only the horizontal part is read, in onLayout; vertical gravity has no effect.
     */
    private var mGravity = Gravity.START or Gravity.TOP

    /** Child indices that always start a new line. */
    private var mSwitchLinePositions: Set<Int> = emptySet()

    /**
     * Indices count every child, GONE ones included. A GONE child at a listed index forces no
     * break, and duplicate indices collapse in the set.
     */
    fun setSwitchLinePosition(positions: List<Int>) {
        mSwitchLinePositions = positions.toSet()
        requestLayout()
    }

    fun setGravity(gravity: Int) {
        if (mGravity != gravity) {
            mGravity = gravity
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width, rows break only at forced positions.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Each child is measured against the whole width, not against the space left in its
            // row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 test keeps the first child of a row in place, even when it is
            // wider than the row or its index is listed. For example, with a maximum of 100 and
            // widths 40, 40 and 30, the rows become 80 and 30.
            if (lineWidth > 0 && (lineWidth + childWidth > maxLineWidth || i in mSwitchLinePositions)) {
                usedWidth = maxOf(usedWidth, lineWidth)
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
        usedWidth = maxOf(usedWidth, lineWidth)
        totalHeight += lineHeight
        // Outside EXACTLY, resolveSize clamps the widest row to any AT_MOST limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This uses the measured width, so rows break exactly where onMeasure broke them.
        val maxLineWidth = r - l - paddingLeft - paddingRight
        var top = paddingTop
        var index = 0
        while (index < childCount) {
            // Collect one line.
            var lineEnd = index
            var lineWidth = 0
            var lineHeight = 0
            while (lineEnd < childCount) {
                val child = getChildAt(lineEnd)
                if (child.visibility != GONE) {
                    val lp = child.layoutParams as MarginLayoutParams
                    val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
                    // Must stay identical to the break test in onMeasure.
                    if (lineWidth > 0 && (lineWidth + childWidth > maxLineWidth || lineEnd in mSwitchLinePositions)) break
                    lineWidth += childWidth
                    lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
                }
                lineEnd++
            }
            // START and END become LEFT or RIGHT for the layout direction, so START in RTL shifts
            // rows right.
            val horizontal = Gravity.getAbsoluteGravity(mGravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            var left = paddingLeft + when (horizontal) {
                // For example, a row 80 wide in 100 gets an offset of 10. A single child wider
                // than the row gets a negative offset.
                Gravity.CENTER_HORIZONTAL -> (maxLineWidth - lineWidth) / 2
                Gravity.RIGHT -> maxLineWidth - lineWidth
                else -> 0
            }
            for (i in index until lineEnd) {
                val child = getChildAt(i)
                if (child.visibility == GONE) continue
                val lp = child.layoutParams as MarginLayoutParams
                val childLeft = left + lp.leftMargin
                val childTop = top + lp.topMargin
                child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            // Children are top-aligned inside a row, and the next row starts below the tallest
            // margin-inclusive child.
            top += lineHeight
            index = lineEnd
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Both passes cast child params to MarginLayoutParams, so only that type is accepted.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
