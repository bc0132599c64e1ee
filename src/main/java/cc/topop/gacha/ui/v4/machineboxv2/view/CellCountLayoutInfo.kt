/*
 * Presents a box response and its measured grid size through BoxCellLayoutInterface, counting null
 * cells as zero and giving the grid's width.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2

class CellCountLayoutInfo(private val data: MangHeCellBoxResponseV2, private val gridSize: Pair<Int, Int>): BoxCellLayoutInterface {
    override fun getCellCount(): Int {
        return data.cells?.size ?: 0
    }

    override fun getTotalWidth(): Int {
        return gridSize.first
    }
}
