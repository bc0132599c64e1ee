/*
 * Two-button dialog: cancel only closes it, while resend runs mOnResendClickListener and then
 * closes it.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class ResendMsgDlgFragment : BaseDialogFragment(R.layout.fragment_dialog_resend) {

    /**
     * Optional; when null, the resend button only dismisses.
     */
    var mOnResendClickListener: (() -> Unit)? = null
    private val binding by ResendMsgBindingDelegate()

    override fun initView() {
        binding.tvMsgCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvMsgResend.setOnClickListener {
            mOnResendClickListener?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
