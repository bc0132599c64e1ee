/*
 * Callbacks from the cabinet dialog to its fragment, each keyed by cabinetDetailId.
 */
package cc.topop.gacha.ui.ixrino.view

/**
 * @des    CabinetDialog和Fragment的回调
 */
interface CabinetDialogListener {

    fun onToGoPlaceOrder(cabinetDetailId: Long)

    fun onToGoDontBuy(cabinetDetailId: Long)
}
