/*
 * Single callback telling the implementer to show or hide a discount dialog.
 */
package cc.topop.gacha.ui.machine.interface_

interface MachineViewDiscountDialogActionListener {
    fun showDiscountDialog(show: Boolean)
}
