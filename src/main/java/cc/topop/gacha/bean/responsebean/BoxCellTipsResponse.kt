/*
 * Holds an optional tip list plus two remaining-count integers.
 */
package cc.topop.gacha.bean.responsebean

data class BoxCellTipsResponse(
    val tips: List<BoxCellProductTip>?,
    val display_lave_times: Int,
    val tips_lave_times: Int
)
