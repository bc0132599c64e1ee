/*
 * A dialog variant that swaps in the alert_dlg_msg_new layout and restyles the inherited buttons
 * yellow and white. Its binding comes from a ViewBindingDelegate that binds the fragment view
 * lazily. The outside-tap setting is only recorded by setCancelOutSideClick and applied later in
 * initView, so it must be set before the dialog's view is initialised.
 */
package cc.topop.gacha.ui.widget

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setWhiteButtonBackground
import cc.topop.gacha.common.expand.setYellowButtonBackground
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.databinding.AlertDlgMsgNewBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

open class AlertDialogFragmentNew : AlertDialogFragmentOld() {
    private val bindingNewDelegate = ViewBindingDelegate()

    val bindingNew: AlertDlgMsgNewBinding by bindingNewDelegate
    override fun getLayout(): Int {
        return R.layout.alert_dlg_msg_new
    }

    override fun initView() {
        super.initView()
        mTvConfirm?.setYellowButtonBackground()
        mTvCancel?.setWhiteButtonBackground()
        bindingNew.conInnerContent.let {
            // With neither button shown, the bottom padding is dropped so the content meets the
            // dialog's lower edge.
            if (!mIsShowCancelBtn && !mIsShowConfirmBtn) {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
            }
        }
        // A null cancel leaves the dialog's own outside-tap behaviour unchanged.
        cancel?.let {
            dialog?.setCanceledOnTouchOutside(it)
        }
        mContentView.findViewById<View>(R.id.v_bottom_line).apply {
            // The divider above the buttons is shown only when at least one button is.
            if (mIsShowCancelBtn || mIsShowConfirmBtn) {
                visible()
            } else {
                gone()
            }
        }
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun showDialogFragment(activity: BaseActivity): BaseDialogFragment {
        // Transparency is set before the superclass shows the dialog.
        setRootViewTranspaent(true)
        return super.showDialogFragment(activity)
    }

    var cancel: Boolean? = null
    override fun setCancelOutSideClick(canceledOnTouchOutside: Boolean): AlertDialogFragmentNew {
        cancel = canceledOnTouchOutside
        return this
    }


}
