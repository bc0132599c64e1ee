/*
 * Runs the checkout screen for buying one product from a machine: it reads a serialized
 * PayDataIntent from the launching intent, sets up the views, and starts four presenters. Loading
 * data is a chain of callbacks. loadAvailableCoupons leads to
 * onGetMachinePayAvailableCouponsV2Success, which picks a recommended coupon and calls
 * preCalculate. The server total then returns through onPostSolvaTixPreCalculateSuccess and
 * refreshes the price and coupon views. Choosing a coupon in the dialog changes the shared
 * couponSelectInfo and runs preCalculate again. The commit button passes the agreement, privacy
 * and phone checks, then orders through either the snap-up presenter or a DirectBuyPresenter, and
 * the result comes back in onCommitOrderSuccess or onCommitOrderFailure.
 */
package cc.topop.gacha.ui.solvatix.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.toMoneyWithMoneyLabelString
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.common.utils.payassist.PurchaseDisplayHelper
import cc.topop.gacha.databinding.ActivitySolvaTixPayBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.buy.contract.SnapupContract
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.v4.view.GachaCommitCheckButtonClickListener
import cc.topop.gacha.ui.widget.BottomNotificationType
import cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog.CouponSelectDefaultDialogFragment
import app.buy.DirectBuyPresenter
import app.buy.MachinePayPreCalculatePresenter
import app.buy.SnapupPresenter
import app.coupon.model.MeCouponModel
import app.solvatix.SolvaTixModel
import app.ralretor.SolvaTixPayComplete
import app.user.UserSession
import buy.PreCalculateModel
import buy.SnapupModel
import presenter2.MeCouponPresenter
import solvatix.SolvaTixPresenter

class SolvaTixOrderPayActivity : BaseActivity(), SolvaTixContract.IView, MeCouponContract.IView, MachinePayPreCalculateContract.IView {
    override fun getPageView(): View = binding.root


    /**
     * Stays null until readPayDataExtra runs, and stays null if the extra is missing or of another
     * type; every read goes through safe calls, so counts, ids and prices then fall back to 0, 1
     * or null.
     */
    private var payData: PayDataIntent? = null
    lateinit var presenter: SolvaTixContract.IPresenter
    /**
     * Set only by updatePriceViews for product status 0, 1 or 2 and read by onCommitOrderSuccess;
     * it is still null if no pre-calculation has finished yet or the status is something else.
     */
    private var bottomNotificationType: Int? = null
    lateinit var snapPresenter: SnapupContract.IPresenter
    lateinit var couponPresenter: MeCouponContract.IPresenter
    lateinit var preCalculatePresenter: MachinePayPreCalculateContract.IPresenter
    /**
     * Coupons the server reports as usable for this order; showCouponDialog merges them with the
     * user's own coupons.
     */
    private var availableCouponsResponse: CouponV2PayAvailableCouponsResponse? = null
    /**
     * Caches the user's coupon list after the first fetch, so later taps on the coupon label open
     * the dialog without another request.
     */
    private var myCouponResponse: CouponV2Response? = null
    /**
     * The current coupon and member-discount choice, shared by preCalculate, the coupon dialog and
     * both commit paths; null means nothing is selected.
     */
    private var couponSelectInfo: CouponSelectInfo? = null
    /**
     * Taken from the available-coupons response and passed to PurchaseDisplayHelper to decide the
     * coupon label text.
     */
    private var recommendCoupon: CouponV2? = null




    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; the first access inflates the layout and writes a debug log line.
     */
    val binding: ActivitySolvaTixPayBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivitySolvaTixPayBinding.inflate(layoutInflater)
    }

    /**
     * Assigns only when the cast succeeds, so a missing or wrong-typed extra leaves any earlier
     * payData in place.
     */
    private fun readPayDataExtra() {
        (intent.getSerializableExtra("data") as? PayDataIntent)?.let { payData = it }
    }

    /**
     * Has to run before any presenter is used; init calls it after initTitle, initPriceAndButtons
     * and updateProductInfo, which only use the presenters inside click handlers, and before
     * loadAvailableCoupons, which calls one right away.
     */
    private fun initPresenters() {
        presenter = SolvaTixPresenter(this, SolvaTixModel())
        snapPresenter = SnapupPresenter(this, SnapupModel())
        couponPresenter = MeCouponPresenter(this, MeCouponModel())
        preCalculatePresenter = MachinePayPreCalculatePresenter(this, PreCalculateModel())
    }

    /**
     * Asks the server for the order total with the given selection; the member-discount flag is
     * true only when info says so, and the coupon id and source are sent as null when no coupon is
     * chosen. The answer arrives in onPostSolvaTixPreCalculateSuccess.
     */
    fun preCalculate(info: CouponSelectInfo?) {
        preCalculatePresenter.postSolvaTixPreCalculate(
            SolvaTixPreCalculateRequest(
                payData?.mMachineId,
                2,
                payData?.product?.id?.toLong(),
                payData?.selectCount,
                info?.useMemberDiscount == true,
                null,
                info?.coupon?.couponId,
                info?.coupon?.couponSource
            )
        )
    }

    /**
     * Returns 0 with no product. Status 0 or 2 uses the allowance price when isContainAllowance is
     * true and the plain pay price otherwise; any other status uses the pre-order price. For
     * example, status 2 with isContainAllowance false gives getPayMoney(num).
     */
    fun getPayPrice(num: Int, isContainAllowance: Boolean): Long {
        val product = payData?.product ?: return 0
        return if (product.status == 0 || product.status == 2) {
            if (isContainAllowance) product.getAllowanceMoney(num) else product.getPayMoney(num)
        } else {
            product.getPreOrderMoney(num)
        }
    }

    /**
     * Sets up the quantity text, the group-buy badge, the pre-sale terms checkbox and link, and
     * the commit flow. The coupon label only gets a click handler when the order is not a group
     * buy.
     */
    fun initPriceAndButtons() {
        binding.productBuyNumberText.text = payData?.selectCount?.toString()
        val drawable = SimpleDrawable()
            .setCornerRadius(resources.getDimension(R.dimen.dp_4)).setStroke(
                resources.getDimension(R.dimen.dp_1).toInt(),
                resources.getColor(R.color.gacha_color_red)
            )
            .setShap(GradientDrawable.RECTANGLE).build()
        binding.groupOnPeopleLayout.background = drawable
        if (payData?.isGroupOn == true) {
            binding.groupOnPeopleLayout.visibility = View.VISIBLE
            binding.groupOnLabelPeopleText.text = payData?.groupMemberCount.toString() + "人拼"
        } else {
            binding.groupOnPeopleLayout.visibility = View.GONE
            // The first tap fetches the user's coupons, and the dialog opens from
            // onGetMeCouponSuccess; after that the cached response opens it straight away.
            binding.couponLabelText.setOnClickListener {
                    val resp = myCouponResponse
                    if (resp != null) {
                        showCouponDialog(resp)
                    } else {
                        couponPresenter.getMyCoupons(false, 0, false)
                    }

            }
        }

        binding.contractSelectCheckView.isChecked=true
        binding.commitButton.attachActivity(this)
        // The button's enabled state follows the check view's isSelected state after each toggle.
        binding.contractSelectCheckView.setOnClickListener {
            binding.contractSelectCheckView.isChecked = !binding.contractSelectCheckView.isSelected
            if (binding.contractSelectCheckView.isSelected) {
                binding.commitButton.setButtonState(true)
            } else {
                binding.commitButton.setButtonState(false)
            }
        }
        // Builds the terms text with a clickable span that opens the terms page, then colours the
        // same text blue; LinkMovementMethod is needed so the span receives taps.
        var mBuilder = GachaSpannableStringBuilder("《预售条款》")
        mBuilder = mBuilder.setSpan(
            LabelClickableSpan {
                RouterUtils.startActivity(this, "https://api.preorder-shop.example/v1/notice/261")
            },
            "《预售条款》"
        )
        mBuilder = mBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gacha_color_blue)),
            "《预售条款》"
        )
        binding.contractText.text = mBuilder.build()
        binding.contractText.movementMethod = LinkMovementMethod.getInstance()
        binding.commitButton.mGachaCommitCheckButtonClickListener =
            object : GachaCommitCheckButtonClickListener {
                // Checks run in a fixed order and stop at the first failure: the general agreement
                // checkbox, the pre-sale terms check, then the async privacy consent, which must
                // return true before any order is sent.
                override fun OnClickCheckButton() {
                    if (!binding.agreementCheckbox.checkAgreementWithToast()) return
                    if (!binding.contractSelectCheckView.isSelected) {
                        ToastUtils.showShortToast("请同意预售条款")
                        return
                    }
                    GachaCheckUtils.checkPrivacyAgree {
                        if (it) {
                            // runCatching keeps an exception from the activity stack lookup or the
                            // statistics call from stopping the purchase; the event is recorded
                            // only when the activity at stack index size minus 3 is a
                            // PostDetailActivity.
                            runCatching {
                                if (AppActivityManager.getAppManager().isChildAtActivity(
                                        AppActivityManager.getAppManager().activityStackSize - 3,
                                        PostDetailActivity::class.java
                                    )
                                ) {
                                    StatisticsUtils.circleRelateBuy(
                                        "shop",
                                        payData?.mMachineId?.toInt() ?: 0
                                    )
                                }
                            }

                            // Without a bound phone only in-stock products may be bought
                            if (UserSession.isPhoneBound() ||
                                (payData?.product?.status == 0)
                            ) {
                                // A snap-up order goes straight to the snap-up presenter with the
                                // chosen pay type. Other orders go through a DirectBuyPresenter
                                // whose disposable is registered with addDisposable so it can be
                                // cleared along with the activity.
                                if (payData?.isSnapup == true) {
                                    snapPresenter.directPaymentShopForSnap(
                                        payData?.mMachineId ?: 0,
                                        DirectBuyCommitOrderRequestBean(
                                            couponSelectInfo,
                                            payData?.selectCount ?: 0,
                                            payData?.product?.id ?: 0
                                        ),
                                        binding.paySelectCheckBox.selectPayType
                                    )
                                } else {
                                    addDisposable(
                                        DirectBuyPresenter(object :
                                            DirectBuyContract.IAdapter {
                                            // Called back by DirectBuyPresenter with a total
                                            // amount; the order is then committed again with that
                                            // amount added and the selected coupon passed along,
                                            // and the result lands in onCommitOrderSuccess or
                                            // onCommitOrderFailure.
                                            override fun defaultPayment(totalAmount: String?) {
                                                presenter.commitOrderAfterObtainCoupon(
                                                    payData?.mMachineId ?: 0,
                                                    DirectBuyCommitOrderRequestBean(
                                                        couponSelectInfo,
                                                        payData?.selectCount ?: 0,
                                                        payData?.product?.id ?: 0,
                                                        totalAmount
                                                    ),
                                                    couponSelectInfo?.coupon
                                                )
                                            }

                                            override fun getDirectBuyPageView(): BaseView {
                                                return this@SolvaTixOrderPayActivity
                                            }

                                            override fun onError(msg: String?) {
                                            }
                                        }).directBuy(
                                            payData?.mMachineId ?: 0,
                                            DirectBuyCommitOrderRequestBean(
                                                couponSelectInfo,
                                                payData?.selectCount ?: 0,
                                                payData?.product?.id ?: 0
                                            ),
                                            binding.paySelectCheckBox.selectPayType,
                                            couponSelectInfo?.coupon
                                        )
                                    )
                                }
                            } else {
                                // Reached when the phone is not bound and the product status is
                                // not 0, which matches when initBindPhone shows the bind-phone
                                // tip.
                                ToastUtils.showShortToast("购买预售商品请先绑定手机号")
                            }
                        }
                    }
                }
            }

    }

    /**
     * The tip shows only when purchasingCount is non-null and not zero, because the elvis operator
     * binds tighter than ==; tapping it opens the buy-card function detail.
     */
    fun initPurchasingRights() {
        if (payData?.purchasingCount ?: 0 == 0) {
            binding.purchasingRightsTipView.visibility = View.GONE
        } else {
            binding.purchasingRightsTipView.visibility = View.VISIBLE
            binding.purchasingRightsTipView.setCountText(
                payData?.purchasingCount ?: 0,
                payData?.myPurchasingCount ?: 0
            )
            binding.purchasingRightsTipView.setOnClickListener {
                DIntent.showFunctionCardDetailActivity(
                    this@SolvaTixOrderPayActivity,
                    FunctionCardKind.Kind_Buy_Card
                )
            }
        }
    }

    /**
     * A null or empty channel list leaves the pay selector with whatever pay types it already has.
     */
    fun initPayChannels() {
        payData?.support_pay_channels?.takeIf { it.isNotEmpty() }?.let {
            binding.paySelectCheckBox.setPayType(it)
        }
    }

    /**
     * The mini-program entry shows only when a target URI exists, and tapping it opens that URI
     * through WeChatUtils.
     */
    fun initMiniProgramButton() {
        payData?.targetMiniUri?.let { url ->
            binding.wechatMiniLayout.visibility = View.VISIBLE
            binding.wechatMiniLayout.setOnClickListener {
                WeChatUtils.jumpMinProgrom(this, url)
            }
        } ?: run {
            binding.wechatMiniLayout.visibility = View.GONE
        }
    }

    fun initTitle() {
        binding.titleBinding.backImage.setOnClickListener {  AppActivityManager.getAppManager().finishActivity() }
        binding.titleBinding.titleText.text= getString(R.string.order_text)

        // A group-buy order gets the start-group label on the commit button, and every other order
        // gets the standard commit-and-pay string.
        if (payData?.isGroupOn == true) {
            binding.commitButton.setText("立即开团")
        } else {
            binding.commitButton.setText(resources.getString(R.string.commit_info_and_pay))
        }
    }

    /**
     * The !! means a null machine id throws here instead of being sent, and a null count is sent
     * as 1. The response feeds onGetMachinePayAvailableCouponsV2Success, which starts the first
     * pre-calculation.
     */
    fun loadAvailableCoupons() {
        couponPresenter.getMachinePayAvailableCouponsV2(
            MachinePayAvailableCouponsRequest(
                payData?.mMachineId!!,
                2,
                payData?.product?.id?.toLong(),
                payData?.selectCount ?: 1,
                false
            )
        )
    }

    /**
     * Uses the same rule as the commit check: the bind tip shows when the phone is unbound and the
     * product status is anything other than 0, including a null product.
     */
    fun initBindPhone() {
        if (!UserSession.isPhoneBound() &&
            payData?.product?.status != 0
        ) {
            binding.bindMobileTipLayout.visibility = View.VISIBLE
            binding.bindMobileTipLayout.setOnClickListener {
                DIntent.openBindPhoneNumActivity(
                    this@SolvaTixOrderPayActivity,
                    false
                )
            }
        } else {
            binding.bindMobileTipLayout.visibility = View.GONE
        }
    }

    /**
     * Only status 1 shows the final payment row. A filling amount of 0 for the selected count, or
     * a missing one, shows "待定"; otherwise the money label is put in front of the converted
     * amount.
     */
    fun updateFillingMoney() {
        if (payData?.product?.status == 1) {
            if ((payData?.product?.getFillingMoney(payData?.selectCount ?: 0)
                    ?: 0L) == 0L
            ) {
                binding.finalPayPriceLabelText.visibility = View.VISIBLE
                binding.finalPayPriceText.visibility = View.VISIBLE
                binding.finalPayPriceText.text = "待定"
            } else {
                binding.finalPayPriceLabelText.visibility = View.VISIBLE
                binding.finalPayPriceText.visibility = View.VISIBLE
                binding.finalPayPriceText.text =
                    resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        (payData?.product?.getFillingMoney(payData?.selectCount ?: 0) ?: 0L)
                    )
            }
        } else {
            binding.finalPayPriceLabelText.visibility = View.GONE
            binding.finalPayPriceText.visibility = View.GONE
        }
    }

    /**
     * The cover image and name come from bean, while the arrival text reads payData's product.
     * Status 0 shows "现货"; any other status shows the predicted-arrival text, or hides the row
     * when there is none. The name is set inside post, so it is applied after the current layout
     * pass.
     */
    fun updateProductInfo(bean: EggDetailResponseBean.ProductsBean?) {
        TLog.d("product_name----- ", bean.toString())
        bean?.image?.let {
            if (binding.ivCover != null) {
                LoadImageUtils.loadRoundImage(binding.ivCover, it)
            }
        }
        if (payData?.product?.status == 0) {
            binding.arrivalTimeText.visibility = View.VISIBLE
            binding.arrivalTimeText.text = "现货"
        } else {
            binding.arrivalTimeText.visibility = View.VISIBLE
            payData?.mPredictInfo?.let {
                binding.arrivalTimeText.text = it
            } ?: run {
                binding.arrivalTimeText.visibility = View.GONE
            }
        }
        TLog.d("product_name------》", bean.toString())
        binding.nameText.post {
            bean?.name?.let {
                binding.nameText.text = it
            }
        }
    }

    /**
     * A null response leaves the previous total on screen.
     */
    fun updateTotalAmount(response: SolvaTixPreCalculateResponse?) {
        response?.let { binding.needPayPriceText.text =ConvertUtil.convertPrice(it.totalAmount).toMoneyWithMoneyLabelString() }
    }

    /**
     * The order below matters: payData must be read before any view setup, and presenters must
     * exist before loadAvailableCoupons sends the first request. The tips callback may come back
     * after the other steps and then fills the reservation text, policy text and digital-bonus
     * description.
     */
    override fun init(savedInstanceState: Bundle?) {
        applySystemBarInsets(binding.root, false, false)
        applySystemBarInsets(binding.titleBinding.root, true, false)
        applySystemBarInsets(binding.commitButton, false, true)
        readPayDataExtra()
        initTitle()
        initPriceAndButtons()
        updateProductInfo(payData?.product)
        initPresenters()
        TipsConfigsManager.getTipsConfigs(this, object : TipsConfigsContract.IView {
            override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
                binding.tvSelect.setText(response?.tips?.shop_before_reserve_json)
                // The digital-bonus description is visible only when the product has a bonus and
                // its remaining quantity is above 0, the same rule used by updateDigitalBonus.
                if (payData?.product?.hasBonus() == true) {
                    binding.tvDigitalExtraDesc.text =
                        response?.tips?.getDigitalPayDesc(this@SolvaTixOrderPayActivity)
                    if ((payData?.product?.getBonusResidueQuantity() ?: 0) > 0) {
                        binding.tvDigitalExtraDesc.visible()
                    } else {
                        binding.tvDigitalExtraDesc.gone()
                    }
                } else {
                    binding.tvDigitalExtraDesc.gone()
                }
                binding.contractDesText.text= response?.tips?.getMachineShopReservePolicy()
            }
        })
        updateFillingMoney()
        initBindPhone()
        initPayChannels()
        initMiniProgramButton()
        initPurchasingRights()
        updateDigitalBonus()
        loadAvailableCoupons()
    }

    /**
     * The discount row is hidden only when the deduction is null; a zero deduction still shows
     * both views.
     */
    fun updateTotalOnSale(response: SolvaTixPreCalculateResponse?) {
        val discount = response?.getTotalDeductMoney()
        if (discount == null) {
            binding.tvTotalOnsalePrice.gone()
            binding.tvTotalOnSaleLabel.gone()
        } else {
            binding.tvTotalOnsalePrice.visible()
            binding.tvTotalOnSaleLabel.visible()
            binding.tvTotalOnsalePrice.text = ConvertUtil.convertPrice(discount).toMoneyWithMoneyLabelString()
        }
    }

    /**
     * Shows the price for a single unit, so it does not change with selectCount. The allowance
     * price is used only while the real allowance is in progress. It also sets
     * bottomNotificationType for the result page; a status outside 0 to 2 leaves both unchanged.
     */
    fun updatePriceViews() {
        val isContainAllowance = payData?.product?.getRealAllowance()?.isAllowanceInProgress() == true
        val price = ConvertUtil.convertPrice(getPayPrice(1, isContainAllowance))
        val fillingMoney = payData?.product?.getFillingMoney(1)
        when (payData?.product?.status) {
            0 -> {
                binding.priceDesView.showPrice(price)
                bottomNotificationType = BottomNotificationType.TYPE_MACHINE_BUY
            }
            1 -> {
                binding.priceDesView.showPreorderPrice(
                    price,
                    ConvertUtil.convertPrice(fillingMoney ?: 0L)
                )
                bottomNotificationType = BottomNotificationType.TYPE_MACHINE_PREORDER
            }
            2 -> {
                binding.priceDesView.showReservePrice(price)
                bottomNotificationType = BottomNotificationType.TYPE_MACHINE_RESERVATION
            }
        }
    }

    /**
     * Merges the order's available coupons with the user's own list before opening the dialog. The
     * member rule is withheld from the dialog when the newer price applies. Confirming a choice
     * replaces couponSelectInfo and runs preCalculate, so the total updates again through the
     * callback.
     */
    fun showCouponDialog(couponV2Response: CouponV2Response) {
        val coupons = PurchaseDisplayHelper.buildCouponSelectionGroup(
            availableCouponsResponse?.coupons,
            couponV2Response.coupons
        )
        val memberRule = if (payData?.isUsedNewerPrice == true) null else payData?.memberRule
        val condition = CouponCondition(
            allowCommon = true,
            id = payData?.mMachineId,
            allow_source_type = 2
        ).apply {
            quantity = payData?.selectCount ?: 1
            productId = payData?.product?.id?.toLong()
            discountRate = payData?.memberRule?.discount_rate
        }
        CouponSelectDefaultDialogFragment.newInstance(
            coupons, memberRule, condition,
            couponSelectInfo,
            payData?.isUsedNewerPrice == true
        ) { info ->
            couponSelectInfo = info
            preCalculate(info)
        }.showDialogFragment(this)
    }

    /**
     * The count is the first bonus entry's quantity times selectCount; for example, a quantity of
     * 3 and a count of 2 show "x 6". The view stays hidden without a bonus or once the remaining
     * bonus quantity is 0 or below.
     */
    fun updateDigitalBonus() {
        if (payData?.product?.hasBonus() == true) {
            val bonusMultiple = payData?.product?.bonus?.firstOrNull()?.quantity ?: 0
            if ((payData?.product?.getBonusResidueQuantity() ?: 0) > 0) {
                binding.digitalProductInfo.root.visible()
                binding.digitalProductInfo.bonusNameText.text=  payData?.product?.bonus?.get(0)?.bonus_name
                binding.digitalProductInfo.bonusCountText.text=  "x ${bonusMultiple * (payData?.selectCount ?: 0)}"
            } else {
                binding.digitalProductInfo.root.gone()
            }
        } else {
            binding.digitalProductInfo.root.gone()
        }
    }

    /**
     * Group-buy orders always get the no-coupon text, and the label's enabled state and arrow are
     * left as they were. Otherwise the helper turns the selection, the recommended coupon and the
     * member rule into the text, the enabled flag and the arrow visibility.
     */
    fun updateCouponDisplay(info: CouponSelectInfo?, response: SolvaTixPreCalculateResponse) {
        if (payData?.isGroupOn == true) {
            binding.selectCouponText.text = "该商品不可使用优惠券"
        } else {
            val state = PurchaseDisplayHelper.calculateCouponDisplayState(
                info,
                recommendCoupon,
                payData?.memberRule,
                false
            )
            binding.selectCouponText.text = state.text
            binding.couponLabelText.isEnabled = state.isEnabled
            if (state.showArrow) {
                binding.goSelectCouponImage.visibility = View.VISIBLE
            } else {
                binding.goSelectCouponImage.visibility = View.GONE
            }
        }
    }

    /**
     * Runs after every pre-calculation: the first one after coupons load, and one after each
     * dialog choice.
     */
    fun onPreCalculateResult(response: SolvaTixPreCalculateResponse) {
        updateCouponDisplay(couponSelectInfo, response)
        updateTotalAmount(response)
        updateTotalOnSale(response)
        updatePriceViews()

    }

    override fun onGetSolvaTixDetail(responseBean: EggDetailResponseBean) {
    }

    /**
     * The statistics calls are wrapped so a failure there cannot block the result page. The
     * response fields are filled before showEggResultActivity so the result page can read them,
     * and this activity is then finished. SolvaTixPayComplete is posted on RxBus with the machine
     * id for any listeners.
     */
    override fun onCommitOrderSuccess(responseBean: BriviTixResponseBean) {
        runCatching {
            StatisticsUtils.eventProductBuy(
                this,
                payData?.selectCount ?: 0,
                payData?.product?.getPrice() ?: 0,
                MtaTargetType.PAGE_DIRECT_BUY
            )
            StatisticsUtils.eventDefault(this, TrackData.Shop.buyTheGacha)
        }
        // buyCount counts the returned result items and is 0 when the result list is null.
        responseBean.buyCount = responseBean.result?.size ?: 0
        responseBean.mFromType = 3
        ToastUtils.show(this, "付款成功")
        RxBus.default?.post(SolvaTixPayComplete(payData?.mMachineId))
        responseBean.mMachineId = payData?.mMachineId
        responseBean.mNotificationType = bottomNotificationType
        responseBean.isNeedShowRepickButton = true
        DIntent.showEggResultActivity(this, responseBean)
        AppActivityManager.getAppManager().finishActivity()
        StatisticsUtils.eventPayState(
            payData?.product?.id?.toLong(),
            payData?.product?.name,
            StatisticsUtils.PAY_STATE_SUCCESS,
            StatisticsUtils.PAY_TYPE_MACHINE_BUY
        )
    }

    /**
     * Records only a failed-payment event; the selection and the views stay as they are, so the
     * user can try again.
     */
    override fun onCommitOrderFailure() {
        StatisticsUtils.eventPayState(
            payData?.product?.id?.toLong(),
            payData?.product?.name,
            StatisticsUtils.PAY_STATE_FAIL,
            StatisticsUtils.PAY_TYPE_MACHINE_BUY
        )
    }

    override fun onGetRealateMachineSuccess(
        responseBean: LocalMachineList,
        needLoad: Boolean
    ) {
    }

    /**
     * Every pre-calculation result is handled by onPreCalculateResult.
     */
    override fun onPostSolvaTixPreCalculateSuccess(response: SolvaTixPreCalculateResponse) {
        onPreCalculateResult(response)
    }

    override fun onGetMeCouponSuccess(
        bean: CouponResponseBean,
        hasFilterPrice: Boolean,
        source: Int
    ) {
        super.onGetMeCouponSuccess(bean, hasFilterPrice, source)
    }

    override fun onGetBraleLiaV2MeAvailableCouponsSuccess(bean: CouponResponseBean) {
        super.onGetBraleLiaV2MeAvailableCouponsSuccess(bean)
    }

    override fun onGetBraleLiaV2CouponsAndObtainCouponsSuccess(response: BraleLiaV2CouponsResponse) {
        super.onGetBraleLiaV2CouponsAndObtainCouponsSuccess(response)
    }

    /**
     * Stores the response and its first recommended coupon. Both branches build the same
     * CouponSelectInfo, so when a recommendation exists it replaces any earlier choice, with the
     * member-discount flag set whenever the member rule has a discount rate. Without a
     * recommendation the earlier choice is kept, and the pre-calculation runs either way.
     */
    override fun onGetMachinePayAvailableCouponsV2Success(bean: CouponV2PayAvailableCouponsResponse) {
        super.onGetMachinePayAvailableCouponsV2Success(bean)
        availableCouponsResponse = bean
        recommendCoupon = bean.firstRecommendCoupon()
        if (recommendCoupon != null) {
            couponSelectInfo = if (couponSelectInfo == null) {
                CouponSelectInfo(payData?.memberRule?.discount_rate != null, recommendCoupon)
            } else {
                CouponSelectInfo(payData?.memberRule?.discount_rate != null, recommendCoupon)
            }
        }
        preCalculate(couponSelectInfo)
    }

    override fun onGetCouponValidSuccess(bean: CouponValidList) {
        super.onGetCouponValidSuccess(bean)
    }

    /**
     * This overload takes the V2 response; it caches the list for later label taps and opens the
     * selection dialog right away.
     */
    override fun onGetMeCouponSuccess(
        responseBean: CouponV2Response,
        hasFilterPrice: Boolean,
        source: Int
    ) {
        super.onGetMeCouponSuccess(responseBean, hasFilterPrice, source)
        myCouponResponse = responseBean
        showCouponDialog(responseBean)
    }

    override fun onGetMeTotalCouponSuccess(
        responseBean: CouponResponseBean,
        storeCoupons: StoreCouponsResponse?,
        source: Int
    ) {
        super.onGetMeTotalCouponSuccess(responseBean, storeCoupons, source)
    }

    override fun obtainGachaMachineCouponSuccess(responseBean: CouponObtainResponse?, adapterPosition: Int?) {
        super.obtainGachaMachineCouponSuccess(responseBean, adapterPosition)
    }

    override fun obtainMachineCanCouponsSuccess(responseBean: CouponV2Response) {
        super.obtainMachineCanCouponsSuccess(responseBean)
    }

    override fun onCouponSelectionGroupV2Success(group: CouponSelectionGroupV2) {
        super.onCouponSelectionGroupV2Success(group)
    }

    /**
     * Only calls the interface default; the coupons the screen keeps come from
     * onGetMachinePayAvailableCouponsV2Success alone.
     */
    override fun onGetCouponValidSuccess(bean: CouponV2PayAvailableCouponsResponse) {
        super.onGetCouponValidSuccess(bean)
    }
}
