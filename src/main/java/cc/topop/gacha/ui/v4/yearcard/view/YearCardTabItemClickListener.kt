/*
 * Callbacks from YearCardListTabView: the two tab selections, plus the right and left
 * activate-prompt clicks.
 */
package cc.topop.gacha.ui.v4.yearcard.view

interface YearCardTabItemClickListener{
    fun onLeftItemClick()
    fun onRightItemClick()
    fun onActivateRight()
    fun onGoActivateLeft()
}
