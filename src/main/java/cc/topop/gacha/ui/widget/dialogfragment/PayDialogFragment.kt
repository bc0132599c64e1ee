/*
 * Bottom dialog that lets the user pick the Wechat or Alibaba pay type and place either a VIP
 * order or a deposit of a set amount. Callers configure it through chained setters before showing
 * it. initView wires the views, asks PayConfigManager which channels are supported, shows only
 * those rows and preselects the last saved pay type. RechargePresenter places the order and calls
 * back into the IView methods. Each callback reports to PayListener and dismisses, and dismissal
 * detaches the presenter.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.common.utils.payconfig.PayConfigManager
import cc.topop.gacha.common.utils.payconfig.PayConfigType
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.recharge.contract.RechargeContract
import cc.topop.gacha.ui.widget.SelectCheckView
import app.recharge.model.RechargeModel
import app.recharge.presenter.RechargePresenter
import app.user.PayTypeStorage
import app.user.UserSession

class PayDialogFragment : BaseDialogFragment(R.layout.frgment_dialog_pay),
    RechargeContract.IView {

    /**
     * When non-null, the mini program row is shown and opens this URI; null hides the row.
     */
    var targetUri: String? = null
    /**
     * Deposit amount passed to placeOrder, set only through setAmount and ignored when isPayVip is
     * true.
     */
    var amount: Int = 0
        private set

    private val binding by PayDialogBindingDelegate()
    /**
     * Created in initView; dismissAllowingStateLoss detaches it, so dismissal expects initView to
     * have run.
     */
    internal lateinit var mPresenter: RechargePresenter

    var mPayListener: PayListener? = null

    /**
     * Read by the pay button; replaced by the stored choice once channels load and by each row
     * click.
     */
    var mRechargeType: PayType = PayType.getDefaultPayType()

    var isPayVip: Boolean = true

    /**
     * Each setter returns this so calls chain, e.g.
     * PayDialogFragment().setAmount(600).setIsPayVip(false).
     */
    fun setAmount(amount: Int): PayDialogFragment {
        this.amount = amount
        return this
    }

    fun setOnPayListener(payListener: PayListener): PayDialogFragment {
        mPayListener = payListener
        return this
    }

    fun setIsPayVip(isPayVip: Boolean): PayDialogFragment {
        this.isPayVip = isPayVip
        return this
    }

    fun setTargetMiniUri(targetUri: String?): PayDialogFragment {
        this.targetUri = targetUri
        return this
    }

    /**
     * Any order failure reports state false with every other field null, then closes the dialog.
     */
    override fun showPayError(rechargeType: PayType, errMsg: String) {
        if(null != mPayListener){
            mPayListener?.onPayState(false, null, null, null)
        }
        dismissAllowingStateLoss()
    }

    /**
     * The statistics event records depositAmount, while the listener gets both payAmount and
     * depositAmount with isVip false.
     */
    override fun onPaySuccess(rechargeType: PayType, payAmount: Int, depositAmount: Int) {
        val tip = resources.getString(R.string.pay_success)
        ToastUtils.showShortToast(tip)
        context?.let {
            StatisticsUtils.eventDeposit(it, depositAmount)
        }
        if (mPayListener != null) {
            mPayListener?.onPayState(true, payAmount, depositAmount, false)
        }
        dismissAllowingStateLoss()
    }

    override fun onPayVipSuccess(rechargeType: PayType, payAmount: Int) {
        val tips = resources.getString(R.string.buy_success)
        ToastUtils.showShortToast(tips)
        if (mPayListener != null) {
            mPayListener?.onPayState(true, payAmount, null, true)
        }
        // If a user is in session, its vip_card becomes copy(true) of the current card; a user
        // without a card keeps null.
        val user = UserSession.getUser()
        user?.run {
            this.vip_card = UserSession.getUser()?.vip_card?.copy(true)
        }
        context?.let {
            StatisticsUtils.eventBuyVip(it)
        }
        dismissAllowingStateLoss()
    }

    override fun setFloatIcon(floatIcon: FloatIcon?) {

    }

    /**
     * Stretches the window to full width, sizes it to its content and pins it to the bottom with
     * the bottom dialog animation.
     */
    override fun setWindowStyle(mDialog: Dialog) {
        super.setWindowStyle(mDialog)
        val window = mDialog.window
        if (window != null) {
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.attributes.windowAnimations = R.style.BottomDialogAnimation
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun showConfigInfo(payConfig: PayConfigResponse) {

    }

    override fun initView() {
        mPresenter = RechargePresenter(this, RechargeModel())
        binding.payCloseView.setOnClickListener {
            this@PayDialogFragment.dismissAllowingStateLoss()
        }

        // Copied to a local val so the click lambda keeps a non-null value even if targetUri
        // changes later.
        val miniUri = targetUri
        if (miniUri == null) {
            binding.wechatMiniLayout.visibility = View.GONE
        } else {
            binding.wechatMiniLayout.visibility = View.VISIBLE
            binding.wechatMiniLayout.setOnClickListener {
                WeChatUtils.jumpMinProgrom(context, miniUri)
            }
        }
        // 支持的布局数组
        val layoutArray = arrayOf(
            binding.wechatLayout,
            binding.aliLayout,
        )
        val checkArray = arrayOf(
            binding.wechatCheckView,
            binding.aliCheckView,
        )
        // Both rows start hidden so only channels reported as supported appear.
        hideAllLayouts(layoutArray)
        // Deferred through post; skipped if no activity can be reached from context when it runs.
        binding.payLayout.post {
            context?.asActivity()?.let {
                PayConfigManager()
                    .setPayConfigType(PayConfigType.TYPE_DEPOSIT)
                    .getPaySupportChannel(it) { support ->
                        for (r in support) {
                            // Divider lines show only when more than one channel is supported:
                            // [Wechat, Alibaba] shows both lines, while [Alibaba] alone hides its
                            // line.
                            showSupportLayout(r, support.size > 1)
                        }
                        // A stored Balance, a missing stored value or a missing context all fall
                        // back to the default type.
                        mRechargeType = context?.let {
                            val tmpRechargeType = PayTypeStorage.getPayType(it)
                            when {
                                tmpRechargeType == PayType.Balance -> {
                                    //余额不用兼容这里，如果是余额，就默认设置第一个默认方式
                                    PayType.getDefaultPayType()
                                }
                                tmpRechargeType == null -> {
                                    //如果没拿到，默认拿第一个类型
                                    PayType.getDefaultPayType()
                                }
                                else -> tmpRechargeType
                            }
                        } ?: PayType.getDefaultPayType()
                        // Clearing both checks first leaves only the resolved type checked.
                        unSelectAll(checkArray)
                        selectSupportCheckBox(mRechargeType)
                    }
            }
        }
        binding.payWechatTextView.setOnClickListener {
            // Acts only when this row isn't already selected. The choice is saved, so the next
            // dialog preselects it through PayTypeStorage.
            if (!binding.wechatCheckView.isSelected) {
                unSelectAll(checkArray)
                binding.wechatCheckView.setChecked(true)
                saveSelectedPayType(PayType.Wechat)
            }
        }

        binding.payAliTextView.setOnClickListener {
            if (!binding.aliCheckView.isSelected) {
                unSelectAll(checkArray)
                binding.aliCheckView.setChecked(true)
                saveSelectedPayType(PayType.Alibaba)
            }
        }

        // Logged-out users go to the login guide instead of ordering; otherwise the order uses the
        // current mRechargeType.
        binding.payTextView.setOnClickListener {
            when {
                !UserSession.isLogin() -> {
                    DIntent.showGuideLoginActivity(activity)
                }
                isPayVip -> mPresenter.placeVipOrder(mRechargeType)
                else -> mPresenter.placeOrder(amount, mRechargeType)
            }
        }
    }

    /**
     * state is true on success. On failure the other values are null; on success isVip tells which
     * order kind completed.
     */
    interface PayListener {
        fun onPayState(state: Boolean, amount: Int?, deposit: Int? = null, isVip: Boolean? = null)
    }

    private fun hideAllLayouts(viewList: Array<ConstraintLayout>) {
        for (rl in viewList) {
            rl.visibility = View.GONE
        }
    }

    /**
     * Keeps the field the pay button reads in step with the stored value initView reads.
     */
    private fun saveSelectedPayType(payType: PayType) {
        mRechargeType = payType
        PayTypeStorage.savePayType(context, payType)
    }

    /**
     * Any type other than Wechat checks the Alibaba row.
     */
    private fun selectSupportCheckBox(type: PayType) {
        when (type) {
            PayType.Wechat -> binding.wechatCheckView.setChecked(true)
            PayType.Alibaba -> binding.aliCheckView.setChecked(true)
            else -> binding.aliCheckView.setChecked(true)
        }
    }

    /**
     * Types without a row, such as Balance, are ignored.
     */
    private fun showSupportLayout(type: PayType, needBottomLine: Boolean) {
        when (type) {
            PayType.Wechat -> {
                binding.wechatLayout.visibility = View.VISIBLE
                binding.wechatBottomLineView.visibility = if (needBottomLine) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            PayType.Alibaba -> {
                binding.aliLayout.visibility = View.VISIBLE
                binding.aliBottomLineView.visibility = if (needBottomLine) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {}
        }
    }

    private fun unSelectAll(checkArray: Array<SelectCheckView>) {
        for (check in checkArray) {
            check.setChecked(false)
        }
    }

    /**
     * Result callbacks and the close button all end here, so the presenter is detached whichever
     * way the dialog closes.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        mPresenter.detachView()
    }
}
