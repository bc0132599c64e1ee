/*
 * Receives the direction TwoWaySortView switches to on each tap.
 */
package cc.topop.gacha.ui.bradelia.widget

interface OnTwoWaySortViewItemOnclickListener {

    fun onClick(type: TwoWaySortType)

}
