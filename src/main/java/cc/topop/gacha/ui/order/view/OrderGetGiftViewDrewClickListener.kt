/*
 * Callback fired when the centre draw button of the gift grid is tapped.
 */
package cc.topop.gacha.ui.order.view

interface OrderGetGiftViewDrewClickListener {
    fun onDrew()
}
