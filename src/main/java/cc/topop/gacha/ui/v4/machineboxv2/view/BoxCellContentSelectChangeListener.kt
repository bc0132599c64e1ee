/*
 * Single callback that receives a content-selected flag when selection changes.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

interface BoxCellContentSelectChangeListener {
    /**
     * 修改盲盒的选中状态
     */
    fun onCellContentChange(isContentSelect: Boolean)
}
