package cc.topop.gacha.bean.responsebean

import adapter.ListItem

/**
 * datas may be null, while consignmentLine and swapLine are always present integers.
 */
data class FlearkSwapForPostCard(
    val datas: List<ListItem>?,
    val consignmentLine: Int,
    val swapLine: Int
)
