/*
 * DlgFragmentBuilder wraps another DlgBuilder and forwards every setter call to it, returning
 * itself so that calls can be chained. By default it wraps a new AlertDialogFragmentNew, and a
 * second constructor accepts any DlgBuilder instead. Settings are applied to the wrapped builder
 * at once, before showDialogFragment casts that builder to BaseDialogFragment, shows it on the
 * activity and returns it.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.common.callback.DlgBuilder
import cc.topop.gacha.common.callback.setCancelable
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class DlgFragmentBuilder : DlgBuilder {
    /**
     * Every forwarded call goes to this builder, and both constructors assign it, so it is set
     * before any other method runs.
     */
    lateinit var mAlertDlgFragment: DlgBuilder

    /**
     * Click callbacks for the dialog's confirm and cancel buttons; each callback receives the
     * dialog as a BaseDialogFragment.
     */
    interface OnAlertBtnClickListener {
        fun onConfirmBtnClick(dialog: BaseDialogFragment)
        fun onCancelBtnClick(dialog: BaseDialogFragment)
    }


    constructor(){
        mAlertDlgFragment = AlertDialogFragmentNew()
    }

    /**
     * The given builder is stored as is, but showDialogFragment casts it to BaseDialogFragment, so
     * a builder that is not one throws ClassCastException there.
     */
    constructor(dlgBuilder: DlgBuilder){
        this.mAlertDlgFragment = dlgBuilder
    }

    /**
     * This is not an override: it calls the setCancelable extension imported from the callback
     * package on the wrapped builder, then returns this wrapper.
     */
    fun setCancelable(cancelable: Boolean): DlgBuilder {
        mAlertDlgFragment.setCancelable(cancelable)
        return this
    }

    override fun setCancelOutSideClick(cancelOutSide: Boolean): DlgBuilder {
        mAlertDlgFragment.setCancelOutSideClick(cancelOutSide)
        return this
    }

    override fun setContainerGravity(gravity: Int): DlgBuilder {
        mAlertDlgFragment.setContainerGravity(gravity)
        return this
    }

    override fun setContainerPT(paddingTop: Int): DlgBuilder {
        mAlertDlgFragment.setContainerPT(paddingTop)
        return this
    }

    override fun setLlContanerMargin(startMargin: Int, endMargin: Int): DlgBuilder {
        mAlertDlgFragment.setLlContanerMargin(startMargin,endMargin)
        return this
    }

    override fun setContainerPB(paddingBottom: Int): DlgBuilder {
        mAlertDlgFragment.setContainerPB(paddingBottom)
        return this
    }

    override fun setContainerPL(paddingLeft: Int): DlgBuilder {
        mAlertDlgFragment.setContainerPL(paddingLeft)
        return this
    }

    override fun setContainerPR(paddingRight: Int): DlgBuilder {
        mAlertDlgFragment.setContainerPR(paddingRight)
        return this
    }

    override fun setTotalWidth(width: Int): DlgBuilder {
        mAlertDlgFragment.setTotalWidth(width)
        return this
    }

    override fun showCancelBtn(show: Boolean): DlgBuilder {
        mAlertDlgFragment.showCancelBtn(show)
        return this
    }

    override fun setRootViewTranspaent(transparent: Boolean): DlgBuilder {
        mAlertDlgFragment.setRootViewTranspaent(transparent)
        return this
    }

    override fun setTitleTxt(title: String?): DlgBuilder {
        mAlertDlgFragment.setTitleTxt(title)
        return this
    }

    override fun setCenterMsg(msg: CharSequence): DlgBuilder {
        mAlertDlgFragment.setCenterMsg(msg)
        return this
    }

    override fun setTvContentGravity(gravity: Int): DlgBuilder {
        mAlertDlgFragment.setTvContentGravity(gravity)
        return this
    }

    /**
     * A null listener is passed on to the wrapped builder unchanged.
     */
    override fun setOnAlertBtnListener(listener: DlgFragmentBuilder.OnAlertBtnClickListener?): DlgBuilder {
        mAlertDlgFragment.setOnAlertBtnListener(listener)
        return this
    }

    override fun showConfirmBtn(show: Boolean): DlgBuilder {
        mAlertDlgFragment.showConfirmBtn(show)
        return this
    }

    override fun setConfirmText(confirmText: String): DlgBuilder {
        mAlertDlgFragment.setConfirmText(confirmText)
        return this
    }

    override fun setConfirmBgRes(resId: Int): DlgBuilder {
        mAlertDlgFragment.setConfirmBgRes(resId)
        return this
    }

    override fun setCancelText(cancelText: String): DlgBuilder {
        mAlertDlgFragment.setCancelText(cancelText)
        return this
    }

    override fun setCancelBgRes(resId: Int): DlgBuilder {
        mAlertDlgFragment.setCancelBgRes(resId)
        return this
    }

    override fun setCenerMsgLineSpace(lineSpace: Float): DlgBuilder {
        mAlertDlgFragment.setCenerMsgLineSpace(lineSpace)
        return this
    }

    override fun setConfirmBtnRes(resId: Int): DlgBuilder {
        mAlertDlgFragment.setConfirmBtnRes(resId)
        return this
    }

    /**
     * Returns the wrapped fragment itself, not this wrapper, so the caller holds the dialog that
     * is actually shown; later setter calls on this wrapper reach the same fragment.
     */
    override fun showDialogFragment(activity: BaseActivity): BaseDialogFragment {
        (mAlertDlgFragment as BaseDialogFragment).showDialogFragment(activity)
        return mAlertDlgFragment as BaseDialogFragment
    }


}
