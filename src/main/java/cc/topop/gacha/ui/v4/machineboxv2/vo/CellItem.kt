/*
 * Pairs a server cell with a mutable preselection flag; cellId falls back to 0 when cell_id is
 * null.
 */
package cc.topop.gacha.ui.v4.machineboxv2.vo

import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2

/**
 * Cell项数据
 * 包含商品信息和预选状态
 */
data class CellItem(
    val data: MangHeCellBoxV2,
    var isPreSelected: Boolean = false,
) {
    val cellId: Long get() = data.cell_id ?: 0
    val isSelling: Boolean get() = data.isSelling()
}
