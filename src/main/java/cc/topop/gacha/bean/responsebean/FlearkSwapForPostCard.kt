/*
 * Carries a list of adapter items plus two integer line values.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FlearkSwapForPostCard(
    val datas: List<MultiItemEntity>?,
    val consignmentLine: Int,
    val swapLine: Int
)
