/*
 * Handles the bind-phone prompt's buttons for the exchange detail screen. Confirm dismisses the
 * prompt and opens the bind-phone screen from that activity. Cancel adds no action of its own.
 */
package cc.topop.gacha.ui.mine.exchange

import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

internal class BindPhoneAlertListener(private val activity: BaseExchangeDetailActivity) :
    DlgFragmentBuilder.OnAlertBtnClickListener {
    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
        alertDlg.dismissAllowingStateLoss()
        DIntent.openBindPhoneNumActivity(activity, false)
    }

    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
    }
}
