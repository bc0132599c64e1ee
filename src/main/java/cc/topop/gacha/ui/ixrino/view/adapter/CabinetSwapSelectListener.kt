/*
 * Declares a callback that reports a boolean selection state through onSelect.
 */
package cc.topop.gacha.ui.ixrino.view.adapter

interface CabinetSwapSelectListener {
    fun onSelect(isSelected: Boolean)
}
