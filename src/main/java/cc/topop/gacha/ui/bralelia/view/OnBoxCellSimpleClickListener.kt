/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package cc.topop.gacha.ui.bralelia.view

interface OnBoxCellSimpleClickListener {
    fun onSimpleClick()
}
