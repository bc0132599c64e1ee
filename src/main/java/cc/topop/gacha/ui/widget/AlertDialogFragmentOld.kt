/*
 * A configurable alert dialog fragment. Callers chain the setters, which only store values in
 * fields, and then show the dialog. initView reads those fields once: it finds the views in the
 * alert_dlg_msg layout, applies text, visibility, backgrounds, ratios, margins, padding and
 * gravity, and wires the button clicks. Setters called after initView change nothing on screen. A
 * click goes through onClick to onClickCancel or onClickComfirm, which notify the listener and
 * then dismiss. A positive duration starts an Rx timer that dismisses the dialog, and
 * onDestroyView disposes that timer.
 */
package cc.topop.gacha.ui.widget

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.common.callback.DlgBuilder
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

open class AlertDialogFragmentOld : BaseDialogFragment(R.layout.alert_dlg_msg), DlgBuilder,
    View.OnClickListener {

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and either one hides the center message
     * view.
     */
    var mCenterMsg: CharSequence? = ""
    var mTitleText: String? = null
    var mCancelText: String? = null
    var mConfirmText: String? = null
    var mIsShowCancelBtn = true
    var mIsShowConfirmBtn = true
    var mIsCancelOutSide = true
    /**
     * Zero means no override. This background is applied before mConfirmRes, so mConfirmRes wins
     * when both are set.
     */
    var mBtnConfirmRes: Int = 0
    /**
     * Auto-dismiss delay in milliseconds; null or any value of zero or less disables it.
     */
    var duration: Long? = null

    var mOnAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener? =
        null
    /**
     * Each ratio is turned into a string for ConstraintLayout's dimensionRatio, so 2.5f becomes
     * "2.5". It only takes effect when the button's params are ConstraintLayout.LayoutParams.
     */
    var leftRatio: Float? = null
    var rightRatio: Float? = null
    /**
     * -1 leaves the tip background width as the layout defines it.
     */
    var mTipIvWidth = -1


    var mIsTranRootView = false
    /**
     * -1 keeps the container's own start and end margins from the layout.
     */
    var mContainerMS = -1
    var mContainerMe = -1
    var isAddClickSpan = false

    var mCancelRes: Int? = null
    var mConfirmRes: Int? = null
    /**
     * -1 for any padding side means "keep the layout's value". initView replaces the -1 with the
     * container's current padding, so after the first initView these fields hold real pixel
     * values.
     */
    var mContainerPB = -1
    var mContainerPR = -1
    var mContainerPL = -1
    var mContainerPT = -1
    var mContainerGravity = Gravity.CENTER
    var mCenterMsgLineSpace = 0f
    /**
     * Interpreted in pixels rather than sp, because it is applied with COMPLEX_UNIT_PX.
     */
    var mCenterMsgTextSize: Int? = null
    var mCenterMsgBold = false
    var mTvCenterGravity = Gravity.CENTER

    /** The buttons and the content container of the current view, set by initView. */
    var mTvConfirm: TextView? = null
    var mTvCancel: TextView? = null
    var mLinearLayoutContainer: LinearLayout? = null

    /**
     * Kept so the auto-dismiss timer can be cancelled when the view goes away.
     */
    private var mDurationDisposable: Disposable? = null

    override fun statusBarColor(): Int {
        return R.color.bg_egg_cabinet_dlg
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.CenterDialog)
    }

    override fun onDestroyView() {
        // Disposing first means a pending timer cannot call dismiss after the view has been torn
        // down.
        mDurationDisposable?.dispose()
        mDurationDisposable = null
        super.onDestroyView()
    }

    override fun initView() {
        val tvConfirm: TextView? = view?.findViewById(R.id.tv_confirm_txt)
        val tvCancel: TextView? = view?.findViewById(R.id.tv_cancel_txt)
        val tvCenterMsg: TextView? = view?.findViewById(R.id.tv_center_msg)
        val tipTv: TextView? = view?.findViewById(R.id.tv_tip)
        val llContainer: LinearLayout? = view?.findViewById(R.id.ll_container)
        val rlRootView: View? = view?.findViewById(R.id.con_alert_dlg_root)
        val ivBg: View? = view?.findViewById(R.id.iv_content_bg)
        mTvConfirm = tvConfirm
        mTvCancel = tvCancel
        mLinearLayoutContainer = llContainer
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        tvConfirm?.setOnClickListener(this)
        tvCancel?.setOnClickListener(this)
        // Swallow clicks on the content so they don't reach the root view
        ivBg?.setOnClickListener { }
        if (!TextUtils.isEmpty(mCenterMsg)) {
            tvCenterMsg?.visibility = View.VISIBLE
            tvCenterMsg?.text = mCenterMsg
        } else {
            tvCenterMsg?.visibility = View.GONE
        }

        tvCancel?.visibility = (if (mIsShowCancelBtn) View.VISIBLE else View.GONE)
        tvConfirm?.visibility = if (mIsShowConfirmBtn) View.VISIBLE else View.GONE

        // Without LinkMovementMethod, any ClickableSpan inside the message would not receive taps.
        if (isAddClickSpan && tvCenterMsg != null) {
            tvCenterMsg.movementMethod = LinkMovementMethod.getInstance()
        }

        // Runs before the background overrides below, so a subclass's resetButtonColor can still
        // be overridden by the configured background resources.
        resetButtonColor()
        if (mIsTranRootView && rlRootView != null) {
            rlRootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        }

        if (mBtnConfirmRes != 0 && tvConfirm != null)
            tvConfirm.setBackgroundResource(mBtnConfirmRes)

        mTitleText?.let {
            tipTv?.text = it
        }
        mCancelText?.let {
            tvCancel?.text = it
        }
        mConfirmText?.let {
            tvConfirm?.text = it
        }
        // Any exception while assigning a ratio is swallowed, so the rest of the setup still runs.
        try {
            leftRatio?.let {
                tvCancel?.layoutParams?.run {
                    (this as? ConstraintLayout.LayoutParams)?.dimensionRatio = it.toString()
                }
            }
            rightRatio?.let {
                tvConfirm?.layoutParams?.run {
                    (this as? ConstraintLayout.LayoutParams)?.dimensionRatio = it.toString()
                }
            }
        } catch (e: Throwable) {
        }
        // These run after mBtnConfirmRes, so they take precedence over it.
        mCancelRes?.let { tvCancel?.setBackgroundResource(it) }
        mConfirmRes?.let { tvConfirm?.setBackgroundResource(it) }
        llContainer?.gravity = mContainerGravity
        tvCenterMsg?.gravity = mTvCenterGravity
        if (mCenterMsgLineSpace != 0f) {
            tvCenterMsg?.setLineSpacing(mCenterMsgLineSpace, 1f)
        }
        mCenterMsgTextSize?.let { tvCenterMsg?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        if (mCenterMsgBold) {
            tvCenterMsg?.typeface = Typeface.DEFAULT_BOLD
        }

        // Margins are applied only when the container's params are FrameLayout.LayoutParams. The
        // same params object is changed in place and assigned back so the container lays out
        // again.
        val layoutParams = llContainer?.layoutParams as? FrameLayout.LayoutParams
        val wholeParams =
            if (mContainerMS != -1 && layoutParams != null) layoutParams.run {
                marginStart = mContainerMS
                this
            } else layoutParams
        val wholeParams2 =
            if (mContainerMe != -1 && wholeParams != null) wholeParams.run {
                marginEnd = mContainerMe
                this
            } else wholeParams
        llContainer?.layoutParams = wholeParams2
        // Fills each unset side from the current padding. For example, a layout left padding of
        // 24px with no setContainerPL call keeps 24, while setContainerPL(0) removes it.
        if (mContainerPL == -1) {
            mContainerPL = llContainer?.paddingLeft ?: 0
        }
        if (mContainerPT == -1) {
            mContainerPT = llContainer?.paddingTop ?: 0
        }
        if (mContainerPR == -1) {
            mContainerPR = llContainer?.paddingRight ?: 0
        }
        if (mContainerPB == -1) {
            mContainerPB = llContainer?.paddingBottom ?: 0
        }

        llContainer?.setPadding(mContainerPL, mContainerPT, mContainerPR, mContainerPB)
        // When both buttons are hidden, the top margin of the bottom spacer is set to 0 so no
        // empty gap is left. view_bottom_ge is tried first, then v_bottom_line.
        if (!mIsShowCancelBtn && !mIsShowConfirmBtn) {
            (view?.findViewById<View>(R.id.view_bottom_ge)
                ?: view?.findViewById(R.id.v_bottom_line))?.let {
                val params = it.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = 0
                it.layoutParams = params
            }
        }
        // The width goes to whichever tip background exists, iv_tip_bg first and then iv_title_bg.
        if (mTipIvWidth != -1) {
            (view?.findViewById<View>(R.id.iv_tip_bg)
                ?: view?.findViewById(R.id.iv_title_bg))?.also {
                val params = it.layoutParams as? ConstraintLayout.LayoutParams
                params?.width = mTipIvWidth
                it.layoutParams = params
            }

        }
        // For example, 3000 closes the dialog after three seconds. dismissAllowingStateLoss lets
        // this work even after the host has saved its state.
        duration?.let {
            if (it > 0)
                Observable.timer(it, TimeUnit.MILLISECONDS)
                    .compose(RxHttpReponseCompat.normalTransformer())
                    .subscribe {
                        dismissAllowingStateLoss()
                    }.also {
                        // The subscription is registered with the host activity and is also
                        // disposed when this fragment's view is destroyed.
                        mDurationDisposable = it
                        requireActivity().asBaseActivity()?.addDisposable(it)
                    }
        }
    }

    /**
     * Open hook called from initView. By default it sets the confirm text's gray state to false.
     */
    open fun resetButtonColor() {
        view?.findViewById<TextView>(R.id.tv_confirm_txt)?.setGray(false)
    }

    /**
     * Clicks on any other view id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm_txt -> onClickComfirm()
            R.id.tv_cancel_txt -> onClickCancel()
        }
    }

    /**
     * Unlike the other setters, this one returns DlgBuilder, so a chain continuing from it only
     * sees the interface methods.
     */
    override fun setContainerGravity(gravity: Int): DlgBuilder {
        mContainerGravity = gravity
        return this
    }

    override fun showCancelBtn(isShowCancelBtn: Boolean): AlertDialogFragmentOld {
        mIsShowCancelBtn = isShowCancelBtn
        return this
    }

    override fun showConfirmBtn(isShowConfirmBtn: Boolean): AlertDialogFragmentOld {
        mIsShowConfirmBtn = isShowConfirmBtn
        return this
    }

    override fun setCancelText(cancelText: String): AlertDialogFragmentOld {
        mCancelText = cancelText
        return this
    }

    override fun setConfirmText(confirmText: String): AlertDialogFragmentOld {
        mConfirmText = confirmText
        return this
    }

    override fun setTitleTxt(title: String?): AlertDialogFragmentOld {
        mTitleText = title
        return this
    }

    override fun setCenterMsg(msg: CharSequence): AlertDialogFragmentOld {
        mCenterMsg = msg
        return this
    }

    override fun setCancelOutSideClick(cancelOutSide: Boolean): AlertDialogFragmentOld {
        mIsCancelOutSide = cancelOutSide
        return this
    }

    /**
     * Both parameters default to null, so passing only one of them clears the other.
     */
    fun setDimenRatio(
        leftRatio: Float? = null,
        rightRatio: Float? = null
    ): AlertDialogFragmentOld {
        this.leftRatio = leftRatio
        this.rightRatio = rightRatio
        return this
    }

    override fun setOnAlertBtnListener(onAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener?): AlertDialogFragmentOld {
        this.mOnAlertBtnClickListener = onAlertBtnClickListener
        return this
    }

    override fun setTotalWidth(width: Int): AlertDialogFragmentOld {
        this.mTipIvWidth = width
        return this
    }

    override fun setRootViewTranspaent(isT: Boolean): AlertDialogFragmentOld {
        this.mIsTranRootView = isT
        return this
    }

    /**
     * Passing -1 for either side keeps that margin from the layout.
     */
    override fun setLlContanerMargin(
        marginStart: Int,
        marginEnd: Int
    ): AlertDialogFragmentOld {
        this.mContainerMS = marginStart
        this.mContainerMe = marginEnd
        return this
    }

    override fun setCancelBgRes(res: Int): AlertDialogFragmentOld {
        this.mCancelRes = res
        return this
    }

    override fun setConfirmBgRes(res: Int): AlertDialogFragmentOld {
        this.mConfirmRes = res
        return this
    }

    /**
     * Any value other than -1 overrides the layout padding for that side. Passing -1 restores
     * "keep the layout's value".
     */
    override fun setContainerPL(paddingLeft: Int): AlertDialogFragmentOld {
        mContainerPL = paddingLeft
        return this
    }

    override fun setContainerPT(paddingTop: Int): AlertDialogFragmentOld {
        mContainerPT = paddingTop
        return this
    }

    override fun setContainerPR(paddingRight: Int): AlertDialogFragmentOld {
        mContainerPR = paddingRight
        return this
    }

    override fun setContainerPB(paddingBottom: Int): AlertDialogFragmentOld {
        mContainerPB = paddingBottom
        return this
    }

    /**
     * A value of 0f skips the call, so the layout's spacing remains. Otherwise the value is added
     * as extra spacing with a multiplier of 1.
     */
    override fun setCenerMsgLineSpace(space: Float): AlertDialogFragmentOld {
        mCenterMsgLineSpace = space
        return this
    }

    fun setCenterMsgTextSize(size: Int): AlertDialogFragmentOld {
        mCenterMsgTextSize = size
        return this
    }

    fun setCenterMsgBold(b: Boolean): AlertDialogFragmentOld {
        mCenterMsgBold = b
        return this
    }

    override fun setTvContentGravity(gravity: Int): AlertDialogFragmentOld {
        mTvCenterGravity = gravity
        return this
    }

    /**
     * The listener is notified before dismissal. Subclasses that override this should call super
     * to keep the dismissal.
     */
    open fun onClickCancel() {
        mOnAlertBtnClickListener?.onCancelBtnClick(this)
        dismissAllowingStateLoss()
    }

    /**
     * Same order as cancel: the listener gets the fragment first, then the dialog dismisses.
     */
    open fun onClickComfirm() {
        mOnAlertBtnClickListener?.onConfirmBtnClick(this)
        dismissAllowingStateLoss()
    }

    override fun setConfirmBtnRes(res: Int): AlertDialogFragmentOld {
        mBtnConfirmRes = res
        return this
    }

    /**
     * Returns the flag set by setCancelOutSideClick, which defaults to true.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return mIsCancelOutSide
    }

    /**
     * Like the other setters, it must be called before initView to have any effect.
     */
    fun setDurationChained(duration: Long?): AlertDialogFragmentOld {
        this.duration = duration
        return this
    }
    /**
     * Enables link handling in the message. The message must contain ClickableSpans for this to do
     * anything.
     */
    fun setIsClickSpan(isSpan: Boolean): AlertDialogFragmentOld {
        this.isAddClickSpan = isSpan
        return this
    }
}
