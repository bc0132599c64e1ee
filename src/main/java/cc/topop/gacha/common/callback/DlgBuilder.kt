/*
 * Declares a fluent dialog configuration contract. Each setter returns the builder so calls can be
 * chained, and showDialogFragment ends the chain by showing the dialog for a BaseActivity and
 * returning the resulting BaseDialogFragment. The setCancelable extension adds a chainable
 * cancelable flag and dispatches on the receiver's concrete type.
 */
package cc.topop.gacha.common.callback

import androidx.fragment.app.DialogFragment
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

interface DlgBuilder {

    fun setTitleTxt(titleTxt: String?): DlgBuilder

    fun setCancelText(cancelText: String): DlgBuilder

    fun setConfirmText(confirmText: String): DlgBuilder

    fun setCancelBgRes(cancelBgRes: Int): DlgBuilder

    fun setConfirmBgRes(confirmBgRes: Int): DlgBuilder

    fun setCenerMsgLineSpace(centerLineSpace: Float): DlgBuilder

    fun setTvContentGravity(contentGravity: Int): DlgBuilder

    fun setCenterMsg(centerMsg: CharSequence): DlgBuilder

    fun showConfirmBtn(isShow: Boolean): DlgBuilder

    fun showCancelBtn(showCancelBtn: Boolean): DlgBuilder

    fun setContainerGravity(containerGravity: Int): DlgBuilder

    fun setTotalWidth(totalWidth: Int): DlgBuilder

    fun setContainerPL(containerPL: Int): DlgBuilder

    fun setContainerPR(containerPR: Int): DlgBuilder

    fun setContainerPT(containerPT: Int): DlgBuilder

    fun setOnAlertBtnListener(onAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener?): DlgBuilder

    fun setConfirmBtnRes(confirmBtnRes: Int): DlgBuilder

    fun setContainerPB(containerPB: Int): DlgBuilder

    fun setCancelOutSideClick(canceloutSideClick: Boolean): DlgBuilder

    fun setRootViewTranspaent(transparent: Boolean): DlgBuilder

    fun setLlContanerMargin(topMargin: Int, bottomMargin: Int): DlgBuilder

    /**
     * This is the terminal call: it returns the BaseDialogFragment rather than the builder, so no
     * further setters can be chained after it.
     */
    fun showDialogFragment(activity: BaseActivity): BaseDialogFragment

}

/**
 * Chained setCancelable: DialogFragment already holds setCancelable(Boolean): Unit, so the builders'
 * chaining form stands outside the interface.
 */
fun DlgBuilder.setCancelable(cancelable: Boolean): DlgBuilder {
    // A DialogFragment receiver gets its isCancelable property set, and a DlgFragmentBuilder gets
    // its own setCancelable called. Any other implementation is returned unchanged and the flag is
    // ignored.
    if (this is DialogFragment) isCancelable = cancelable else if (this is DlgFragmentBuilder) setCancelable(cancelable)
    return this
}
