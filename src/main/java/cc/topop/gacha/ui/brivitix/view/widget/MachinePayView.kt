/*
 * A FrameLayout purchase panel that lets the user pick a play count of 1, 3 or 10, choose a pay
 * channel and a coupon, and commit through mListener. The host calls setData first. It sets the
 * coordinator's channels, starts asynchronous fetches for the shipping and tips configs, and
 * resets the count to 1. From then on, each count change invokes the callback given to setData.
 * getBindUI packs the cost, allowance, coupon and commit views, together with the same
 * payCoordinator, so purchase logic outside this view can update them.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.machine.data.MachinePayData
import app.splash.SplashConfigLoader
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.payassist.PurchaseLogicDelegate
import cc.topop.gacha.common.utils.payconfig.PayConfigType
import cc.topop.gacha.databinding.ItemMachinePayViewBinding
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayListner
import cc.topop.gacha.ui.widget.pay.PaySelectionCoordinator

class MachinePayView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private val binding: ItemMachinePayViewBinding

    var mMachinePayData: MachinePayData? = null
    var mListener: MachinePayListner? = null
    /**
     * Sent as the commit count; it changes only through selectPlayCount and starts at 1 to match
     * tvBuyOne being selected in init.
     */
    var mCurPlayCount: Int = 1
    private var showHuaweiCheckView = false
    var ruleDesc: String? = null
    var ruleRecycleDesc: String? = null
    /**
     * Read from the machine_pay_type XML attribute in init; it is 0 when the attribute is absent.
     */
    var machinePayType: Int = 0
    private var onSelectionChanged: (() -> Unit)? = null

    /**
     * The first use is attachView in init, so the coordinator exists before getBindUI can hand it
     * out.
     */
    private val payCoordinator: PaySelectionCoordinator by lazy { PaySelectionCoordinator() }

    fun getBindUI(): PurchaseLogicDelegate.PurchaseUIHolders = PurchaseLogicDelegate.PurchaseUIHolders(
        tvTotalCost = binding.commitBinding.tvCost,
        tvTotalAllowance = binding.commitBinding.tvTotalAllowancePrice,
        tvCouponStatus = binding.couponPriceText,
        tvCommit = binding.commitBinding.tvCommit,
        payCoordinator = payCoordinator
    )

    init {

        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.MachinePayView, 0, 0
        )

        // The attribute must be read before recycle, which releases the TypedArray.
        machinePayType = typedArray.getInt(R.styleable.MachinePayView_machine_pay_type, 0)
        typedArray.recycle()
        // 使用ViewBinding填充布局
        binding = ItemMachinePayViewBinding.inflate(LayoutInflater.from(context), this, true)

        // This matches the default mCurPlayCount of 1 before any setData call.
        binding.tvBuyOne.isSelected = true
        binding.buyThreeText.setOnClickListener { onBuyThreeClick(it) }
        binding.buyTenText.setOnClickListener { onBuyTenClick(it) }
        binding.commitBinding.tvCommit.setOnClickListener { onCommitClick(it) }
        binding.selectCouponLayout.setOnClickListener { onCouponClick(it) }
        binding.tvBuyOne.setOnClickListener { onBuyOneClick(it) }
        // Paired with detachView in onDetachedFromWindow.
        payCoordinator.attachView(binding.psvView)

        // showHuaweiCheckView is still false here, so the check view starts out GONE.
        updateHuaweiCheckView()
    }

    private fun updateHuaweiCheckView() {
        binding.huaweiCheckView.run {

            // Rule texts are pushed only when the view is shown, so texts set while it is hidden
            // reach it on the next refresh with the flag true.
            if (showHuaweiCheckView) {
                visibility = View.VISIBLE
                setRuleDesc(this@MachinePayView.ruleDesc)
                setRecycleRuleDesc(this@MachinePayView.ruleRecycleDesc)
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setBackground(resId: Int) {
        binding.containerLayout.setBackgroundResource(resId)
    }

    fun setShowHuaweiCheckView(showHuaweiCheckView: Boolean) {
        this.showHuaweiCheckView = showHuaweiCheckView
        updateHuaweiCheckView()
    }

    /**
     * Clears all three count buttons, then selects the one given, so at most one stays selected.
     */
    private fun onlySelectView(view: View) {
        binding.tvBuyOne.isSelected = false
        binding.buyTenText.isSelected = false
        binding.buyThreeText.isSelected = false
        view.isSelected = true
    }

    private fun onBuyOneClick(view: View) {
        selectPlayCount(1, view)
    }

    private fun onBuyTenClick(view: View) {
        selectPlayCount(10, view)
    }

    private fun onBuyThreeClick(view: View) {
        selectPlayCount(3, view)
    }

    private fun onCommitClick(view: View) {
        // 检查协议是否勾选
        if (!binding.commitBinding.agreementView.checkAgreementWithToast()) {
            return
        }

        val info = MachinePayCommitInfo(
            count = mCurPlayCount,
            payType = binding.psvView.getSelectPayType()
        )

        mListener?.onCommit(info)
    }

    private fun onCouponClick(view: View) {
        this.mListener?.onSelectCouponButtonClick()
    }

    private fun onConfigsLoaded(configs: Configs) {
        val freeShippingAmount = configs.order_free_shipping_amount?.toInt()
        // A null amount hides the postage description; otherwise the view gets the amount as an
        // Int.
        if (freeShippingAmount != null) {
            binding.postDescView.setData(freeShippingAmount)

        } else {
            binding.postDescView.visibility = GONE
        }

    }

    private fun onConfigsError(it: Throwable) {
        TLog.d("error", "throw ->" + it.message)
    }

    /**
     * Public so the host can change the count; the stored callback fires on every call, including
     * the reset at the end of setData.
     */
    fun selectPlayCount(playCount: Int, currentView: View) {
        onlySelectView(currentView)
        mCurPlayCount = playCount

        onSelectionChanged?.invoke()
    }

    fun setData(data: MachinePayData?, onSelectionChanged: (() -> Unit)?) {
        this.mMachinePayData = data
        this.onSelectionChanged = onSelectionChanged

        // 使用数据中的支付渠道配置，如果为空则降级为默认配置
        val channels = data?.supportPayChannels
        // A null or empty channel list falls back to the default TYPE_GACHA channel config.
        if (!channels.isNullOrEmpty()) {
            payCoordinator.setSupportedChannels(channels)
        } else {
            payCoordinator.initPaySupportChannel(PayConfigType.TYPE_GACHA)
        }

        val activity = getActivity(context)?.asBaseActivity()
        SplashConfigLoader.fetchConfigs(
            activity = activity,
            fetchSuccess = { onConfigsLoaded(it) },
            fetchError = { onConfigsError(it) }
        )

        // 从Tips配置中获取购买说明文案
        TipsConfigsManager.getTipsConfigs(activity, object : TipsConfigsContract.IView {
            override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
                // Without tips or a response, null is passed to setText; a null reserve counts as
                // false.
                val json = response?.tips?.getGachaBuyJson(data?.reserve == true)
                binding.tvPayDesc.setText(json)
            }
        })

        // Runs after the new callback is stored, so each setData call fires it once with count 1.
        this.selectPlayCount(1, binding.tvBuyOne)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        payCoordinator.detachView()
    }

    /**
     * Only defers to FrameLayout's measuring.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setRuleDescs(
        showHuaweiCheckView: Boolean,
        ruleDesc: String?,
        ruleRecycleDesc: String?
    ) {
        // All three values are set before the single refresh, so the view never shows a mix of old
        // and new texts.
        this.showHuaweiCheckView = showHuaweiCheckView
        this.ruleDesc = ruleDesc
        this.ruleRecycleDesc = ruleRecycleDesc
        updateHuaweiCheckView()
    }
}
