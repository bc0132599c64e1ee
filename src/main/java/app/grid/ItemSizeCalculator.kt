/*
 * Derives the cell size, the cell spacing and the resulting container size from the item count,
 * using the column and row counts from SpanCountCalculator.
 */
package app.grid

import android.content.res.Resources
import cc.topop.gacha.R

object ItemSizeCalculator {
    /**
     * 计算 Item 大小
     * 根据 Item 个数返回对应尺寸
     */
    fun getItemSize(itemCount: Int, resources: Resources): Int {
        return when {
            // Counts of 0 or below, and above 25, fall to the else branch and get px_46, the same
            // as 17 to 25.
            itemCount in 1..9-> resources.getDimension(R.dimen.px_67).toInt()
            itemCount in 10..16-> resources.getDimension(R.dimen.px_51).toInt()
            itemCount in 17..25-> resources.getDimension(R.dimen.px_46).toInt()
            else -> resources.getDimension(R.dimen.px_46).toInt()
        }
    }

    fun getItemSpacing(itemCount: Int, resources: Resources): Int {
        return when {
            // The first two branches already yield Ints. Only the Float from dp_2 is really
            // rounded, by adding 0.5 and truncating.
            itemCount <=2  -> resources.getDimension(R.dimen.dp_5).toInt()
            itemCount <=9  -> resources.getDimension(R.dimen.dp_4).toInt()
            else -> resources.getDimension(R.dimen.dp_2)
        }.let { it.toFloat() + 0.5f }.toInt()
    }

    fun getGridMetrics(itemCount: Int, resources: Resources): Pair<Int,Int> {
        val spanCount = SpanCountCalculator.clampSpanCount(itemCount)
        val rowCount = SpanCountCalculator.getRowCount(itemCount)
        val itemSpacing = getItemSpacing(itemCount, resources)
        val itemSize = getItemSize(itemCount, resources)
        val itemWidth = itemSize
        val itemHeight = itemSize
        // Spacing is counted spanCount+1 times, once before each column and once after the last.
        // For example, 7 items give 3 columns and 3 rows, so the width is 3*size+4*spacing and the
        // height is the same.
        val containerWidth = itemWidth * spanCount + (spanCount + 1) * itemSpacing
        val containerHeight = itemHeight * rowCount + (rowCount + 1) * itemSpacing
        return Pair(containerWidth, containerHeight)
    }
}
