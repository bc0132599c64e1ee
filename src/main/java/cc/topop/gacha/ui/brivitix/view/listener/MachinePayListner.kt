/*
 * Callback pair for choosing a coupon and committing a payment payload.
 */
package cc.topop.gacha.ui.brivitix.view.listener

interface MachinePayListner {
    fun onSelectCouponButtonClick()
    fun onCommit(machinePayCommitInfo: MachinePayCommitInfo)
}
