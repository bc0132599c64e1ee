package cc.topop.gacha.common.utils

import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment

/**
 * Forwards only the success flag; amount, deposit and isVip are ignored.
 */
class SuccessOnlyPayListener(private val actionSuccess: ((Boolean) -> Unit)?) : PayDialogFragment.PayListener {
    override fun onPayState(
            state: Boolean,
            amount: Int?,
            deposit: Int?,
            isVip: Boolean?
    ) {
        actionSuccess?.invoke(state)
    }
}
