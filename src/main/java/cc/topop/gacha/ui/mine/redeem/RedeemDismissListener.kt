/*
 * Runs the optional callback whenever the dialog reports that it was dismissed.
 */
package cc.topop.gacha.ui.mine.redeem

import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class RedeemDismissListener(private val callback: (() -> Unit)?) : BaseDialogFragment.DismissListener {
    override fun onDismiss() {
        callback?.invoke()
    }
}
