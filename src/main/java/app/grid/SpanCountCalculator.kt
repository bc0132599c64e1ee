/*
 * Maps an item count to a column count that keeps the grid close to square, then derives rows by
 * ceiling division.
 */
package app.grid

/**
 * 列数计算
 */
object SpanCountCalculator {
    private const val MAX_SPAN_COUNT = 4

    /**
     * 获取最大列数
     */
    fun getMaxSpanCount(): Int = MAX_SPAN_COUNT

    /**
     * 获取行数
     */
    fun getRowCount(itemCount: Int): Int {
        val spanCount = clampSpanCount(itemCount)
        // Ceiling division. For example, 7 items give 3 columns and 7%3=1, so 3 rows; 0 items give
        // 5 columns and 0 rows.
        return if (itemCount % spanCount == 0) itemCount / spanCount else itemCount / spanCount + 1
    }

    /**
     * 根据 Item 数量计算列数
     */
    fun clampSpanCount(spanCount: Int): Int {
        return when {
            // The parameter is an item count. Counts of 1 to 3 form a single row, and 4 gives a
            // 2x2 grid.
            spanCount in 1..< MAX_SPAN_COUNT -> spanCount
            spanCount == MAX_SPAN_COUNT -> MAX_SPAN_COUNT / 2
            spanCount in 5..9 -> 3
            spanCount in 10..16 -> 4
            else -> 5
        }
    }
}
