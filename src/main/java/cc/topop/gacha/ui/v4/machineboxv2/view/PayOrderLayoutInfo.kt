/*
 * Presents pay-order page data and its measured grid size through BoxCellLayoutInterface, giving
 * the cellList size and the grid's pixel width.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData

class PayOrderLayoutInfo(private val data: BraleLiaV2PayOrderPageData, private val gridSize: Pair<Int, Int>): BoxCellLayoutInterface {
    override fun getCellCount(): Int {
        return data.cellList.size
    }

    override fun getTotalWidth(): Int {
        return gridSize.first
    }
}
