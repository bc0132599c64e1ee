/*
 * Handles the two buttons of the mini-program jump dialog, opening the stored url from the host
 * fragment's context on one of them.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * 跳转小程序提示对话框的按钮回调
 */
class AlertButtonListener(
    private val fragment: PutForwardFragment,
    private val url: String
) : DlgFragmentBuilder.OnAlertBtnClickListener {

    /**
     * The dialog labels its cancel button "跳转", so this cancel callback is the one that performs
     * the jump.
     */
    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        RouterUtils.startActivity(fragment.context, url)
    }

    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {}
}
