/*
 * A callback that reports an Int position to whatever implements it.
 */
package cc.topop.gacha.ui.solvatix.view

interface OnSelectListener {

    fun onSelect(position: Int)
}
