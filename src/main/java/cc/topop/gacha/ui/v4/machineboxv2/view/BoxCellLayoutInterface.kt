/*
 * Exposes a list's column count and total width for cell layout.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

interface BoxCellLayoutInterface {
    /**
     * 获取列表总列数
     */
    fun getCellCount(): Int

    /**
     * 获取列表总宽度
     */
    fun getTotalWidth(): Int
}
