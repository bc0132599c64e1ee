/*
 * Adapter that runs an optional callback when the dialog's confirm button is clicked and does
 * nothing on cancel.
 */
package cc.topop.gacha.ui.mine.redeem

import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class RedeemAlertBtnListener(private val callback: (() -> Unit)?) : DlgFragmentBuilder.OnAlertBtnClickListener {

    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
        callback?.invoke()
    }

    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
}
