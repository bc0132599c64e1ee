/*
 * Shows a bottom-sheet pay dialog for one machine. It reads its inputs from args, fills the
 * header, price and quantity texts, hands the pay channel view to a coordinator, and hands the
 * cost, allowance, coupon and commit views to a purchase delegate. initView sets everything up in
 * a fixed order, then starts a pre-calculation and a combined gift request. Both of their view
 * callbacks feed buildGiftList, which needs the combined gift info and uses the pre-calculated
 * total kept in selectedAmount. On commit, after the agreement and privacy checks, it passes the
 * chosen channel, count, coupon, amount and member rule id to paymentCallback and closes the
 * dialog.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.GiftPrizeType
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.CombinedGiftInfo
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.FullAmountGifts
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.bindDataOrGone
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setUnderline
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.payassist.PurchaseLogicDelegate
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.components.GiftItem
import cc.topop.gacha.ui.v4.components.GiftSource
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2GiftsContract
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton
import cc.topop.gacha.ui.v4.view.GachaCommitCheckButtonClickListener
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle
import cc.topop.gacha.ui.widget.pay.PaySelectionCoordinator
import bralelia.v2.model.BraleLiaV2GiftsModel
import app.bralelia.presenter2.BraleLiaV2GiftsPresenter
import app.common.ui.TipSpanHelper
import presenter2.MeCouponPresenter
import app.coupon.model.MeCouponModel
import app.buy.MachinePayPreCalculatePresenter
import buy.PreCalculateModel

/**
 * V4 样式扭蛋机支付弹窗 Fragment
 *
 * 弹窗支付容器，协调支付选择、优惠、礼品展示。
 * 继承 [BaseBottomDialogFragment]，礼品模块使用 [ComposeView] 渲染。
 *
 * 职责：
 * - 协调 [PaySelectionCoordinator] 的支付渠道选择
 * - 集成 [PurchaseLogicDelegate] 的预计算和优惠券逻辑
 * - 渲染 [BraleLiaV2GiftsContract] 提供的礼品列表（Compose）
 * - 触发支付回调，让调用方处理最终支付
 *
 * @see BraleLiaV2PayArgs 参数载体
 * @see PaySelectionCoordinator 支付渠道协调器
 * @see PurchaseLogicDelegate 优惠券逻辑
 */
class BraleLiaV2PayDialogFragment : BaseBottomDialogFragment(),
    BraleLiaV2GiftsContract.IView,
    MachinePayPreCalculateContract.IView,
    MeCouponContract.IView {

    companion object {
        const val TAG = "MachineBoxV2PayDialogFragment"
    }

    // ==================== View ====================

    private lateinit var coverImage: ImageView
    private lateinit var closeImage: ImageView
    private lateinit var braleLiaNameText: TextView
    private lateinit var huaweiCheckTip: HuaweiCheckTipView
    private lateinit var discountAmountText: TextView
    /**
     * Held as nullable and passed as is to the delegate's UI holders; every use in this class goes
     * through a safe call.
     */
    private var totalAllowanceText: TextView? = null
    private lateinit var postmanRuleText: TextView
    private lateinit var paySelectView: PaySelectViewBgStyle
    private lateinit var shippingReminderText: TextView
    private lateinit var numberDescriptionText: TextView
    private lateinit var payDescText: TextView
    private lateinit var productTotalPriceText: TextView
    private lateinit var priceText: TextView
    private var costText: TextView? = null
    private var commitButton: GachaCommitCheckAddressButton? = null
    private lateinit var giftModuleView: ComposeView

    // ==================== 状态与依赖 ====================

    private lateinit var condition: CouponCondition
    private var selectInfo: CouponSelectInfo? = null
    /**
     * Total amount from the latest pre-calculation response. It stays 0 until the first response
     * arrives, picks the full-amount gift level and is sent as the amount in paymentCallback; only
     * this class can change it.
     */
    var selectedAmount: Long = 0
        private set
    /**
     * Result of the combined gift request; buildGiftList returns early while it is null.
     */
    private var combinedGiftInfo: CombinedGiftInfo? = null
    /**
     * Invoked once per confirmed commit with the pay type read at that moment, the pay count (0
     * without args), the selected coupon, selectedAmount, and the member rule's fromId only when
     * the selection uses member discount, otherwise null.
     */
    var paymentCallback: ((payType: PayType, payCount: Int, coupon: CouponV2?, amount: Long?, memberDiscountFromId: Long?) -> Unit)? = null
    /**
     * Read by every setup step in initView; each step skips its work when this is null, so it has
     * to be set before the view is created.
     */
    var args: BraleLiaV2PayArgs? = null

    // ==================== Presenters ====================

    private lateinit var preCalculatePresenter: MachinePayPreCalculateContract.IPresenter
    private lateinit var couponPresenter: MeCouponContract.IPresenter
    private lateinit var giftPresenter: BraleLiaV2GiftsContract.IPresenter

    // ==================== Delegates ====================

    /** 支付渠道选择协调器 */
    private val coordinator: PaySelectionCoordinator by lazy { PaySelectionCoordinator() }

    /** 业务代理：优惠计算 + 优惠券选择 */
    private val purchaseDelegate: PurchaseLogicDelegate by lazy {
        // Built on first use from both presenters, so it must not be touched before initPresenters
        // has run; initView first uses it only after that call.
        PurchaseLogicDelegate(preCalculatePresenter, couponPresenter)
    }

    /**
     * Read live from the pay select view, so the commit sends whichever channel is selected when
     * the button is pressed.
     */
    private val payType: PayType
        get() = paySelectView.getSelectPayType()

    val basePrice: Long get() = args?.price ?: 0L

    /**
     * Unit price times pay count, e.g. a price of 1500 and a count of 3 give 4500; 0 without args.
     */
    fun calculateTotalPrice(): Long {
        return args?.let { basePrice * it.mPayCount } ?: 0L
    }

    /**
     * Per-unit price for the coupon condition: the allowance price when the allowance is in
     * progress and its price is above 0, otherwise the plain unit price. E.g. a running allowance
     * of 1200 against a price of 1500 gives 1200, while an allowance price of 0 falls back to
     * 1500.
     */
    private fun calculateAllowancePrice(): Long {
        return if (args?.discountInfo?.allowanceBean?.isAllowanceInProgress() == true &&
            (args?.discountInfo?.allowanceBean?.price ?: 0) > 0
        ) {
            args?.discountInfo?.allowanceBean?.price ?: 0L
        } else {
            args?.price ?: 0L
        }
    }

    // ==================== 生命周期 ====================

    override fun getLayout(): Int = R.layout.dialog_fragment_machine_box_v2_pay

    /**
     * Three quarters of the screen height, e.g. a 2400 px screen gives 1800.
     */
    override fun getWindowHeight(): Int = (DensityUtil.getScreenH(requireContext()) * 3 / 4f).toInt()

    override fun getInsetsTargetView(): View? {
        return mContentView.findViewById<View>(R.id.i_commit)
    }

    override fun initView() {
        // Order matters: presenters first so the lazy delegate can be built, then view lookups
        // before anything touches them, and the coupon condition before any coupon click can read
        // it.
        initPresenters()
        initViews()

        TLog.d(
            TAG,
            "mTvCostView.padding = ${costText?.paddingTop} - ${costText?.paddingBottom} - ${costText?.paddingLeft} -${costText?.paddingRight}"
        )
        attachCoordinator()
        prepareCondition()
        setupClickListeners()
        bindBraleLiaInfo()

        args?.let { pay ->
            huaweiCheckTip.showRuleDescIfEnabled(args?.displayConfig?.ruleDescription, null)
            // The selection starts with discount-rate use on when the discount info carries a
            // calculateDiscountRate, and with the best coupon found in that discount info.
            val calculateDiscountRate = pay.discountInfo.calculateDiscountRate != null
            val bestCoupon = pay.discountInfo.findBestCoupon()
            selectInfo = CouponSelectInfo(calculateDiscountRate, bestCoupon)

            purchaseDelegate.setInitialSelection(selectInfo!!)
            purchaseDelegate.bindUI(
                PurchaseLogicDelegate.PurchaseUIHolders(
                    tvTotalCost = costText,
                    tvTotalAllowance = totalAllowanceText,
                    tvCouponStatus = discountAmountText,
                    tvCommit = commitButton,
                    payCoordinator = coordinator
                )
            )
            // Keeps selectInfo in step with later selections made through the delegate, so the
            // commit and later pre-calculation results use the latest coupon.
            purchaseDelegate.onSelectionChanged = { info ->
                selectInfo = info
            }

            val payCount = args?.mPayCount ?: 1
            // Starts the first pre-calculation with the initial selection; its result arrives in
            // onPostSolvaTixPreCalculateSuccess. The same source type 16 is used here, in the
            // coupon condition and in the coupon selector.
            purchaseDelegate.performPreCalculate(
                machineId = args?.machineId,
                sourceType = 16,
                count = payCount,
                selection = selectInfo
            )
        }

        // Runs whenever a machine id is present; its result arrives in
        // onGetCombinedSubscribeInfoSuccess.
        args?.machineId?.let { machineId ->
            giftPresenter.getCombinedSubscribeInfo(machineId.toLong())
        }
        // Binds the gift module with null before any gift data has arrived.
        bindGiftModule(null)
    }

    // ==================== 初始化 ====================

    /** 创建并关联 MVP Presenter */
    private fun initPresenters() {
        // Each presenter takes this fragment as its view, which is why the class implements all
        // three view contracts.
        giftPresenter = BraleLiaV2GiftsPresenter(this, BraleLiaV2GiftsModel())
        preCalculatePresenter = MachinePayPreCalculatePresenter(this, PreCalculateModel())
        couponPresenter = MeCouponPresenter(this, MeCouponModel())
    }

    /** 查找所有 View 引用 */
    private fun initViews() {
        costText = mContentView.findViewById(R.id.tv_cost)
        totalAllowanceText = mContentView.findViewById(R.id.tv_total_allowance_price)
        commitButton = mContentView.findViewById(R.id.tv_commit)
        coverImage = mContentView.findViewById(R.id.iv_cover)
        braleLiaNameText = mContentView.findViewById(R.id.tv_machine_box_name)
        huaweiCheckTip = mContentView.findViewById(R.id.huawei_check_view)
        discountAmountText = mContentView.findViewById(R.id.tv_discount_amount)
        postmanRuleText = mContentView.findViewById(R.id.tv_postman_rule)
        paySelectView = mContentView.findViewById(R.id.pay_psv_view)
        shippingReminderText = mContentView.findViewById(R.id.tv_shipping_reminder)
        numberDescriptionText = mContentView.findViewById(R.id.tv_number_description)
        payDescText = mContentView.findViewById(R.id.tv_pay_desc)
        productTotalPriceText = mContentView.findViewById(R.id.tv_product_total_price)
        priceText = mContentView.findViewById(R.id.tv_price)
        closeImage = mContentView.findViewById(R.id.iv_close)
        giftModuleView = mContentView.findViewById(R.id.compose_gift_module)
    }

    /** 注册 UI 事件监听器 */
    private fun setupClickListeners() {
        postmanRuleText.setUnderline(true)
        postmanRuleText.setOnClickListener {
            RouterUtils.startActivity(
                context,
                getH5ActivityUrl(H5Constants.POSTAGE_RULE_ID)
            )
        }

        closeImage.setOnClickListener { dismissAllowingStateLoss() }

        // Refreshes the condition's quantity from the current pay count before opening the
        // selector; condition is assigned in prepareCondition, which initView runs before these
        // listeners are registered.
        discountAmountText.setOnClickListener {
            purchaseDelegate.openCouponSelector(
                activity = requireActivity() as BaseActivity,
                discountInfo = args!!.discountInfo,
                condition = condition.apply { quantity = args?.mPayCount ?: 1 },
                sourceType = 16,
                machineId = args?.machineId,
                count = args?.mPayCount ?: 1
            )
        }

        commitButton?.mGachaCommitCheckButtonClickListener = object : GachaCommitCheckButtonClickListener {
            override fun OnClickCheckButton() {
                // The agreement check applies only when the layout contains the agreement view; a
                // failed check stops the commit.
                val agreementView = mContentView.findViewById<AgreementCheckboxView>(R.id.agreement_view)
                if (agreementView != null && !agreementView.checkAgreementWithToast()) return

                // Pays only after the privacy check reports agreement; a refusal leaves the dialog
                // open.
                GachaCheckUtils.checkPrivacyAgree { agree ->
                    if (agree) {
                        paymentCallback?.invoke(
                            payType,
                            args?.mPayCount ?: 0,
                            selectInfo?.coupon,
                            selectedAmount,
                            args?.discountInfo?.memberRule?.fromId?.takeIf { selectInfo?.useMemberDiscount == true }?.toLong()
                        )
                        // Closes the dialog right after handing the payment to the caller.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /** 把支付渠道 View 交给协调器管理 */
    fun attachCoordinator() {
        // Runs before bindBraleLiaInfo sets the supported channels on the coordinator.
        coordinator.attachView(paySelectView)
    }

    fun setupSupportedChannels() {
        // Nothing is set on the coordinator when args or its channel list is null.
        args?.supportPayChannels?.let { coordinator.setSupportedChannels(it) }
    }

    /**
     * 准备优惠券校验条件
     */
    fun prepareCondition() {
        args?.let { pay ->
            val allowUseCommonCoupon = pay.discountInfo.allowCouponType.isAllowUseCommonCoupon()
            val machineId = pay.machineId
            // The coupon threshold is the per-unit allowance price times the count, e.g. 1200 × 3
            // = 3600.
            val amount = calculateAllowancePrice() * pay.mPayCount
            condition = CouponCondition(
                allowCommon = allowUseCommonCoupon,
                price = amount,
                id = machineId,
                allow_source_type = 16
            ).apply {
                quantity = args?.mPayCount ?: 1
            }
        }
    }

    /**
     * 从 [selectedAmount] 匹配满赠等级，合并预约礼品，通过 Compose 渲染礼品列表
     */
    fun buildGiftList() {
        val info = combinedGiftInfo ?: return
        val amount = selectedAmount

        // Picks the single highest full-amount level whose threshold is at or below
        // selectedAmount, counting a null threshold as 0. E.g. levels 1000, 3000 and 5000 with an
        // amount of 3600 select the 3000 level. Before the first pre-calculation the amount is 0,
        // so only levels at 0 or null match.
        val items = mutableListOf<FullAmountGifts>()

        // 满赠匹配
        info.fullGift?.full_amount_level_gifts?.let { levels ->
            levels.filter { (it.level_full_amount ?: 0L) <= amount }
                .maxByOrNull { it.level_full_amount ?: 0L }
                ?.gifts?.let { gifts ->
                    gifts.forEach { gift ->
                        gift.source = GiftSource.FULL_AMOUNT
                        items.add(gift)
                    }
                }
        }

        // 预约礼品匹配（不依赖金额条件）
        info.subscribeInfoGift?.subscribe_gifts?.let { subscribeGifts ->
            subscribeGifts.filter { it.is_send_product == true }.forEach { gift ->
                gift.source = GiftSource.RESERVE
                // Reserve gifts are only those with is_send_product true, added after the
                // full-amount gifts whatever the amount; the source is written onto the gift
                // object itself.
                items.add(gift)
            }
        }

        // Either the pre-calculation callback or the combined gift callback can land last;
        // whichever does rebuilds the list from both inputs.
        bindGiftModule(items)
    }

    /** 更新数量描述文字 */
    fun updateQuantityText() {
        val quantityStr = "x${args?.mPayCount}"
        val fullStr = "数量 $quantityStr"
        // Renders e.g. "数量 x3" with the "x3" part set to the 10sp text size.
        numberDescriptionText.text = GachaSpannableStringBuilder(fullStr)
            .setSpanAllIndexForSizeSpan(
                resources.getDimension(R.dimen.textsize_10sp).toInt(),
                quantityStr
            )
            .build()
    }

    /** 更新单价和总价文字 */
    fun updatePriceTexts() {
        val price = basePrice
        // Unit price and price × count both go through ConvertUtil.convertPrice and the
        // money_label format.
        priceText.text = String.format(resources.getString(R.string.money_label), ConvertUtil.convertPrice(price))
        productTotalPriceText.text = String.format(resources.getString(R.string.money_label), ConvertUtil.convertPrice(calculateTotalPrice()))
    }

    /** 更新发货提醒文字 */
    fun updateShippingReminder() {
        // A null or empty reminder hides the text; any other value is shown.
        val reminder = args?.displayConfig?.shippingReminder
        if (reminder == null) {
            shippingReminderText.gone()
        } else if (reminder == "") {
            shippingReminderText.gone()
        } else {
            shippingReminderText.text = reminder
            shippingReminderText.visible()
        }
    }

    /** 加载扭蛋机信息 */
    fun bindBraleLiaInfo() {
        // Does nothing without args, which also leaves the pay channels and the tips unloaded.
        args?.let { pay ->
            LoadImageUtils.loadImage(coverImage, pay.cellImage)
            TipSpanHelper.setTextWithTip(braleLiaNameText, pay.name, pay.displayConfig.isFreeShipping)
            updateQuantityText()
            updateShippingReminder()
            updatePriceTexts()
            setupSupportedChannels()
            loadTipsConfigs()
        }
    }

    /** 拉取支付说明并展示在弹窗底部 */
    fun loadTipsConfigs() {
        TipsConfigsManager.getTipsConfigs(
            activity = context?.asActivity(),
            view = object : TipsConfigsContract.IView {
                override fun onGetTipsConfigsResult(
                    response: TipsConfigsResponse?
                ) {
                    // Skips the text update when the fragment has no context by the time the
                    // result comes back.
                    if (context != null) {
                        payDescText.setText(response?.tips?.manghe_v2_pay_json)
                    }
                }
            }
        )
    }

    /** 通过 Compose 渲染礼品列表 */
    fun bindGiftModule(gifts: List<FullAmountGifts>?) {
        // Keeps only machine-type prizes that have a prize id and a current quantity above 0; the
        // !! below relies on that id check. A gift with no source is shown as a full-amount gift.
        val giftItems = gifts
            ?.filter { it.prize_id != null && it.prize_type == GiftPrizeType.TYPE_MACHINE && (it.current_quantity ?: 0) > 0 }
            ?.map { GiftItem(
                id = it.prize_id!!,
                name = it.prize_name,
                source = it.source ?: GiftSource.FULL_AMOUNT
            ) }
        giftModuleView.bindDataOrGone(giftItems, GiftModuleComposableHolder.giftModuleContent)
    }

    // ==================== MeCouponContract.IView ====================

    /**
     * 优惠券列表获取成功，交给代理处理
     */
    override fun onGetMeCouponSuccess(
        responseBean: CouponV2Response,
        isAdapterUpdate: Boolean,
        index: Int
    ) {
        // Only the response is forwarded; the adapter flag and index are not used here.
        purchaseDelegate.onGetMeCouponSuccess(responseBean)
    }

    // ==================== MachinePayPreCalculateContract.IView ====================

    /**
     * 预计算成功 → 委托代理展示结果，并重新构建礼品列表
     */
    override fun onPostSolvaTixPreCalculateSuccess(response: SolvaTixPreCalculateResponse) {
        // The best coupon is looked up again from the discount info on every result and passed
        // along with the current selection.
        val bestCoupon = args?.discountInfo?.findBestCoupon()
        purchaseDelegate.showPreCalculateInfoForResult(
            response,
            selectInfo,
            bestCoupon,
            args?.discountInfo?.memberRuleWithoutNewerPrice,
            args?.discountInfo?.isUsedNewerPrice == true
        )
        // The response total becomes selectedAmount, which then picks the gift level and is later
        // sent with the payment.
        selectedAmount = response.totalAmount
        buildGiftList()
    }

    // ==================== BraleLiaV2GiftsContract.IView ====================

    override fun onGetBraleLiaV2ReserveSuccess(data: BraleLiaV2SubscribeInfoResponseV2) {
        // 预约信息由组合接口统一拉取，无需单独处理
    }

    override fun onGetFullAmountGiftListSuccess(data: FullAmountGiftResponseV2) {
        // 满赠信息由组合接口统一拉取，无需单独处理
    }

    /**
     * Stores the combined info and rebuilds the gift list with the current selectedAmount.
     */
    override fun onGetCombinedSubscribeInfoSuccess(data: CombinedGiftInfo) {
        combinedGiftInfo = data
        buildGiftList()
    }

    override fun onStart() {
        super.onStart()
        // 弹窗窗口背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the pay select view handed to the coordinator in attachCoordinator.
        coordinator.detachView()
    }
}
