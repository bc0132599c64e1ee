/*
 * Shows the purchase-confirmation panel for one product of a machine. loadData reads a
 * PayDataIntent from the arguments, copies its values into fields, fills the views and asks for
 * the coupons that apply to this purchase. The chain onGetMachinePayAvailableCouponsV2Success →
 * requestPreCalculate → onPostSolvaTixPreCalculateSuccess → onPreCalculated then updates the
 * coupon text, totals and price view. A coupon picked in the selection dialog reruns that
 * pre-calculation. The commit button sends the order down one of three paths (snap-up, group-on or
 * direct buy), and the presenters report back through the IView callbacks below.
 */
package cc.topop.gacha.ui.solvatix.view

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.GroupOnBuySuccessEvent
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixGroupOnRequest
import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean.ProductsBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.toMoneyWithMoneyLabelString
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.common.utils.payassist.PurchaseDisplayHelper
import cc.topop.gacha.databinding.ItemDialogSolvaTixCommitBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.buy.contract.SnapupContract
import cc.topop.gacha.ui.groupon.contract.GroupOnContract
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.v4.view.GachaCommitCheckButtonClickListener
import cc.topop.gacha.ui.widget.BottomNotificationType
import cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog.CouponSelectDefaultDialogFragment
import app.buy.DirectBuyPresenter
import app.buy.MachinePayPreCalculatePresenter
import app.buy.SnapupPresenter
import buy.PreCalculateModel
import buy.SnapupModel
import app.solvatix.SolvaTixModel
import solvatix.SolvaTixPresenter
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import app.groupon.GroupOnModel
import groupon.GroupOnPresenter
import app.user.UserSession
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import okhttp3.ResponseBody

/**
 * Implements four view contracts, so each presenter built in initPresenters calls its results back
 * into this fragment.
 */
open class SolvaTixCommitDialogFragment : ProgressFragment(), SolvaTixContract.IView, GroupOnContract.IView, MeCouponContract.IView, MachinePayPreCalculateContract.IView {
    /**
     * Binds to the fragment's existing view on first access and caches the result for the life of
     * that view, so later accesses skip the bind.
     */
    private val binding by object : ReadOnlyProperty<Fragment, ItemDialogSolvaTixCommitBinding> {
        private var cachedBinding: ItemDialogSolvaTixCommitBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): ItemDialogSolvaTixCommitBinding {
            cachedBinding?.let { return it }
            // requireView throws when no view exists, and the error is rethrown with a message
            // saying the binding was read before onCreateView or after onDestroyView.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            // Binds rather than inflates, so the layout returned by getLayoutId must contain every
            // id this binding class expects.
            val created = ItemDialogSolvaTixCommitBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            // 视图销毁时清除缓存的 Binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }
    /**
     * The presenters are all assigned in initPresenters, called from loadData; using one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCouponPresenter: MeCouponContract.IPresenter
    lateinit var mGroupOnPresenter: GroupOnContract.IPresenter
    lateinit var mPresenter: SolvaTixContract.IPresenter
    lateinit var mSnapPresenter: SnapupContract.IPresenter
    lateinit var mMachinePayPreCalculatePresenter: MachinePayPreCalculateContract.IPresenter
    /**
     * product, selectCount, machineId and isSnapup are copied from data in initData and can only
     * be changed inside this class.
     */
    var product: ProductsBean? = null
        private set
    var selectCount: Int = 0
        private set
    var machineId: Long = 0
        private set
    private var predictInfo: String? = null
    /**
     * Set by updateCommitButton from the product status and passed to the result screen in
     * onCommitOrderSuccess; stays null for statuses other than 0, 1 and 2.
     */
    private var bottomNotificationType: Int? = null
    var isSnapup: Boolean = false
        private set
    /**
     * Pay channels handed to payTypeView. initData narrows this list for group-on orders.
     */
    private var support_pay_channels: List<String>? = null
    private var data: PayDataIntent? = null
    /**
     * The latest available-coupons reply. showCouponDialog merges it with the user's coupon list.
     */
    private var availableCouponsResponse: CouponV2PayAvailableCouponsResponse? = null
    /**
     * Holds the user's coupon list once it has been fetched, so later taps on the coupon row open
     * the dialog without another request.
     */
    private var couponResponse: cc.topop.gacha.bean.responsebean.CouponV2Response? = null
    /**
     * The current coupon choice. It goes into every order request bean and pre-calculation, and is
     * replaced by the recommended coupon or by the dialog's result.
     */
    private var couponSelectInfo: CouponSelectInfo? = null
    private var recommendCoupon: CouponV2? = null

    /**
     * Notified after a successful order commit, before the result screen opens.
     */
    private var mOnCompleteBuyListener: OnCompleteBuyListener? = null;
    /**
     * Asks the server for the final amounts with the current coupon choice. With no choice, member
     * discount is false and the coupon id and source are null. Source type 2 matches the value
     * used in requestAvailableCoupons and the coupon condition.
     */
    private fun requestPreCalculate(useCouponInfo: CouponSelectInfo?){
        mMachinePayPreCalculatePresenter.postSolvaTixPreCalculate(
            SolvaTixPreCalculateRequest(
                machineId,
                2,
                product?.id?.toLong(),
                selectCount,
                useCouponInfo?.useMemberDiscount ?: false,
                null,
                useCouponInfo?.coupon?.couponId,
                useCouponInfo?.coupon?.couponSource
            )
        )
    }

    /**
     * Only a PayDataIntent stored under "data" is taken. Otherwise data stays null, and every
     * later read falls back to its default, such as selectCount 0 and machineId 0.
     */
    private fun readArguments() {
        val args = getArguments()
        if (args != null) {
            val _obj = args.getSerializable("data")
            if (_obj is PayDataIntent) {
                data = _obj
            }
        }
    }

    private fun bindClickListeners() {
        // True when data is null, isGroupOn is null or isGroupOn is false, so the coupon row gets
        // a click handler in every case except a group-on order.
        if (data?.isGroupOn?.not() != false) {
            binding.layoutCoupon.setOnClickListener {
                // On the first tap the coupons are fetched, and the dialog opens later from
                // onGetMeCouponSuccess. Later taps reuse the cached response.
                couponResponse?.let { showCouponDialog(it) } ?: run {
                    mCouponPresenter.getMyCoupons(false, 0, false)
                }
            }
        }

        binding.btnCommit.mGachaCommitCheckButtonClickListener = (object : GachaCommitCheckButtonClickListener {
            override fun OnClickCheckButton() {
                // Stops here when the agreement box is not checked; checkAgreementWithToast shows
                // its own message.
                if (!binding.agreementView.checkAgreementWithToast()) return
                try {
                    // Records a statistics event when the activity three below the top of the
                    // stack is a PostDetailActivity. Any error here is swallowed so statistics
                    // never stop the purchase.
                    if (AppActivityManager.getAppManager()
                            .isChildAtActivity(
                                AppActivityManager.getAppManager().activityStackSize - 3,
                                PostDetailActivity::class.java
                            )
                    ) {
                        StatisticsUtils.circleRelateBuy("shop", machineId.toInt())
                    }
                } catch (e: Throwable) { }

                // A user who is not logged in may only buy a product whose status is 0. For
                // example, status 1 and not logged in shows the toast and returns without
                // ordering.
                if (!UserSession.isLogin() && (product == null || product?.status != 0)) {
                    ToastUtils.showShortToast("购买预售商品请先绑定手机号")
                    return
                }

                // Snap-up takes priority over group-on, and direct buy is the fallback when
                // neither applies.
                if (isSnapup) {
                    mSnapPresenter.directPaymentShopForSnap(
                        machineId,
                        DirectBuyCommitOrderRequestBean(
                            couponSelectInfo,
                            selectCount,
                            product?.id ?: 0
                        ),
                        binding.payTypeView.selectPayType
                    )
                } else if (data?.isGroupOn == true) {
                    // The group-on request carries no coupon. Its result arrives in
                    // onGetSolvaTixGroupOnBuyResultSuccess.
                    mGroupOnPresenter.getSolvaTixGroupOnBuy(
                        machineId,
                        SolvaTixGroupOnRequest(
                            product_id = product?.id?.toLong(),
                            quantity = selectCount,
                            group_id = data?.mTargetGroupId
                        )
                    )
                } else {
                    // A new DirectBuyPresenter is built for each click. Its defaultPayment
                    // callback commits the order through mPresenter with the address id it
                    // receives, and the outcome comes back in onCommitOrderSuccess or
                    // onCommitOrderFailure.
                    val directBuyPresenter = DirectBuyPresenter(object : DirectBuyContract.IAdapter {
                        override fun defaultPayment(addressId: String?) {
                            mPresenter.commitOrderAfterObtainCoupon(
                                machineId,
                                DirectBuyCommitOrderRequestBean(
                                    couponSelectInfo,
                                    selectCount,
                                    product?.id ?: 0,
                                    addressId
                                ),
                                couponSelectInfo?.coupon
                            )
                        }

                        override fun getDirectBuyPageView(): BaseView = this@SolvaTixCommitDialogFragment
                    })
                    // The returned disposable is registered through addDisposable so the fragment
                    // keeps track of the request.
                    addDisposable(
                        directBuyPresenter.directBuy(
                            machineId,
                            DirectBuyCommitOrderRequestBean(
                                couponSelectInfo,
                                selectCount,
                                product?.id ?: 0,
                                null
                            ),
                            binding.payTypeView.selectPayType,
                            couponSelectInfo?.coupon
                        )
                    )
                }
            }
        })
    }

    /**
     * Each presenter gets this fragment as its view and a new model instance.
     */
    private fun initPresenters() {
        mGroupOnPresenter = GroupOnPresenter(this, GroupOnModel())
        mPresenter = SolvaTixPresenter(this, SolvaTixModel())
        mSnapPresenter = SnapupPresenter(this, SnapupModel())
        mCouponPresenter = MeCouponPresenter(this, MeCouponModel())
        mMachinePayPreCalculatePresenter = MachinePayPreCalculatePresenter(
            this@SolvaTixCommitDialogFragment,
            PreCalculateModel()
        )
    }

    /**
     * Only a non-empty list is pushed to payTypeView. A null or empty list leaves the view's
     * current pay types as they are.
     */
    private fun updatePayChannels() {
        if ((support_pay_channels?.size ?: 0) > 0) {
            support_pay_channels?.let {
                binding.payTypeView.setPayType(it)
            }
        }
    }

    /**
     * The mini-program entry is shown only when targetMiniUri is not null and the order is not
     * group-on; it opens that URI through WeChatUtils.
     */
    private fun updateWeChatEntry() {
        val url = data?.targetMiniUri
        if (url != null) {
            if (data?.isGroupOn == true) {
                binding.layoutMiniProgram.visibility = View.GONE
            } else {
                binding.layoutMiniProgram.visibility = View.VISIBLE
                binding.layoutMiniProgram.setOnClickListener {
                    WeChatUtils.jumpMinProgrom(context, url)
                }
            }
        } else {
            binding.layoutMiniProgram.visibility = View.GONE
        }
    }
    /**
     * The request always sends use_member_discount as false. Its reply triggers the first
     * pre-calculation, which is why loadData calls this last, after product and selectCount are
     * filled.
     */
    private fun requestAvailableCoupons(){
        mCouponPresenter.getMachinePayAvailableCouponsV2(
            MachinePayAvailableCouponsRequest(
                source_id = machineId,
                source_type = 2,
                product_id = product?.id?.toLong(),
                quantity = selectCount,
                use_member_discount = false)
        )
    }

    /**
     * Follows the same rule as the commit check: the bind-phone row is hidden for logged-in users
     * and for status 0 products, and shown otherwise with a link to bind a phone.
     */
    private fun updateBindPhone() {
        if (UserSession.isLogin()) {
            binding.layoutBindPhone.visibility = View.GONE
        } else if (product?.status == 0) {
            binding.layoutBindPhone.visibility = View.GONE
        } else {
            binding.layoutBindPhone.visibility = View.VISIBLE
            binding.layoutBindPhone.setOnClickListener {
                DIntent.openBindPhoneNumActivity(context, false)
            }
        }
    }

    /**
     * The deposit row appears only for status 1. A filling amount of 0 for selectCount shows a
     * fixed placeholder text instead of a price.
     */
    private fun updateStatusViews() {
        if (product?.status != null && product?.status == 1) {
            val depositMoney = product?.getFillingMoney(selectCount)?:0L
            if (depositMoney == 0L) {
                binding.tvDepositLabel.visibility = View.VISIBLE
                binding.tvDeposit.visibility = View.VISIBLE
                binding.tvDeposit.text = "待定"

            } else {
                binding.tvDepositLabel.visibility = View.VISIBLE
                binding.tvDeposit.visibility = View.VISIBLE
                binding.tvDeposit.text = resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(product?.getFillingMoney(
                    selectCount)?:0)
            }
        } else {
            binding.tvDepositLabel.visibility = View.GONE
            binding.tvDeposit.visibility = View.GONE
        }
    }

    /**
     * The cover and name come from the argument, but the status check reads the product field.
     * Status 0 shows fixed text, and any other status shows predictInfo or hides the row when
     * predictInfo is null.
     */
    private fun bindProductInfo(responseBean: ProductsBean?) {
        responseBean?.image?.let {
            LoadImageUtils.loadRoundImage(binding.ivCover, it)
        }
        if (product?.status == 0) {
            binding.tvPredictInfo.visibility = View.VISIBLE
            binding.tvPredictInfo.text = "现货"
        } else {
            binding.tvPredictInfo.visibility = View.VISIBLE
            if (predictInfo != null) {
                binding.tvPredictInfo.text = predictInfo
            } else {
                binding.tvPredictInfo.visibility = View.GONE
            }
        }
        binding.catPawView.setDataDefault(data?.isFreeShipping)
        responseBean?.name?.let {
            binding.tvName.text = it
        }
    }

    /**
     * For group-on orders only the balance channel is kept. For example, [other, Balance] becomes
     * [Balance], and a null or empty list becomes [Balance]. A list without Balance becomes empty,
     * so updatePayChannels leaves the view untouched.
     */
    private fun initData() {
        product = data?.product
        selectCount = data?.selectCount ?: 0
        machineId = data?.mMachineId ?: 0
        predictInfo = data?.mPredictInfo
        isSnapup = data?.isSnapup ?: false
        if (data?.isGroupOn== true) {
            if ((data?.support_pay_channels?.size ?: 0) > 0) {
                data?.support_pay_channels?.let {
                    val payType = ArrayList<String>()
                    for (item in it) {
                        if (item == PayType.Balance.value) {
                            payType.add(item)
                        }
                    }
                    support_pay_channels = payType
                }
            } else {
                support_pay_channels = arrayListOf(PayType.Balance.value)
            }
        } else {
            support_pay_channels = data?.support_pay_channels
        }
    }

    /**
     * A null response leaves the previously shown total in place.
     */
    private fun showTotalAmount(responseBean: SolvaTixPreCalculateResponse?) {
        if (responseBean != null) {
            binding.tvTotalPrice.text = ConvertUtil.convertPrice(responseBean.totalAmount).toMoneyWithMoneyLabelString()
        }
    }

    /**
     * The deduction rows are hidden only when getTotalDeductMoney returns null; a value of 0 is
     * still shown.
     */
    private fun showTotalDeduct(responseBean: SolvaTixPreCalculateResponse?){
        val totalDeductMoney = responseBean?.getTotalDeductMoney()

        if(totalDeductMoney==null){
            binding.tvTotalOnsalePrice.gone()
            binding.tvTotalOnSaleLabel.gone()
        }else{
            binding.tvTotalOnsalePrice.visible()
            binding.tvTotalOnSaleLabel.visible()
            binding.tvTotalOnsalePrice.text = ConvertUtil.convertPrice(totalDeductMoney).toMoneyWithMoneyLabelString()
        }

    }

    /**
     * Shows the price of a single unit (type 1), not the total for selectCount. It uses the
     * allowance price while the product's allowance is in progress. The status chooses the price
     * layout and the notification type passed on to the result screen.
     */
    private fun updateCommitButton() {
        val useEX = product?.getRealAllowance()?.isAllowanceInProgress()?:false
        val payPrice = ConvertUtil.convertPrice(getPayPrice(1, useEX))
        val depositPrice = product?.getFillingMoney(1)
        when (product?.status) {
            1 -> {
                binding.priceView?.showPreorderPrice(payPrice, ConvertUtil.convertPrice(depositPrice?:0))
                bottomNotificationType= BottomNotificationType.TYPE_MACHINE_PREORDER
            }
            0 -> {
                bottomNotificationType= BottomNotificationType.TYPE_MACHINE_BUY
                binding.priceView?.showPrice(payPrice)
            }
            2 -> {
                binding.priceView?.showReservePrice(payPrice)
                bottomNotificationType= BottomNotificationType.TYPE_MACHINE_RESERVATION
            }
            else -> {

            }
        }
    }

    /**
     * 展示优惠券
     * */
    private fun showCouponDialog(response: cc.topop.gacha.bean.responsebean.CouponV2Response) {

        // Builds the dialog's groups from both the available-coupons reply and the user's coupon
        // list; the first may still be null if its request has not returned.
        val couponSelectionGroup =
            PurchaseDisplayHelper.buildCouponSelectionGroup(
                availableCouponsResponse?.coupons,
                response.coupons
            )

        // The member rule is not offered when the newer price is in use.
        val memberRule = if (data?.isUsedNewerPrice == true){
            null
        }else{
            data?.memberRule?.takeIf { data!=null }
        }

        val couponCondition = CouponCondition(
            allowCommon = true,
            id = machineId,
            allow_source_type = 2
        )

        // Quantity falls back to 1 here, whereas selectCount falls back to 0 in initData.
        couponCondition.quantity = data?.selectCount?:1
        couponCondition.productId = product?.id?.toLong()
        couponCondition.discountRate = data?.memberRule?.discount_rate

        // The dialog's callback stores the new choice and reruns the pre-calculation. The lambda
        // parameter shadows the field, so the assignment uses this.
        CouponSelectDefaultDialogFragment.newInstance(couponSelectionGroup, memberRule,couponCondition,couponSelectInfo, isNewerPrice = data?.isUsedNewerPrice == true){ couponSelectInfo ->
            this.couponSelectInfo = couponSelectInfo
            requestPreCalculate(couponSelectInfo)
        }.showDialogFragment(requireActivity() as BaseActivity)
    }

    /**
     * The bonus count shown is the first bonus's per-unit quantity times selectCount; for example,
     * 2 per unit and 3 selected shows "x 6". The row is hidden when the product has no bonus or
     * none remains.
     */
    private fun updateBonusView() {
        if (product?.hasBonus() == true) {
            val bonusQuantity = product?.bonus?.firstOrNull()?.quantity ?: 0
            if ((product?.getBonusResidueQuantity() ?: 0) > 0) {
                binding.layoutBonus.root.visible()
                binding.layoutBonus.tvBonusName.text = product?.bonus?.get(0)?.bonus_name
                binding.layoutBonus.tvBonusCount.text = "x ${bonusQuantity * selectCount}"
            } else {
                binding.layoutBonus.root.gone()
            }
        }else{
            binding.layoutBonus.root.gone()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dialog_machine_buy_commit
    }

    /**
     * Order matters here. readArguments must run before initData, and initPresenters before
     * bindClickListeners and requestAvailableCoupons. The coupon request goes last because it
     * reads product and selectCount.
     */
    override fun loadData() {
        readArguments()
        initPresenters()
        initData()
        updateCommitButtonLabel()
        loadTipsConfigs()
        bindClickListeners()
        updateGroupMember()
        binding.tvName.text = product?.name
        binding.tvCount.text = selectCount.toString()
        bindProductInfo(product)
        updateStatusViews()
        updateBindPhone()
        updatePayChannels()
        updateWeChatEntry()
        showPurchasingTip()
        updateBonusView()
        requestAvailableCoupons()
    }

    /**
     * The tip is shown for any non-zero purchasing count and opens the buy-card detail page when
     * tapped.
     */
    private fun showPurchasingTip() {
        if ((data?.purchasingCount ?: 0) != 0) {
            binding.purchasingTipView.visibility = View.VISIBLE
            binding.purchasingTipView.setCountText(data?.purchasingCount ?: 0, data?.myPurchasingCount ?: 0)
            binding.purchasingTipView.setOnClickListener {
                DIntent.showFunctionCardDetailActivity(context, FunctionCardKind.Kind_Buy_Card)
            }
        } else {
            binding.purchasingTipView.visibility = View.GONE
        }
    }

    /**
     * Caches the list so later taps skip the request, then opens the dialog for this first tap.
     */
    override fun onGetMeCouponSuccess(responseBean: cc.topop.gacha.bean.responsebean.CouponV2Response,isCanUsed: Boolean, totalCount: Int) {
        super.onGetMeCouponSuccess(responseBean, isCanUsed, totalCount)
        couponResponse = responseBean
        showCouponDialog(responseBean)
    }

    /**
     * When the server recommends a coupon, it replaces the current choice, with member discount on
     * when the member rule has a discount rate. A pre-calculation is always requested, even
     * without a recommendation, using whatever choice is current.
     */
    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        super.onGetMachinePayAvailableCouponsV2Success(response)
        availableCouponsResponse = response
        recommendCoupon = response.firstRecommendCoupon()

        if(recommendCoupon !=null){
            if (couponSelectInfo==null) {
                couponSelectInfo= CouponSelectInfo(useMemberDiscount = data?.memberRule?.discount_rate != null,coupon = recommendCoupon)
            } else {
                couponSelectInfo= CouponSelectInfo(useMemberDiscount = data?.memberRule?.discount_rate != null,coupon = recommendCoupon)
            }
        }
        requestPreCalculate(couponSelectInfo)
    }

    override fun onPostSolvaTixPreCalculateSuccess(response: SolvaTixPreCalculateResponse) {
        onPreCalculated(response)
    }

    /**
     * Open so a subclass can change how the coupon row is shown. Group-on orders get fixed text,
     * and the row's enabled state and arrow are left as they are.
     */
    open fun updateCouponDisplay(selectedCoupon: CouponSelectInfo?, response: SolvaTixPreCalculateResponse?) {
        if (data?.isGroupOn == true) {
            binding.tvCoupon.text = "该商品不可使用优惠券"
        } else {
            val couponState = PurchaseDisplayHelper.calculateCouponDisplayState(
                selectedCoupon,
                recommendCoupon,
                data?.memberRule,
                false
            )
            binding.tvCoupon.text = couponState.text

            binding.layoutCoupon.isEnabled = couponState.isEnabled

            if(couponState.showArrow) binding.ivCouponArrow.visibility = View.VISIBLE else binding.ivCouponArrow.visibility = View.GONE
        }


    }

    /**
     * Refreshes the coupon text, total, deduction and unit price together after each
     * pre-calculation.
     */
    private fun onPreCalculated(response: SolvaTixPreCalculateResponse?){
        updateCouponDisplay(this.couponSelectInfo, response)
        showTotalAmount(response)
        showTotalDeduct(response)
        updateCommitButton()
    }

    /**
     * Statistics run inside a try block so a tracking error cannot stop the result screen from
     * opening.
     */
    override fun onCommitOrderSuccess(responseBean: BriviTixResponseBean) {
        try {
            StatisticsUtils.eventProductBuy(requireContext(),selectCount,product?.getPrice() ?: 0, MtaTargetType.PAGE_DIRECT_BUY)
            StatisticsUtils.eventDefault(context, TrackData.Shop.buyTheGacha)
        }catch (e: Exception){
            e.printStackTrace()
        }
        // buyCount is taken from the number of result items, and 0 when the result is null.
        responseBean.buyCount = responseBean.result?.size ?: 0
        responseBean.mFromType = 3
        ToastUtils.show(requireContext(), "付款成功")
        mOnCompleteBuyListener?.onCompleteBuy()
        DIntent.showEggResultActivity(activity, responseBean.apply {
            mMachineId = machineId
            mNotificationType = this@SolvaTixCommitDialogFragment.bottomNotificationType
            this.isNeedShowRepickButton = true
        })
        StatisticsUtils.eventPayState(product?.id?.toLong(),product?.name,StatisticsUtils.PAY_STATE_SUCCESS,StatisticsUtils.PAY_TYPE_MACHINE_BUY)
        // Finishes the hosting activity, not just this fragment, after the result screen has been
        // started.
        activity?.finish()
    }

    /**
     * A failed commit only records a failure statistic; no message is shown here.
     */
    override fun onCommitOrderFailure() {
        StatisticsUtils.eventPayState(product?.id?.toLong(),product?.name,StatisticsUtils.PAY_STATE_FAIL,StatisticsUtils.PAY_TYPE_MACHINE_BUY)
    }

    /**
     * Callbacks from the implemented contracts that this screen does not use.
     */
    override fun onGetRealateMachineSuccess(responseBean: LocalMachineList, fromPayment: Boolean) = Unit

    /**
     * 团购部分
     * */

    override fun onGetSolvaTixGroupOnBuyResultSuccess(mSolvaTixGroupOnResultResponse: SolvaTixGroupOnResultResponse) {
        super.onGetSolvaTixGroupOnBuyResultSuccess(mSolvaTixGroupOnResultResponse)
        TLog.d("mSolvaTixGroupOnResultResponse","mSolvaTixGroupOnResultResponse = $mSolvaTixGroupOnResultResponse")
        // The activity is finished before the success event is posted, so listeners on RxBus
        // receive it after this screen starts closing.
        activity?.finish()
        RxBus.getDefault()?.post(GroupOnBuySuccessEvent(true, mSolvaTixGroupOnResultResponse))
    }

    override fun onGetShopGroupMiniCodeSuccess(response: ResponseBody?, platform: Platform) = Unit

    override fun onGetSolvaTixDetail(responseBean: EggDetailResponseBean) = Unit


    /**
     * The type value is passed straight to the product's money getters. For status 0 or 2, a
     * group-on order for a product that allows group-on uses the group price; otherwise the
     * allowance or normal price is used. Any other status, including null, uses the pre-order
     * price, and a null product yields 0.
     */
    fun getPayPrice(type: Int,isUsedExclusive:Boolean): Long {
        return when (product?.status) {
            0,2 -> {
                if (data?.isGroupOn == true && product?.isCanGroupOn() == true){
                    product?.getPayGroupMoney(type) ?: 0

                }else{
                    if(isUsedExclusive){
                        product?.getAllowanceMoney(type) ?: 0
                    }
                    else {
                        product?.getPayMoney(type) ?: 0
                    }
                }
            }
            else -> {
                product?.getPreOrderMoney(type) ?: 0
            }
        }
    }
    /**
     * Group-on orders get a fixed label and other orders get the string resource; the button is
     * always left enabled.
     */
    fun updateCommitButtonLabel() {
        binding.btnCommit.attachActivity(requireActivity() as BaseActivity,if (data?.isGroupOn == true)
            "立即开团"
        else
            resources.getString(R.string.commit_info_and_pay)
        )
        binding.btnCommit?.setButtonState(true)
    }

    /**
     * Draws a red 1dp border with 4dp corners and shows the member count only for group-on orders.
     */
    fun updateGroupMember() {

        binding.layoutGroupMember.background = SimpleDrawable()
            .setCornerRadius(resources.getDimension(R.dimen.dp_4))
            .setStroke(resources.getDimension(R.dimen.dp_1).toInt(),resources.getColor(R.color.gacha_color_red)).setShap(GradientDrawable.RECTANGLE)
            .build()

        if(data?.isGroupOn == true){
            binding.layoutGroupMember.visibility = View.VISIBLE
            binding.tvGroupMember.text = "${data?.groupMemberCount}人拼"
        }else{
            binding.layoutGroupMember.visibility = View.GONE
        }

    }

    /**
     * Nothing is requested when the fragment has no context. The callback fills the pay
     * description from shop_before_buy_json, or an empty list, and shows the extra digital
     * description only when the product has a bonus with quantity remaining.
     */
    fun loadTipsConfigs() {
        context?.let {
            TipsConfigsManager.getTipsConfigs(it.asActivity(),object :
                TipsConfigsContract.IView {
                override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
                    binding.tvPayDesc.setText(ArrayList(response?.tips?.shop_before_buy_json ?: emptyList()))
                    if (product?.hasBonus() == true){
                        binding.tvDigitalExtraDesc.text = response?.tips?.getDigitalPayDesc(requireContext())
                        if ((product?.getBonusResidueQuantity()?:0) > 0){
                            binding.tvDigitalExtraDesc.visible()
                        }else{
                            binding.tvDigitalExtraDesc.gone()
                        }
                    }else {
                        binding.tvDigitalExtraDesc.gone()
                    }
                }
            })
        }
    }
}
