/*
 * Callback contract with one method that receives an integer tab value for which a tip is shown.
 */
package cc.topop.gacha.ui.mine.dradevio.view

interface OnShowTipListener {
    fun showTip(tab: Int)
}
