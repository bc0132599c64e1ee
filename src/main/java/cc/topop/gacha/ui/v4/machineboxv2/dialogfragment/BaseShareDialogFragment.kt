/*
 * Base share dialog that creates its SharePresenter in initView and reacts to the presenter's
 * outcomes. Error and cancel show a toast, completion notifies the optional listener, and every
 * outcome dismisses the dialog.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import app.share.SharePresenter
import share.ShareModel
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.share.ShareDialogFragment
import cc.topop.gacha.ui.share.contract.ShareContract

abstract class BaseShareDialogFragment : BaseDialogFragment(), ShareContract.IView {
    lateinit var presenter: SharePresenter
    var shareStateListener: ShareDialogFragment.OnShareStateListener? = null

    override fun initView() {
        // presenter is assigned only here, so reading it before initView runs throws for an
        // uninitialized lateinit property.
        presenter = SharePresenter(this, ShareModel())
    }

    override fun onShareError() {
        ToastUtils.showShortToast(resources.getString(R.string.share_error))
        dismissAllowingStateLoss()
    }

    override fun onShareCancel() {
        ToastUtils.showShortToast(resources.getString(R.string.share_cancel))
        dismissAllowingStateLoss()
    }

    override fun onShareComplete() {
        // When the fragment is detached, context is null and the listener is skipped, but the
        // dialog is still dismissed.
        context?.let {
            shareStateListener?.onShareComplete(it)
        }
        dismissAllowingStateLoss()
    }
}
