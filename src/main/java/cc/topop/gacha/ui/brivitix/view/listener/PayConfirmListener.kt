package cc.topop.gacha.ui.brivitix.view.listener

import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * The play screen's pay dialog: closed without paying, or confirmed with the chosen count, coupon
 * and pay type.
 */
interface PayConfirmListener {
    fun onCancel()

    fun onConfirmBtnClick(mMachinePaySelectInfo: MachinePaySelectInfo, mDialog: BaseDialogFragment)
}
