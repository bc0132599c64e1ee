/*
 * Contract for payment rows that can be shown as selected or unselected.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout

interface PayItemLayoutInterface {
    fun select()
    fun unSelect()
}
