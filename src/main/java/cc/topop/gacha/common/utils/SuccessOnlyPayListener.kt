package cc.topop.gacha.common.utils

import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment

/**
 * Forwards only the success flag; code, extra and flag are ignored.
 */
class SuccessOnlyPayListener(private val actionSuccess: ((Boolean) -> Unit)?) : PayDialogFragment.PayListener {
    override fun onPayState(
            success: Boolean,
            code: Int?,
            extra: Int?,
            flag: Boolean?
    ) {
        actionSuccess?.invoke(success)
    }
}
