/*
 * Runs the payment page for a locked box cell. It reads its page data from the intent as JSON,
 * then shows the selected cells, price, discount, a pay countdown and a product list, and lets the
 * user spend display, tip and shake cards on the current cell. Four presenters are created with
 * this activity as their view, and they answer through the contract callbacks grouped at the
 * bottom. Paying is a chain: requestUnpaidOrder, then the order dialog, then pay params, then
 * launchThirdPartyPayment, then the result page. The cellId, pageData, locked and countDownTimer
 * fields are shared state that the callbacks read and update.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaPageOption
import cc.topop.gacha.bean.local.BraleLiaV2FootEvent
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayObtainOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SharkUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.fromGson
import cc.topop.gacha.databinding.ActivityBraleLiaV2PayOrderBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2CellContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2OrderContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2PayContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2CardDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayOrderDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ArrowButtonClickListener
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData
import cc.topop.gacha.ui.v4.machineboxv2.vo.WaitingOrderParams
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import model.FunctionCardModel
import app.function.FunctionCardPresenter
import machineboxdisplay.BraleLiaV2DisplayUtils
import bralelia.v2.model.BraleLiaV2CellModel
import bralelia.v2.model.BraleLiaV2OrderModel
import bralelia.v2.model.BraleLiaV2PayModel
import app.bralelia.presenter2.BraleLiaCellPresenter
import app.bralelia.presenter2.BraleLiaV2OrderPresenter
import app.bralelia.presenter2.BraleLiaV2PayPresenter
import layout.LayoutDefaults
import app.common.ui.TipSpanHelper
import bralelia.adapter.ProductListAdapter
import app.ui.gift.shakeView

/**
 * Each presenter built in initPresenters calls back into the matching contract section below, so
 * every result arrives through these overrides rather than as return values.
 */
class BraleLiaV2PayOrderActivity :
    BaseActivity(),
    BraleLiaV2CellContract.IView,
    FunctionCardContract.IView,
    BraleLiaV2PayContract.IView,
    MeCouponContract.IView,
    BraleLiaV2OrderContract.IView {

    // 是否点击了支付按钮
    var isClickCommitButton = false

    private lateinit var binding: ActivityBraleLiaV2PayOrderBinding
    /**
     * All four presenters are lateinit and are assigned only in initPresenters; a call made before
     * init runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: BraleLiaV2CellContract.IPresenter
    private lateinit var mBraleLiaV2OrderPresenter: BraleLiaV2OrderContract.IPresenter
    private lateinit var mFunctionCardPresenter: FunctionCardContract.IPresenter
    private lateinit var mBraleLiaPayPresenter: BraleLiaV2PayContract.IPresenter

    /**
     * The cell every card action targets. It starts at 0, is set to the first selected cell in
     * initViews, and is overwritten by the cell_id of each cell response.
     */
    private var cellId: Long = 0L
    /**
     * Stays null when the intent has no EXTRA_DATA, and most steps then quietly do nothing.
     */
    var pageData: BraleLiaV2PayOrderPageData? = null
        private set

    /**
     * True while a countdown runs and false once it finishes; handleBackPress uses it to decide
     * whether leaving needs confirmation.
     */
    private var locked: Boolean = false
    private lateinit var mBraleLiaV2DisplayUtils: BraleLiaV2DisplayUtils
    /**
     * At most one timer is kept; startCountdown cancels the previous one and onDestroy cancels the
     * last.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the window-attached view returned for the timeout toast, so onDestroy can detach it if
     * it is still showing.
     */
    private var toastView: View? = null


    /**
     * The content view is supplied by getPageView through view binding.
     */
    override fun setLayout(): Int = LayoutDefaults.unsetLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animation ids remove the enter transition; finish does the same for the exit.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun getPageView(): View {
        binding = ActivityBraleLiaV2PayOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order matters: pageData must be read before the display utils and views use it, and the
     * presenters must exist before loadData calls them.
     */
    override fun init(savedInstanceState: Bundle?) {
        readPageData()
        initDisplayUtils()
        initViews()
        initPresenters()
        initClick()
        loadData()
        // A device shake spends a shake card for the selected cell, using cellId; nothing
        // happens when pageData is null.
        SharkUtils.shark(this) {
            pageData?.run { mFunctionCardPresenter.useMangHeCellShake(this@BraleLiaV2PayOrderActivity.cellId) }
        }
        // System back is routed through handleBackPress so a locked box asks before leaving, the
        // same as the toolbar back icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a later onFinish from touching views or finishing an activity that is
        // already destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        toastView?.let {
            if (it.parent != null) {
                // Only an attached view is removed, because WindowManager.removeView throws for a
                // view it does not hold.
                windowManager.removeView(it)
            }
        }
    }

    private fun readPageData() {
        val json = intent.getStringExtra("EXTRA_DATA")
        pageData = json?.fromGson(BraleLiaV2PayOrderPageData::class.java)
    }

    private fun initPresenters() {
        mPresenter = BraleLiaCellPresenter(this, BraleLiaV2CellModel())
        mFunctionCardPresenter = FunctionCardPresenter(this, FunctionCardModel())
        mBraleLiaPayPresenter = BraleLiaV2PayPresenter(this, BraleLiaV2PayModel())
        mBraleLiaV2OrderPresenter = BraleLiaV2OrderPresenter(this, BraleLiaV2OrderModel())
    }

    private fun initDisplayUtils() {
        // Built once from the page's products; onGetMangHeBraleLiaCellSuccess uses it to turn used
        // cards into the product list.
        mBraleLiaV2DisplayUtils = BraleLiaV2DisplayUtils.create(pageData?.products)
    }



    private fun initViews() {
        binding.titleBinding.ivBack.setOnClickListener { handleBackPress() }
        binding.cellLayout.setBraleLiaV2ArrowButtonClickListener(object : BraleLiaV2ArrowButtonClickListener {
            // Data for the target cell is requested before the selection moves;
            // onGetMangHeBraleLiaCellSuccess then calls performPendingSlide to finish the move.
            override fun beForeChangeSelect(cellId: Long?) {
                requestCell(cellId)
            }

            override fun onChangeSelected(cellId: Long?) {
            }
        })
        pageData?.price?.let { updatePrice(it.toLong()) }
        val cells = pageData?.selectCells
        // With no selected cells, cellId stays 0 and loadData still requests cell 0.
        cellId = cells?.firstOrNull()?.cell_id ?: 0L
        cells?.let {
            binding.cellLayout.bindCells(it, cellId, pageData?.cellImage)
            // The arrows appear only when there is more than one cell, e.g. 2 cells show them and
            // 1 does not.
            binding.cellLayout.setArrowsVisible(it.size > 1)
        }
        updateDiscount(pageData?.allowAnce)
        pageData?.mWaitingOrderParams?.let {
            // The countdown, and so the locked state, starts only when waiting-order params exist;
            // without them back exits at once.
            startCountdown(it.getPayExpire())
        }

        binding.productList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.productList.adapter = adapter
        adapter.setMIImageListClickListener(object : IImageListClickListener2 {
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, mCurrentPosition: Int) {
                iWHelper.show(mClickImage, mapping, mUris, mCurrentPosition)
            }
        })


    }

    /**
     * This is a property initializer, so it runs at construction, before init, even though it is
     * declared after initViews, which uses it.
     */
    private val adapter = ProductListAdapter()


    /**
     * The view that shakes as feedback when a card is used; null-safe calls skip the animation if
     * it is absent.
     */
    val coverLayout: ConstraintLayout?
        get() = binding.cellLayout.coverImageViewLayout

    private fun initClick() {
        binding.displayCardLabel.setOnClickListener {
            // Every card action is blocked after the pay deadline, with the same toast.
            if (isPayTimeOut()) {
                ToastUtils.showCenterToast(this, "支付超时，交易已关闭", 0)
                return@setOnClickListener
            }
            BraleLiaV2CardDialogFragment().apply {
                iconResId = R.mipmap.gacha_icon_machine_box_v2_display_card_label
                titleText = "透视卡"
                cardNumber = "直接显示具体款式"
                // The dialog shows the count on the label, which is loaded from the number of
                // rights in onGetFunctionCardMeDisplaySuccess.
                unlockCount = binding.displayCardLabel.count
                // Runs on confirm: the cover shakes at once, and the label drops only when
                // onUseMangHeCellDisplaySuccess arrives.
                confirmAction = {
                    coverLayout?.shakeView()
                    mFunctionCardPresenter.useMangHeCellDisplay(cellId)
                }
            }.showDialogFragment(this)
        }

        binding.tipCardLabel.setOnClickListener {
            if (isPayTimeOut()) {
                ToastUtils.showCenterToast(this, "支付超时，交易已关闭", 0)
                return@setOnClickListener
            }
            BraleLiaV2CardDialogFragment().apply {
                iconResId = R.mipmap.gacha_icon_machine_box_v2_tip_card_label
                titleText = "提示卡"
                cardNumber = "额外增加一次提示"
                unlockCount = binding.tipCardLabel.count
                confirmAction = {
                    coverLayout?.shakeView()
                    mFunctionCardPresenter.useMangHeCellTips(cellId)
                }
            }.showDialogFragment(this)
        }

        binding.shakeLabel.setOnClickListener {
            if (isPayTimeOut()) {
                ToastUtils.showCenterToast(this, "支付超时，交易已关闭", 0)
                return@setOnClickListener
            }
            // The count is the remaining shake allowance computed in
            // onGetMangHeBraleLiaCellSuccess.
            if (binding.shakeLabel.count > 0) {
                coverLayout?.shakeView()
                mFunctionCardPresenter.useMangHeCellShake(cellId)
            } else {
                ToastUtils.showShortToast("摇一摇次数不足")
            }
        }

        // The payment sheet is shown only after the unpaid order comes back, in
        // onGetBraleLiaV2UnpaidOrderSuccess.
        binding.commitBuyButton.setOnClickListener {
            isClickCommitButton = true
            requestUnpaidOrder()


        }
    }

    /**
     * Compares epoch seconds. A missing deadline counts as 0, so it always reports a timeout, e.g.
     * 0 < now. A deadline equal to the current second is not yet a timeout.
     */
    fun isPayTimeOut(): Boolean {
        val payExpire = pageData?.mWaitingOrderParams?.getPayExpire() ?: 0L
        TLog.d(TAG, "isPayTimeOut payExpire =  ${TimeUtils.getTime(payExpire * 1000L, TimeUtils.DEFAULT_DATE_FORMAT2)}")
        return payExpire < TimeUtils.getCurrentTimeEpochSecond()
    }

    /**
     * A null id sends no request, so no cell response arrives and performPendingSlide is not
     * called for that move.
     */
    private fun requestCell(cellId: Long?) {
        cellId?.let {
            mPresenter.getMangHeBraleLiaCell(it)
        }
    }

    private fun postCancelEvent() {
        // Tells other pages by RxBus that this order was dropped; if RxBus.default is null,
        // nothing is posted.
        RxBus.default?.post(BraleLiaPageOption(BraleLiaPageOption.CANCEL_ORDER))
    }

    private fun updateDiscount(allowance: AllowanceBean?) {
        // The discount line shows only for a non-null allowance that reports a discount; otherwise
        // it is hidden.
        if (allowance != null && allowance.isHasDiscount) {
            TipSpanHelper.showDiscountPrice(binding.tvDiscountPrice, allowance)
            binding.tvDiscountPrice.visible()
        } else {
            binding.tvDiscountPrice.gone()
        }
    }

    private fun updatePrice(price: Long) {
        TipSpanHelper.setPriceText(binding.tvPrice, price)
    }

    private fun handleBackPress() {
        // While locked, leaving needs confirmation: "still exit" cancels the order, and "continue
        // paying" follows the same path as the pay button.
        if (locked) {
            AlertDialogFragmentNew()
                .setTitleTxt("该盒已被您锁定")
                .setCenterMsg("退出后订单将被取消")
                .setCancelText("仍然退出")
                .setConfirmText("继续支付")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        // The order id comes from payOrderParams first, then from the waiting
                        // order. With neither, no cancel is sent and the page stays open. The page
                        // closes only in onPostBraleLiaV2CancelOrderSuccess.
                        val orderId = pageData?.payOrderParams?.order_id
                            ?: pageData?.mWaitingOrderParams?.mBraleLiaV2PayResultOrderParams?.order_id
                        orderId?.let { mBraleLiaV2OrderPresenter.postBraleLiaV2CancelOrder(it) }
                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        isClickCommitButton = true
                        requestUnpaidOrder()
                    }
                })
                .showDialogFragment(this)
        } else {
            postCancelEvent()
            finish()
        }
    }

    private fun requestUnpaidOrder() {
        mBraleLiaV2OrderPresenter.getBraleLiaV2UnpaidOrder()
    }

    private fun loadData() {
        pageData?.let {
            // When opened from a pay-order page, payment is launched at once with the stored
            // result params, before the cell data loads.
            if (it.isFromPayOrderPage) {
                it.mWaitingOrderParams?.mBraleLiaV2PayResultOrderParams?.let { mBraleLiaV2PayResultOrderParams ->
                    mBraleLiaPayPresenter.launchThirdPartyPayment(mBraleLiaV2PayResultOrderParams)
                }

            }
        }


        binding.machineTitleText.text = pageData?.machineName
        // Runs even when cellId is 0.
        mPresenter.getMangHeBraleLiaCell(cellId)
        mFunctionCardPresenter.getFunctionCardMeTips()
        mFunctionCardPresenter.getFunctionCardMeDisplay()
    }

    fun startCountdown(payExpire: Long) {

        // The seconds left before the deadline, e.g. payExpire = now + 90 gives 90, a 90000 ms
        // timer ticking every second.
        val countdownTime = (payExpire - TimeUtils.getCurrentTimeEpochSecond())
        TLog.d(TAG, "payExpire =  ${TimeUtils.getTime(payExpire * 1000L, TimeUtils.DEFAULT_DATE_FORMAT2)}")
        // Stops an older timer so two timers do not both write the button text.
        countDownTimer?.cancel()
        binding.tipsText.text = "请在规定时间内完成支付，超时盒子将被释放！"
        // Android's CountDownTimer calls onFinish at once from start() when the duration is not
        // positive, so an expired deadline goes straight to the timeout state.
        countDownTimer = object : CountDownTimer(countdownTime * 1000, 1000) {
            override fun onFinish() {
                binding.commitBuyButton.text = "支付超时"
                binding.tipsText.text = "规定时间内未完成支付，盒子已被释放！"
                binding.commitBuyButton.isEnabled = false
                this@BraleLiaV2PayOrderActivity.locked = false
                binding.commitBuyButton.setGrayStyle()
                val activity = this@BraleLiaV2PayOrderActivity
                // The custom toast lasts 5000 ms, and its callback posts the cancel event and
                // closes the page.
                toastView = ToastUtils.showCustomCenterToast(activity, "超时未支付，盒子已释放", 5000) {
                    postCancelEvent()
                    activity.finish()
                }
            }
            override fun onTick(millisUntilFinished: Long) {

                // Integer division truncates, e.g. 89400 ms shows "89s".
                binding.commitBuyButton.text = "去支付 ${millisUntilFinished / 1000}s"
            }
        }
        // These run before start(), so when an expired timer finishes inside start() its locked =
        // false and disabled button are not overwritten.
        binding.commitBuyButton.isEnabled = true
        this@BraleLiaV2PayOrderActivity.locked = true
        binding.commitBuyButton.setYellowStyle()
        countDownTimer?.start()

    }

    // ==== BraleLiaV2CellContract.IView ====
    override fun onGetMangHeBraleLiaCellSuccess(data: MangHeCellBoxV2) {
        // Remaining shakes = tipsTotalCount minus used shake cards, floored at 0, e.g. 3 − 2 = 1.
        // With no total it starts at 0.
        val total = pageData?.tipsTotalCount ?: 0
        data.cell_id?.let { cellId = it }
        // If used_cards is null the method returns here, so the label, product list and pending
        // slide all stay unchanged.
        val usedCards = data.used_cards ?: return
        val shakeCount = usedCards.count { it.isShake() }
        val remaining = total - shakeCount
        TLog.d("currentShakeSize", "currentShakeSize $remaining")
        binding.shakeLabel.setNumber(remaining.coerceAtLeast(0))
        // Products are shown in ascending sort order.
        adapter.setNewData(mBraleLiaV2DisplayUtils.toProductList(usedCards) { _, _ -> }?.sortedBy { it.sort })
        binding.cellLayout.performPendingSlide()
    }

    override fun onGetBraleLiaV2CellBuyResultFail() {}

    // ==== FunctionCardContract.IView ====
    override fun onGetFunctionCardMeDisplaySuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse) {
        // The count is the number of rights, or 0 when the list is null.
        binding.displayCardLabel.setNumber(mFunctionCardPurchasingRightsResponse.rights?.size ?: 0)
    }

    override fun onGetFunctionCardMeTipsSuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse) {
        binding.tipCardLabel.setNumber(mFunctionCardPurchasingRightsResponse.rights?.size ?: 0)
    }

    override fun onUseMangHeCellDisplaySuccess(mBoxCardUseResponse: BoxCardUseResponse) {
        // The count is lowered locally rather than fetched again.
        binding.displayCardLabel.decrement()
        // An id missing from the list gives an empty name in the tip text.
        val target = adapter.findProduct(mBoxCardUseResponse.id)
        val targetName = target?.name ?: ""
        binding.sharkTipView.addTip("偷偷告诉你，这里应该是$targetName")
        // Posted with the current cellId, so other pages can tell a card was used on this cell.
        RxBus.default?.post(BraleLiaV2FootEvent(cellId, true))
        binding.cellLayout.updateProductCover(true, target)
    }

    override fun onUseMangHeCellTipsSuccess(mBoxCardUseResponse: BoxCardUseResponse) {
        binding.tipCardLabel.decrement()
        // Tip and shake results name a product the box does not hold, so they use the
        // excluded-product lookup.
        val target = adapter.findExcludedProduct(mBoxCardUseResponse.id)
        val targetName = target?.name ?: ""
        binding.sharkTipView.addTip("盒子里不是$targetName")
        RxBus.default?.post(BraleLiaV2FootEvent(cellId, true))
    }

    override fun onUseMangHeCellShakeSuccess(mBoxCardUseResponse: BoxCardUseResponse) {
        // A device shake reaches here without checking the count, so the guard keeps the label
        // from going below 0.
        if (binding.shakeLabel.count >= 1) binding.shakeLabel.decrement()
        val target = adapter.findExcludedProduct(mBoxCardUseResponse.id)
        val targetName = target?.name ?: ""
        binding.sharkTipView.addTip("盒子里不是$targetName")
        RxBus.default?.post(BraleLiaV2FootEvent(cellId, true))
    }

    // ==== BraleLiaV2PayContract.IView ====
    override fun onPostBraleLiaV2BuySuccess(data: BraleLiaV2BuyResultResponse) {
        TLog.d(TAG, "onPostBraleLiaV2BuySuccess: ${data.toString()}")
        val machineName = pageData?.machineName ?: ""
        val boxId = pageData?.boxId ?: 0L
        // Opens the result page with the machine name and boxId, falling back to "" and 0, and
        // then closes this page.
        DIntent.showBraleLiaV2BuyResultActivity(this, data, machineName, boxId)
        finish()
    }

    override fun onPostBraleLiaV2CancelPaySuccess() {}

    // ==== BraleLiaV2OrderContract.IView ====
    override fun onGetBraleLiaV2UnpaidOrderSuccess(response: BraleLiaV2UnpaidOrderResponse) {
        // 当前这个订单
        pageData?.mWaitingOrderParams = WaitingOrderParams.newInstance(response)

        // Confirming the dialog requests pay params for the first unpaid order; with no order,
        // nothing follows.
        BraleLiaV2PayOrderDialogFragment.newInstance(pageData) { _ ->
            response.getFirstOrder()?.let { order ->
                mBraleLiaV2OrderPresenter.getBraleLiaV2OrderObtainPayParams(order.order_id)
            }
        }.showDialogFragment(this)
    }

    override fun onGetBraleLiaV2OrderObtainPayParamsSuccess(response: BraleLiaV2PayObtainOrderParams) {
        // The order id and deadline come from pageData, not from the response, and default to 0
        // when missing.
        val orderId = pageData?.payOrderParams?.order_id ?: 0L
        val payExpire = pageData?.payOrderParams?.pay_expire ?: 0L
        val orderParams = BraleLiaV2PayResultOrderParams(orderId, response.pay_params, payExpire)
        mBraleLiaPayPresenter.launchThirdPartyPayment(orderParams)
    }

    override fun onGetBraleLiaV2OrderResultTimeoutFail() {
        // Only the text changes; the button stays enabled and locked stays as it was.
        binding.commitBuyButton.text="支付超时"
    }

    override fun onCreateOrderSuccess(response: BraleLiaV2PayResultOrderParams, payType: PayType) {
    }

    override fun onPostBraleLiaV2CancelOrderSuccess() {
        // 取消订单成功，关闭页面
        postCancelEvent()
        finish()
    }

    companion object
}
