/*
 * Reacts to the timeout alert's buttons: each posts a BraleLiaPageOption on RxBus, then backs out
 * of the given activity.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import cc.topop.gacha.bean.local.BraleLiaPageOption
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class AlertBtnListener (val activity: BraleLiaV2SelectMoreActivity) : DlgFragmentBuilder.OnAlertBtnClickListener {

    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        // 不需要了：通知页面后退出
        RxBus.default?.post(BraleLiaPageOption(BraleLiaPageOption.DONT_WANT))
        // Posted before backing out; if RxBus.default is null, nothing is posted, but the back
        // press still runs.
        activity.onBackPressedDispatcher.onBackPressed()

    }

    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
        // 重新选盒：通知刷新页面后退出
        RxBus.default?.post(BraleLiaPageOption(BraleLiaPageOption.REFRESH_PAGE_INIT))
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
