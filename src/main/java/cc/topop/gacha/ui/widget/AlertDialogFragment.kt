/*
 * Provides a configurable message dialog with optional confirm and cancel buttons, set up through
 * chained setters that only store values in fields. initView finds the views in mContentView,
 * reads those fields and applies them. Values must therefore be set before initView runs to affect
 * what is shown. Button taps go through onClick to the open onClickCancel and onClickComfirm
 * hooks, which notify the listener and then dismiss. Subclasses can use the protected message
 * view, tip image, confirm button and linear container to add their own content.
 */
package cc.topop.gacha.ui.widget

import androidx.constraintlayout.widget.ConstraintLayout
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * Implements View.OnClickListener itself, so both button views share the single onClick
 * dispatcher.
 */
open class AlertDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mRootView: ConstraintLayout? = null
    /**
     * A nonzero drawable resource switches the dialog into single-button styling. 0 means unset.
     */
    private var mBtnSingleTextMsgRes: Int = 0
    private var mIsShowCancelBtn: Boolean = true
    private var mIsShowConfirmBtn: Boolean = true
    private var mOnAlertBtnClickListener: OnAlertBtnClickListener? = null
    /**
     * When true, initView paints the root layout transparent, so a subclass's own background image
     * shows instead.
     */
    private var mIsTranRootView: Boolean = false
    private var mIvContent: ImageView? = null
    protected var mTvCenterMsg: TextView? = null
    /**
     * Starts empty, so the center message view stays GONE unless setCenterMsg supplies text.
     */
    protected var mCenterMsg: String? = ""
    private var mTvTip: StrokeTextView? = null
    protected var mIvTip: ImageView? = null
    /**
     * These five overrides are null by default. Only non-null values are applied, so the layout's
     * own text and backgrounds remain otherwise.
     */
    private var mCancelRes: Int? = null
    private var mConfirmRes: Int? = null
    private var mCancelText: String? = null
    private var mConfirmText: String? = null
    private var mTitleText: String? = null
    private var mTvCancel: StrokeTextView? = null
    protected var mTvConfirm: StrokeTextView? = null
    protected var mLinearLayoutContainer: LinearLayout? = null
    /**
     * Starts as CENTER. setSingleBtnMsg sets LEFT and setGraviey sets any value, and whichever of
     * the two is called last wins.
     */
    private var mGravity = Gravity.CENTER

    override fun getLayout() = R.layout.alert_dlg_msg

    override fun initView() {
        mRootView = mContentView.findViewById(R.id.con_alert_dlg_root)
        mTvConfirm = mContentView.findViewById(R.id.tv_confirm_txt)
        mTvCancel = mContentView.findViewById(R.id.tv_cancel_txt)
        mTvCenterMsg = mContentView.findViewById(R.id.tv_center_msg)
        mIvContent = mContentView.findViewById(R.id.iv_content_bg)
        mTvTip = mContentView.findViewById(R.id.tv_tip_txt)
        mIvTip = mContentView.findViewById(R.id.iv_tip_bg)
        mLinearLayoutContainer = mContentView.findViewById(R.id.ll_container)
        mTvConfirm?.setOnClickListener(this)
        mTvCancel?.setOnClickListener(this)
        // Makes the image clickable so taps on it are consumed here.
        mIvContent?.setOnClickListener { }
        if (!TextUtils.isEmpty(mCenterMsg)) {
            mTvCenterMsg?.visibility = View.VISIBLE
            mTvCenterMsg?.text = mCenterMsg
        } else {
            mTvCenterMsg?.visibility = View.GONE
        }

        mTvCancel?.visibility = if (mIsShowCancelBtn) View.VISIBLE else View.GONE
        mTvConfirm?.visibility = if (mIsShowConfirmBtn) View.VISIBLE else View.GONE
        if (mIsTranRootView) mRootView?.setBackgroundColor(resources.getColor(R.color.transparent))

        // Single-button styling gives the confirm button the chosen background and widens it by
        // dp_33. For example, a 200px button with dp_33 resolving to 99px becomes 299px wide.
        if (mBtnSingleTextMsgRes != 0) {
            mTvConfirm?.setBackgroundResource(mBtnSingleTextMsgRes)
            val layoutParams = mTvConfirm?.layoutParams
            layoutParams?.let {
                it.width += resources.getDimension(R.dimen.dp_33).toInt()
                mTvConfirm?.layoutParams = it
            }

        }
        mTitleText?.let {
            mTvTip?.text = it
        }
        mCancelText?.let {
            mTvCancel?.text = it
        }
        mConfirmText?.let {
            mTvConfirm?.text = it
        }
        mCancelRes?.let {
            mTvCancel?.setBackgroundResource(it)
        }
        // Applied after the single-button background, so setConfirmBgRes overrides the drawable
        // given to setSingleBtnMsg.
        mConfirmRes?.let {
            mTvConfirm?.setBackgroundResource(it)
        }
        // The container is always centered, while the message text follows mGravity.
        mLinearLayoutContainer?.gravity = Gravity.CENTER
        mTvCenterMsg?.gravity = mGravity
    }


    /**
     * Hides the cancel button and left-aligns the message. The confirm button's visibility still
     * follows mIsShowConfirmBtn.
     */
    fun setSingleBtnMsg(res: Int): AlertDialogFragment {
        mBtnSingleTextMsgRes = res
        mGravity = Gravity.LEFT//设置文字向左
        mIsShowCancelBtn = false
        return this
    }

    fun showCancelBtn(b: Boolean): AlertDialogFragment {
        mIsShowCancelBtn = b
        return this
    }

    fun showConfirmBtn(b: Boolean): AlertDialogFragment {
        mIsShowConfirmBtn = b
        return this
    }

    fun setOnAlertBtnListener(listener: OnAlertBtnClickListener?): AlertDialogFragment {
        mOnAlertBtnClickListener = listener
        return this
    }

    fun setCenterMsg(msg: String): AlertDialogFragment {
        mCenterMsg = msg
        return this
    }

    override fun statusBarColor(): Int {
        return R.color.bg_egg_cabinet_dlg
    }

    /**
     * Only the two button ids are handled, and the !! throws if the view is null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel_txt -> onClickCancel()
            R.id.tv_confirm_txt -> onClickComfirm()
        }
    }

    /**
     * The listener is told first. The dialog then closes with dismissAllowingStateLoss, which does
     * not throw if the activity's state was already saved.
     */
    open fun onClickCancel() {
        mOnAlertBtnClickListener?.onCancelBtnClick(this)
        dismissAllowingStateLoss()
    }

    open fun onClickComfirm() {
        mOnAlertBtnClickListener?.onConfirmBtnClick(this)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Both callbacks receive the dialog itself and run before it is dismissed.
     */
    interface OnAlertBtnClickListener {
        /**
         * 取消按钮
         */
        fun onCancelBtnClick(dialog: AlertDialogFragment)

        /**
         * 确定按钮
         */
        fun onConfirmBtnClick(dialog: AlertDialogFragment)
    }

    fun  setGraviey(gravity: Int):AlertDialogFragment{
        mGravity= gravity
        return this
    }

    fun  setTitleTxt(txt:String?):AlertDialogFragment{
        mTitleText= txt
        return this
    }

    fun setCancelText(cancelText:String):AlertDialogFragment{
        mCancelText= cancelText
        return this
    }

    fun setConfirmText(confirmText:String):AlertDialogFragment{
        mConfirmText= confirmText
        return this
    }

    fun  setCancelBgRes(res:Int):AlertDialogFragment{
        mCancelRes= res
        return this
    }

    fun setConfirmBgRes(res:Int):AlertDialogFragment{
        mConfirmRes= res
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot sit inside a call chain.
     */
    fun setRootViewTranspaent(isTran: Boolean) {
        mIsTranRootView = isTran
    }

    /**
     * Shows the dialog through the activity's supportFragmentManager under the fixed tag
     * fragment_alert_dialog, and returns this for chaining.
     */
    open fun showAlertDialogFragment(activity: BaseActivity): AlertDialogFragment {
        val fragmentManager = activity.supportFragmentManager
        show(fragmentManager, "fragment_alert_dialog")
        return this
    }


}
