/*
 * Shows a confirm-order screen for boxes picked in a machine, runs a payment countdown and drives
 * payment through a machine presenter, an order presenter and a pay presenter, whose results come
 * back through the IView callbacks below. It gets its data from the intent: a JSON page-data
 * object and a parcelable PointInfo that sizes and places the box layout. Paying follows this
 * chain: commit, then an unpaid-order query, then the pay dialog, then a request for pay params,
 * then third-party payment; buy success opens the result page and closes. The locked flag links
 * the countdown and exit: while locked, leaving must cancel on the server, and a timeout unlocks
 * and closes after a toast. Each close path except buy success posts a CANCEL_ORDER event on
 * RxBus.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaPageOption
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PageData
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayObtainOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2TotalResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setImageColor
import cc.topop.gacha.common.expand.setTopViewHeight
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.fromGson
import cc.topop.gacha.databinding.ActivityBraleLiaV2SelectMoreForOrderBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2Contract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2OrderContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2PayContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayOrderDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.view.BoxCellContentSelectChangeListener
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentBoxPosterClickListener
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData
import cc.topop.gacha.ui.v4.machineboxv2.vo.WaitingOrderParams
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

import app.common.ui.TipSpanHelper
import layout.LayoutDefaults
import bralelia.v2.model.BraleLiaV2Model
import bralelia.v2.model.BraleLiaV2OrderModel
import bralelia.v2.model.BraleLiaV2PayModel
import app.bralelia.presenter2.BraleLiaV2OrderPresenter
import app.bralelia.presenter2.BraleLiaV2PayPresenter
import app.bralelia.presenter2.BraleLiaV2Presenter

/**
 *  Description: 机台盒柜-确认订单页面
 */
class BraleLiaV2SelectOrderMoreActivityActivity : BaseActivity(),
    BraleLiaV2Contract.IView, BraleLiaV2PayContract.IView, BraleLiaV2OrderContract.IView {
    /**
     * EXTRA_PAGE_DATA carries BraleLiaV2PayOrderPageData as a Gson JSON string, and
     * EXTRA_POINT_INFO carries a Parcelable PointInfo.
     */
    companion object {
        val EXTRA_PAGE_DATA = "extra_machine_page_data"

        const val EXTRA_POINT_INFO = "POINT_INFO"
    }

    /**
     * Only one timer exists at a time: startCountDown cancels any earlier one before it makes a
     * new one, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Callbacks below read and mutate this; onGetBraleLiaV2UnpaidOrderSuccess replaces its
     * mWaitingOrderParams.
     */
    var pageData: BraleLiaV2PayOrderPageData? = null
        private set
    private lateinit var machinePresenter: BraleLiaV2Contract.IPresenter
    private lateinit var orderPresenter: BraleLiaV2OrderContract.IPresenter
    private lateinit var payPresenter: BraleLiaV2PayContract.IPresenter
    private var pointInfo: PointInfo? = null
    private lateinit var viewBinding: ActivityBraleLiaV2SelectMoreForOrderBinding
    /**
     * Set to true whenever the user asks to pay, from the commit button or the "继续支付" dialog
     * button.
     */
    var isClickCommitButton = false

    /**
     * True from startCountDown until the timer finishes; it decides whether exitPage asks for a
     * server cancel or just closes.
     */
    private var locked = false

    /**
     * Kept so onDestroy can detach the timeout toast from the window if it is still showing.
     */
    private var toastView: View? = null

    /**
     * Inflates the binding that init and every later method read through viewBinding.
     */
    override fun getPageView(): View {
        viewBinding = ActivityBraleLiaV2SelectMoreForOrderBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * The order matters: presenters must exist before the countdown or payment can call them, and
     * resumePayment reads the pageData that initIntentData parses.
     */
    override fun init(savedInstanceState: Bundle?) {
        initPresenters()
        initIntentData()
        initViews()
        resumePayment()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return LayoutDefaults.unsetLayoutId()
    }

    /**
     * If the page-data extra is missing, pageData stays null and the layout, price, discount and
     * countdown steps are all skipped.
     */
    private fun initIntentData() {
        val pageDataText = intent.getStringExtra(EXTRA_PAGE_DATA)
        pageData = pageDataText?.fromGson(BraleLiaV2PayOrderPageData::class.java)
        TLog.d(TAG, "data -> ${pageData?.cellList}")

        // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used; older versions use
        // the untyped one and cast.
        pointInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                EXTRA_POINT_INFO,
                PointInfo::class.java
            )
        } else {
            intent.getParcelableExtra(EXTRA_POINT_INFO) as PointInfo?
        }

        TLog.d("initIntent", "pointInfo = $pointInfo")

        // Posted so the bounds are applied after the view is attached; a missing PointInfo gives
        // it zero size at 0,0.
        viewBinding.braleLiaLayout.post {
            viewBinding.braleLiaLayout.left = pointInfo?.left ?: 0
            viewBinding.braleLiaLayout.top = pointInfo?.top ?: 0
            viewBinding.braleLiaLayout.layoutParams.width = pointInfo?.width ?: 0
            viewBinding.braleLiaLayout.layoutParams.height = pointInfo?.height ?: 0
        }

        // initViews runs after this and replaces the listener with one that calls exitPage.
        viewBinding.titleBinding.ivLeft.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        pageData?.machineName?.let {
            viewBinding.braleLiaLayout.setCoverData(it)
        }

        // The layout is put in select and show-only mode with a no-op selection listener, so the
        // cells here can't be edited.
        pageData?.let {
            viewBinding.braleLiaLayout.pageSelect = true
            viewBinding.braleLiaLayout.pageOnlyShow = true
            viewBinding.braleLiaLayout.setBoxCellContentSelectChangeListener(EmptyCellContentSelectChangeListener())
            viewBinding.braleLiaLayout.setBraleLiaPosterClickListener(object : BraleLiaV2ContentBoxPosterClickListener{
                override fun onBoxPosterClick(clickView: ImageView, posterUrl: String) {
                    // Opens the image viewer on a single poster, with the tapped view at index 0
                    // and its URL as the only source.
                    iWHelper.show(clickView, SparseArray<ImageView>().also { arr -> arr.put(0, clickView) }, ArrayList<Uri>().also { arr -> arr.add(Uri.parse(posterUrl)) })
                }
            })
            viewBinding.braleLiaLayout.bindPayOrderData(it, false)
        }

        // 设置数据
        viewBinding.tvMachineTitle.text = pageData?.machineName
        pageData?.price?.let { price ->
            val p = price.toLong()
            TipSpanHelper.setPriceText(viewBinding.tvPrice, p)
        }

        bindDiscount(pageData?.allowAnce)
        // A countdown, and so the lock, starts only when the page data holds a waiting order.
        pageData?.mWaitingOrderParams?.let {
            startCountDown(it.getPayExpire())
        }

        // Payment is never started here directly; it always begins by asking the server for the
        // current unpaid order.
        viewBinding.tvCommitBuy.setOnClickListener {
            isClickCommitButton = true
            refreshUnpaidOrder()
        }
    }

    private fun initPresenters() {
        machinePresenter = BraleLiaV2Presenter(this, BraleLiaV2Model())
        orderPresenter = BraleLiaV2OrderPresenter(this, BraleLiaV2OrderModel())
        payPresenter = BraleLiaV2PayPresenter(this, BraleLiaV2PayModel())
    }

    private fun initViews() {
        setTopViewHeight(viewBinding.vTop)
        viewBinding.titleBinding.ivLeft.setImageColor(Color.WHITE)
        viewBinding.titleBinding.root.setBackgroundColor(Color.TRANSPARENT)
        viewBinding.titleBinding.ivLeft.setOnClickListener {
            exitPage()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitPage()
            }
        })
    }

    /**
     * The discount text is shown only for a non-null allowance whose isHasDiscount is true, and
     * hidden otherwise.
     */
    private fun bindDiscount(allowanceBean: AllowanceBean?) {
        if (allowanceBean != null && allowanceBean.isHasDiscount) {
            TipSpanHelper.showDiscountPrice(viewBinding.tvDiscountPrice, allowanceBean)
            viewBinding.tvDiscountPrice.visible()
        } else
            viewBinding.tvDiscountPrice.gone()
    }

    /**
     * Every back press, whether from the system or the title arrow, comes through here.
     */
    private fun exitPage() {
        // While locked, leaving needs a server cancel. The page only closes in
        // onPostBraleLiaV2CancelOrderSuccess.
        if (locked) {
            AlertDialogFragmentNew().setTitleTxt("该盒已被您锁定")
                .setCenterMsg("退出后订单将被取消")
                .setCancelText("仍然退出")
                .setConfirmText("继续支付")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    // Prefers the order id from payOrderParams and falls back to the waiting
                    // order's id; if both are null no cancel is sent and the page stays open.
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        val orderId = pageData?.payOrderParams?.order_id
                            ?: pageData?.mWaitingOrderParams?.mBraleLiaV2PayResultOrderParams?.order_id

                        orderId?.let {
                            orderPresenter.postBraleLiaV2CancelOrder(it)
                        }
                    }

                    // Choosing to keep paying reruns the same unpaid-order query as the commit
                    // button.
                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        isClickCommitButton = true
                        refreshUnpaidOrder()
                    }
                }).showDialogFragment(this)
        } else {
            // Not locked (no countdown or already timed out): listeners are told the order was
            // cancelled, then the page closes.
            postCancelOrderEvent()
            finish()
        }
    }

    private fun postCancelOrderEvent() {
        RxBus.default?.post(BraleLiaPageOption(BraleLiaPageOption.CANCEL_ORDER))
    }

    private fun refreshUnpaidOrder() {
        orderPresenter.getBraleLiaV2UnpaidOrder()
    }

    /**
     * When opened from the pay-order page with a waiting order, third-party payment launches at
     * once without the unpaid-order query.
     */
    private fun resumePayment() {
        if (pageData?.isFromPayOrderPage == true) {
            pageData?.mWaitingOrderParams?.mBraleLiaV2PayResultOrderParams?.let {
                payPresenter.launchThirdPartyPayment(it)
            }
        }
        viewBinding.tvMachineTitle.text = pageData?.machineName
    }

    /**
     * expireTime and the current time are epoch seconds, so the difference is turned into
     * milliseconds; for example an expiry 90 s ahead gives 90000 ms and the button counts down
     * from about "去支付 90s". An expiry already in the past gives zero or less, and the timer
     * finishes at once.
     */
    private fun startCountDown(expireTime: Long) {
        val currentTime = TimeUtils.getCurrentTimeEpochSecond()
        val duration = (expireTime - currentTime) * 1000
        countDownTimer?.cancel()
        viewBinding.tvTipsText.text = "请在规定时间内完成支付，超时盒子将被释放！"
        countDownTimer = object : CountDownTimer(duration, 1000) {
            // On timeout the lock drops, the button is greyed and disabled, and the page closes
            // only when the 5000 ms toast's callback runs.
            override fun onFinish() {
                locked = false
                viewBinding.tvCommitBuy.text = "支付超时"
                viewBinding.tvTipsText.text = "规定时间内未完成支付，盒子已被释放！"
                viewBinding.tvCommitBuy.isEnabled = false
                viewBinding.tvCommitBuy.setGrayStyle()
                toastView = ToastUtils.showCustomCenterToast(
                    this@BraleLiaV2SelectOrderMoreActivityActivity,
                    "超时未支付，盒子已释放",
                    5000
                ) {
                    postCancelOrderEvent()
                    finish()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                viewBinding.tvCommitBuy.text = "去支付 ${millisUntilFinished / 1000}s"
            }
        }
        // Re-enables and restyles the button, since an earlier timeout may have disabled it.
        viewBinding.tvCommitBuy.isEnabled = true
        viewBinding.tvCommitBuy.setYellowBackground()
        locked = true
        countDownTimer?.start()
    }

    //region IView 支付相关

    override fun onStartPay(cellBoxId: Long, orderId: Long) {
        // These payment callbacks just pass through to the contract's default implementations.
        super<BraleLiaV2PayContract.IView>.onStartPay(cellBoxId, orderId)
    }

    override fun onThirdPartyPaymentFailed(message: String) {
        super<BraleLiaV2PayContract.IView>.onThirdPartyPaymentFailed(message)
    }

    override fun onPaymentProcessFailed(errMsg: String) {
        super<BraleLiaV2PayContract.IView>.onPaymentProcessFailed(errMsg)
    }

    override fun onCreateOrderSuccess(
        response: BraleLiaV2PayResultOrderParams,
        payType: PayType
    ) {
        super<BraleLiaV2PayContract.IView>.onCreateOrderSuccess(response, payType)
    }


    //endregion

    //region IView 接口相关

    override fun onGetBraleLiaV2OrderResultTimeoutFail() {
        // Only the button text changes; the lock and the timer are left as they are.
        viewBinding.tvCommitBuy.text = "支付超时"
    }

    override fun onGetBraleLiaV2ChooseBoxSuccess(
        response: MangHeCellBoxResponseV2,
        request: BraleLiaV2ChooseBoxRequest
    ) {
    }

    /**
     * Opens the result page with the machine name and box id (defaulting to "" and 0) and closes
     * without posting a cancel event.
     */
    override fun onPostBraleLiaV2BuySuccess(data: BraleLiaV2BuyResultResponse) {
        val name = pageData?.machineName ?: ""
        DIntent.showBraleLiaV2BuyResultActivity(
            this, data, name, pageData?.boxId ?: 0L
        )
        finish()
    }

    override fun onGetBraleLiaV2CellBuyResultFail() {
    }

    override fun onGetBraleLiaV2TotalDataSuccess(response: BraleLiaV2TotalResponse) {
        super<BraleLiaV2Contract.IView>.onGetBraleLiaV2TotalDataSuccess(response)
    }

    override fun onGetBraleLiaV2DataSuccess(braleLia: BraleLiaV2) {
    }

    override fun onGetBraleLiaV2ChooseBoxForOrderSuccess(
        data: BraleLiaV2PageData,
        request: BraleLiaV2ChooseBoxRequest,
        response: BraleLiaV2UnpaidOrderResponse?
    ) {
        super<BraleLiaV2Contract.IView>.onGetBraleLiaV2ChooseBoxForOrderSuccess(data, request, response)
    }

    override fun onNetError() {
    }

    override fun onExitBraleLiaV2PageSuccess() {
    }

    /**
     * The order id and expiry come from pageData.payOrderParams (0 when absent), and only
     * pay_params comes from this response.
     */
    override fun onGetBraleLiaV2OrderObtainPayParamsSuccess(response: BraleLiaV2PayObtainOrderParams) {
        val orderId = pageData?.payOrderParams?.order_id ?: 0L
        val payExpire = pageData?.payOrderParams?.pay_expire ?: 0L
        val payParams = BraleLiaV2PayResultOrderParams(
            order_id = orderId,
            pay_params = response.pay_params,
            pay_expire = payExpire
        )
        payPresenter.launchThirdPartyPayment(payParams)

    }

    //endregion

    //region IOrder相关
    override fun onGetBraleLiaV2UnpaidOrderSuccess(response: BraleLiaV2UnpaidOrderResponse) {
        // Stores the fresh unpaid order before the dialog is built, so the dialog and a later
        // exitPage cancel see the current waiting order.
        pageData?.mWaitingOrderParams = WaitingOrderParams.newInstance(response)
        // The dialog's pay callback asks for pay params for the response's first order; if there
        // is none, nothing happens.
        val payOrderDialog = BraleLiaV2PayOrderDialogFragment.newInstance(pageData) { pay ->
            response.getFirstOrder()?.let { order ->
                val orderId = order.order_id
                orderPresenter.getBraleLiaV2OrderObtainPayParams(orderId)
            }
        }
        payOrderDialog.showDialogFragment(this)
    }

    override fun onGetMangHeMachineIdFavorite(machineId: Int?) {
    }

    override fun onGetMangHeMachineIdFavoriteDelete(machineId: Int?) {
    }

    /**
     * The only close path for a locked page that the user cancels.
     */
    override fun onPostBraleLiaV2CancelOrderSuccess() {
        postCancelOrderEvent()
        finish()
    }

    override fun onPostBraleLiaV2CancelPaySuccess() {

    }

    /**
     * The timer is cancelled so its onFinish can't touch views after destroy, and the toast view
     * is removed only if it still has a parent.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        val toast = toastView
        if (toast != null && toast.parent != null) {
            windowManager.removeView(toast)
        }
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.black_transprant_precent_60
    }

    //endregion

    private class EmptyCellContentSelectChangeListener : BoxCellContentSelectChangeListener {
        override fun onCellContentChange(isDeleteMode: Boolean) {

        }

    }
}
