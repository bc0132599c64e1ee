/*
 * Callback receiving a pay commit with the dialog that issued it, plus a dismissal notice.
 */
package cc.topop.gacha.ui.brivitix.view.listener

import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

interface MachinePayCommitListener {
    fun onCommitClick(info: MachinePayCommitInfo, machineReqDlg: BaseDialogFragment)
    fun onBriviTixDlgDismiss()
}
