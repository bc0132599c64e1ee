/*
 * Shows a page for choosing cells of one box, built from a JSON page-data extra and a PointInfo
 * extra that places the box layout on screen. Selection changes in braleLiaLayout drive
 * updatePriceSummary, which multiplies the selected count by the per-cell prices from
 * getActualPrice and getOriginPrice. On commit, the page checks the count and the new-user limit,
 * then asks the coupon presenter for available coupons; the reply opens
 * BraleLiaV2PayDialogFragment. The dialog's payment callback stores payRequest and hands the order
 * to the pay presenter. onCreateOrderSuccess then either polls for a balance-payment result or
 * finishes and opens the pending-order page, using payRequest as a guard, while a countdown on
 * tvTimer raises the timeout alert handled by AlertBtnListener.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.BraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PageData
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setImageColor
import cc.topop.gacha.common.expand.setTopViewHeight
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.toMoneyWithMoneyLabelString
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.fromGson
import cc.topop.gacha.common.utils.toGson
import cc.topop.gacha.databinding.ActivityBraleLiaV2SelectMoreBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2Contract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2PayContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.DiscountInfo
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.DisplayConfig
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayArgs
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.SharePosterLauncher
import cc.topop.gacha.ui.v4.machineboxv2.view.BoxCellContentSelectChangeListener
import cc.topop.gacha.ui.v4.machineboxv2.view.CountTimerTextViewListener
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentBoxPosterClickListener
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData
import cc.topop.gacha.ui.v4.machineboxv2.vo.WaitingOrderParams
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import layout.LayoutDefaults
import bralelia.v2.model.BraleLiaV2Model
import bralelia.v2.model.BraleLiaV2PayModel
import app.bralelia.presenter2.BraleLiaV2PayPresenter
import app.bralelia.presenter2.BraleLiaV2Presenter

class BraleLiaV2SelectMoreActivity : BaseActivity(), BraleLiaV2Contract.IView, MeCouponContract.IView, BraleLiaV2PayContract.IView {

    companion object {
        /**
         * Key of a JSON string that initIntentData decodes into BraleLiaV2PageData.
         */
        val EXTRA_MACHINE_PAGE_DATA = "extra_machine_page_data"
        /**
         * Key of a Parcelable PointInfo whose position and size are applied to braleLiaLayout.
         */
        val EXTRA_POINT_INFO = "POINT_INFO"
    }

    /**
     * Used here only for adding and removing the favourite; the matching IView callbacks below
     * update the icon and is_favorite.
     */
    private lateinit var mPresenter: BraleLiaV2Contract.IPresenter
    /**
     * Used only to request the coupons available for the selected quantity before payment.
     */
    private lateinit var mMeCouponPresenter: MeCouponContract.IPresenter
    /**
     * Places the order after a coupon is chosen and polls the result of a balance payment.
     */
    private lateinit var mBraleLiaPayPresenter: BraleLiaV2PayContract.IPresenter


    private lateinit var binding: ActivityBraleLiaV2SelectMoreBinding
    /**
     * Null when the extra is missing; braleLiaLayout then gets position 0 and size 0.
     */
    private var pointInfo: PointInfo? = null
    /**
     * Both this and boxData are filled once in initIntentData and stay null without the extra;
     * every use goes through safe calls except in requestAvailableCoupons.
     */
    private var braleLia: BraleLiaV2? = null
    private var boxData: MangHeCellBoxResponseV2? = null

    override fun getPageView(): View? {
        // binding is lateinit and created only here, so no code may touch it before getPageView
        // runs.
        binding = ActivityBraleLiaV2SelectMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getNavigationBottomColor(): Int?  {
        return R.color.black_transprant_precent_60
    }

    /**
     * Presenters are created first because the click handlers set in initIntentData call them;
     * initIntentData starts the timer before initViews sets its finish listener.
     */
    override fun init(savedInstanceState: Bundle?) {
        initPresenters()
        initIntentData()
        initViews()
    }

    override fun onDestroy() {
        // Frees the countdown view's resources tied to windowManager before the base teardown.
        binding.tvTimer.release(windowManager)
        super.onDestroy()
    }

    override fun isImmersionBarEnabled(): Boolean = true

    //region presenter
    private fun initPresenters() {
        mPresenter = BraleLiaV2Presenter(this, BraleLiaV2Model())
        mMeCouponPresenter = MeCouponPresenter(this, MeCouponModel())
        mBraleLiaPayPresenter = BraleLiaV2PayPresenter(this, BraleLiaV2PayModel())
    }
    //endregion


    //region view
    private fun initViews() {
        setTopViewHeight(binding.vTop)

        binding.titleBinding.ivLeft.setImageColor(Color.WHITE)
        binding.titleBinding.root.setBackgroundColor(Color.TRANSPARENT)

        // When the lock countdown ends, a non-cancelable alert offers leaving or choosing again;
        // AlertBtnListener handles both buttons, and both close this page.
        binding.tvTimer.setListener(object : CountTimerTextViewListener {
            override fun onCountDownFinish() {
                AlertDialogFragmentNew()
                    .setTitleTxt("提示")
                    .setCenterMsg("等待时间过长，您已被移出列表，请重新选盒")
                    .setCancelText("不需要了")
                    .setConfirmText("重新选盒")
                    .also { it.isCancelable = false }
                    .setOnAlertBtnListener(AlertBtnListener(this@BraleLiaV2SelectMoreActivity))
                    .showDialogFragment(this@BraleLiaV2SelectMoreActivity)
            }
        })

    }

    /**
     * 获取传递过来的配置数据
     */
    private fun initIntentData() {
        // The page data arrives as a JSON string. If the extra is absent, boxData and braleLia
        // stay null and all box-dependent setup below is skipped.
        val machinePageData = intent.getStringExtra(EXTRA_MACHINE_PAGE_DATA)?.fromGson(BraleLiaV2PageData::class.java)
        boxData = machinePageData?.boxData
        braleLia = machinePageData?.pageMachineData

        // API 33 added the typed getParcelableExtra; older releases use the untyped overload with
        // a cast.
        pointInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_POINT_INFO, PointInfo::class.java)
        } else {
            intent.getParcelableExtra(EXTRA_POINT_INFO) as PointInfo?
        }

        // Both expiry values are scaled by 1000 before being passed, e.g. 30 becomes 30000; a
        // missing value becomes 0.
        boxData?.run {
            binding.tvTimer.startWithTipTime(
                lock_expire?.times(1000) ?: 0L,
                start_lock_expire?.times(1000) ?: 0L,
                activity = this@BraleLiaV2SelectMoreActivity
            )
        }

        TLog.d("initIntent", "pointInfo = $pointInfo")

        // Runs later through post rather than during init; left and top are set on the view
        // directly, width and height only through layoutParams, each 0 when pointInfo is null.
        binding.braleLiaLayout.post {
            binding.braleLiaLayout.left = pointInfo?.left ?: 0
            binding.braleLiaLayout.top = pointInfo?.top ?: 0
            binding.braleLiaLayout.layoutParams.width = pointInfo?.width ?: 0
            binding.braleLiaLayout.layoutParams.height = pointInfo?.height ?: 0
        }

        binding.titleBinding.ivLeft.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.ivShare.setOnClickListener {
            // The share poster opens only when page data exists; otherwise a toast asks the user
            // to reload the page.
            braleLia?.let { SharePosterLauncher.show(this, it) }
                ?: ToastUtils.showShortToast("页面数据错误，请重新进入加载数据")
        }

        // An unknown is_favorite, including a null braleLia, returns without any request. The id
        // falls back to 0 only when the box exists but has no id.
        binding.ivFavorite.setOnClickListener {
            val machineId = braleLia?.id ?: 0
            when (braleLia?.is_favorite ?: return@setOnClickListener) {
                // Neither the icon nor is_favorite changes here; they change only in the success
                // callbacks below.
                true -> mPresenter.mangHeMachineIdFavoriteDelete(machineId)
                false -> mPresenter.mangHeMachineIdFavorite(machineId)
            }
        }

        braleLia?.run {
            // The cover poster is set whenever page data exists, even when boxData is null.
            binding.braleLiaLayout.setCoverData(box_poster)
        }
        boxData?.run {
            // pageSelect enables cell selection; each selection change syncs the select-all box
            // and recomputes the price.
            binding.braleLiaLayout.pageSelect = true
            binding.braleLiaLayout.setBoxCellContentSelectChangeListener(object : BoxCellContentSelectChangeListener{
                override fun onCellContentChange(isSelectAll: Boolean) {
                    binding.checkBox.isChecked = isSelectAll
                    updatePriceSummary()
                }
            })
            binding.braleLiaLayout.setBraleLiaPosterClickListener(object : BraleLiaV2ContentBoxPosterClickListener{
                override fun onBoxPosterClick(clickView: ImageView, posterUrl: String) {
                    // 点击海报查看大图
                    iWHelper.show(clickView, SparseArray<ImageView>().apply {
                        put(0, clickView)
                    }, arrayListOf<Uri>().apply { add(Uri.parse(posterUrl)) })
                }
            })
            // this inside run is boxData, so the layout is bound to the box's cells.
            binding.braleLiaLayout.bindData(this,false)

            // 全选按钮click事件监听
            binding.checkBox.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isSelected

                // updatePriceSummary runs after the layout applies select-all, so the total
                // reflects the new selection.
                binding.braleLiaLayout.setAllCommitSelect(binding.checkBox.isSelected)
                updatePriceSummary()
            }
        }


        // With no page data the text is set to null.
        binding.tvName.text = braleLia?.name

        // Commit starts in the gray style, and only updatePriceSummary turns it on, when at least
        // one cell is selected; the click handler runs in either state and checks the count again.
        setCommitButtonState(false)
        binding.tvCommit.setOnClickListener {
            TLog.d("commit", "select = ${binding.braleLiaLayout.getSelectData()}")
            // 调取下单接口:查询用户可用优惠券
            val selectPair = getSelectedData()
            val totalSelectCellCount = selectPair.second
            // Zero selected cells stops here with a toast, so no coupon request is made.
            if (totalSelectCellCount < 1) {
                ToastUtils.showShortToast("请选择最少一个")
                return@setOnClickListener
            } else {
                // 判单选择的数量是否已经超出限制
                // 判断新手赏：是否可以购买、以及数量是否已经超出
                if (braleLia?.newer_price?.canBuyWithNewerPrice() == true && braleLia?.newer_price?.isLimitCountOut(totalSelectCellCount) == true) {
                    AlertDialogFragmentNew()
                        .setTitleTxt("提示")
                        .setCenterMsg("数量超出，您还可用新手购买${braleLia?.newer_price?.canBuyCount() ?: 0}次该商品").showDialogFragment(this)
                    return@setOnClickListener
                }
                // The reply is handled in onGetMachinePayAvailableCouponsV2Success, which opens
                // the pay dialog.
                requestAvailableCoupons(totalSelectCellCount)
            }
        }

    }

    //总价格（折扣前、单价 不带折扣）
    fun getOriginPrice(): Long {
        // Picks one per-cell price by priority: new-user price first, then an allowance in
        // progress with a positive price, then the list price; any missing value becomes 0.
        return if (braleLia?.newer_price?.canBuyWithNewerPrice() == true) {
            braleLia?.newer_price?.original_price ?: 0 // 原始价格
        } else if (braleLia?.allowance != null && braleLia?.allowance?.isAllowanceInProgress() == true && (braleLia?.allowance?.price ?: 0) > 0){
            braleLia?.allowance?.origin_price ?: 0
        } else {
            braleLia?.price ?: 0
        }
    }

    //总价格（折扣后price、单价）
    fun getActualPrice(): Long {
        // Evaluates the same conditions in the same order as getOriginPrice, so both prices come
        // from one source; e.g. allowance price 80 with origin_price 100 gives 80 here and 100
        // there.
        return if (braleLia?.newer_price?.canBuyWithNewerPrice() == true) {
            braleLia?.newer_price?.discount_price ?: 0 // 实际价格
        } else if (braleLia?.allowance != null && braleLia?.allowance?.isAllowanceInProgress() == true && (braleLia?.allowance?.price ?: 0) > 0){
            braleLia?.allowance?.price ?: 0 // 实际价格
        } else {
            braleLia?.price ?: 0 // 实际价格
        }
    }

    /**
     * 获取选择中的数据
     * 第一个值：选中的条目id
     * 第二个值：选中的条目个数
     */
    private fun getSelectedData(): Pair<List<Long>, Int> {
        // A null list and null entries are dropped, so the count is the number of non-null ids;
        // the layout is queried again on every call, and nothing is cached.
        val selectedList = binding.braleLiaLayout.getSelectData()?.filterNotNull() ?: listOf()
        return Pair(selectedList, selectedList.size)
    }

    /**
     * Set by the pay dialog's callback and cleared in onCreateOrderSuccess for non-balance
     * payments; null there means no pending request and leads to an error toast.
     */
    private var payRequest: BraleLiaV2PayRequest? = null

    private fun requestAvailableCoupons(totalCount: Int) {
        // The !! throws NullPointerException when braleLia or its id is null.
        // has_used_member_rule is true whenever a member discount rate is present.
        val params = MachinePayAvailableCouponsRequest(
            source_id = braleLia?.id!!,
            source_type = 16,
            product_id = null, quantity = totalCount, use_member_discount = braleLia?.memberRule?.discount_rate != null)
        mMeCouponPresenter.getMachinePayAvailableCouponsV2(params)
    }

    private fun setCommitButtonState(isAble: Boolean) {
        // isSelected mirrors the style, but the commit handler decides by the selected count, not
        // by this flag.
        if (isAble) {
            binding.tvCommit.setYellowStyle()
            binding.tvCommit.isSelected = true
        } else {
            binding.tvCommit.setBackgroundGrayNotWithTextColor(R.drawable.gacha_shape_v4_round_gray_background_dp22)
            binding.tvCommit.isSelected = false
        }
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        binding.ivFavorite.setImageResource(
            if (isFavorite) R.mipmap.gacha_icon_machine_box_v2_favorite
            else R.mipmap.gacha_icon_machine_box_v2_unfavorite
        )
    }

    /**
     * 价格更新
     */
    private fun updatePriceSummary() {
        val selectPair = getSelectedData()
        val totalSelectCellCount = selectPair.second
        if (totalSelectCellCount < 1) {
            setCommitButtonState(false)
        } else {
            setCommitButtonState(true)
        }
        val realSinglePrice = getActualPrice()
        // Totals are count times per-cell price, e.g. 3 cells at 1990 and 2500 give 5970 and 7500;
        // coupons play no part here.
        val realTotalPrice = totalSelectCellCount * realSinglePrice
        val origionTotalPrice = totalSelectCellCount * getOriginPrice()

        val origionTotalPriceStr = ConvertUtil.convertPrice(origionTotalPrice).toMoneyWithMoneyLabelString()
        val realTotalPriceStr = ConvertUtil.convertPrice(realTotalPrice).toMoneyWithMoneyLabelString()
        // Equal totals, including 0 and 0 when nothing is selected, hide the struck-through
        // original price; otherwise it is shown crossed out beside the red total.
        if (origionTotalPrice == realTotalPrice) {
            binding.tvPrice.text = GachaSpannableStringBuilder("合计: $realTotalPriceStr").setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_red), realTotalPriceStr).build()
            binding.tvOriginPrice.gone()
        } else {
            binding.tvOriginPrice.showCenterLine()
            binding.tvOriginPrice.visible()
            binding.tvOriginPrice.text = origionTotalPriceStr
            binding.tvPrice.text =
                GachaSpannableStringBuilder("合计: $realTotalPriceStr").setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_red), realTotalPriceStr).build()
        }
    }

    /**
     * 显示支付界面
     */
    private fun showPayDialog(response: CouponV2PayAvailableCouponsResponse) {

        // The selection is read when the dialog opens and captured by the callback, so the payment
        // sends the ids chosen at that moment.
        val selectPair = getSelectedData()
        val selectedList = selectPair.first
        val totalSelectCellCount = selectPair.second
        BraleLiaV2PayDialogFragment().apply {
            args = 
                BraleLiaV2PayArgs(
                    machineId = braleLia?.id,
                    name = braleLia?.name,
                    cellImage = braleLia?.cell_image,
                    mPayCount = totalSelectCellCount,
                    price = getActualPrice(),
                    discountInfo = DiscountInfo(
                        allowCouponType = braleLia?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW,
                        allowanceBean = braleLia?.allowance,
                        memberRule = braleLia?.memberRule,
                        recommendCoupons = response,
                        isUsedNewerPrice = braleLia?.newer_price?.canBuyWithNewerPrice() ?: false
                    ),
                    displayConfig = DisplayConfig(
                        ruleDescription = braleLia?.description,
                        shippingReminder = braleLia?.predict_info,
                        isFreeShipping = braleLia?.is_free_shipping ?: false,
                    ),
                    supportPayChannels = braleLia?.support_pay_channels
                )
            

            // Builds the request from boxData's box_code, the pay type, both prices and the
            // selected ids, stores it in payRequest, then submits it with the chosen coupon.
            paymentCallback = { payType, coupons, coupon, finalPrice, realPay ->
                val payParams = BraleLiaV2PayRequest(boxData?.box_code, payType.value, finalPrice, selectedList, null, realPay).apply {
                    user_coupon_id = coupon?.userCouponId
                    coupon_source = coupon?.couponSource
                }
                payRequest = payParams
                mBraleLiaPayPresenter.payBraleLiaV2AfterObtainCoupon(payType, payParams, coupon, braleLia?.id ?: 0L)
            }

        }.showDialogFragment(this)
    }
    //endregion

    //region 接口回调
    override fun onGetMangHeMachineIdFavorite(response: Int?) {
        updateFavoriteIcon(true)
        braleLia?.is_favorite = true
        RxBus.default?.post(
            MachineFavoriteEvent(
                true,
                braleLia?.id
                    ?: 0
            )
        )
        ToastUtils.showShortToast("收藏成功")
    }

    override fun onGetMangHeMachineIdFavoriteDelete(response: Int?) {
        updateFavoriteIcon(false)
        braleLia?.is_favorite = false
        RxBus.default?.post(
            MachineFavoriteEvent(
                false,
                braleLia?.id
                    ?: 0
            )
        )
    }


    override fun onCreateOrderSuccess(response: BraleLiaV2PayResultOrderParams, payPlatform: PayType) {
        val order_id = response.order_id
        val pay_expire = response.pay_expire

        // A balance payment stays on this page and polls for the result; other channels require
        // the payRequest set by the pay dialog.
        if (payPlatform == PayType.Balance) {
            // 余额支付：完成支付结果
            onStartPay(pay_expire ?: 0, order_id ?: 0L)
            // The order id and expiry fall back to 0 when the response lacks them.
            mBraleLiaPayPresenter.startPollingPayResult(order_id ?: 0L,pay_expire ?: 0L)

        } else {
            if (payRequest != null) {
                // Bundles page data, box data and the order into one JSON string for the
                // pending-order page.
                val valuesBean = BraleLiaV2PayOrderPageData.newInstance(braleLia, boxData, WaitingOrderParams.newInstance(response))
                val valuesBeanStr = valuesBean.toGson<Any>()

                // Cleared so that a later order success without a new pay dialog takes the error
                // branch.
                payRequest = null
                val response = response.toGson<Any>()
                TLog.d(TAG, "onCreateOrderSuccess: $response")
                // 非余额支付：finish，跳转到待支付详情
                finish()
                // 1. 获取动画源头View的屏幕坐标（x/y是左上角）
                val sourceView = binding.braleLiaLayout
                val openCoordArray = IntArray(2)
                sourceView.getLocationOnScreen(openCoordArray)
                val sourceX = openCoordArray[0]    // 源头View左上角屏幕X
                val sourceY = openCoordArray[1]    // 源头View左上角屏幕Y
                val sourceWidth = sourceView.width // 源头View实际宽度
                val sourceHeight = sourceView.height // 源头View实际高度
                val sourceViewName = sourceView.transitionName

                // Passes the source view, its transition name and its on-screen bounds as a
                // PointInfo.
                DIntent.showBraleLiaV2PayMoreOrderActivity(
                    this,
                    valuesBeanStr,
                    sourceView,
                    sourceViewName,
                    PointInfo(left = sourceX, top = sourceY, width = sourceWidth, height = sourceHeight)
                )
            } else {
                ToastUtils.showShortToast("支付失败，支付参数意外丢失，请重新选盒购买")
            }

        }

    }


    /** 设置布局资源 */
    override fun setLayout(): Int {
        return LayoutDefaults.unsetLayoutId()
    }

    /** 界面退出成功回调 */
    override fun onExitBraleLiaV2PageSuccess() {}

    /**
     * Network errors produce no feedback on this page.
     */
    override fun onNetError() {}

    override fun onGetBraleLiaV2OrderResultTimeoutFail() {
        ToastUtils.showShortToast("支付超时")
    }

    /** 获取可用优惠券成功，显示支付界面 */
    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        showPayDialog(response)
    }

    /** 选盒成功 */
    override fun onGetBraleLiaV2ChooseBoxSuccess(response: MangHeCellBoxResponseV2, request: BraleLiaV2ChooseBoxRequest) {
    }

    /** 获取宫格购买结果失败 */
    override fun onGetBraleLiaV2CellBuyResultFail() {
    }

    /** 获取机台数据成功 */
    override fun onGetBraleLiaV2DataSuccess(braleLia: BraleLiaV2) {
    }

    /** 获取机台优惠券数据成功 */
    override fun onGetBraleLiaV2CouponsAndObtainCouponsSuccess(mBraleLiaV2CouponsResponse: BraleLiaV2CouponsResponse) {
    }

    /** 支付取消成功 */
    override fun onPostBraleLiaV2CancelPaySuccess() {}

    /** 盲盒购买结果成功 */
    override fun onPostBraleLiaV2BuySuccess(data: BraleLiaV2BuyResultResponse) {
        // Opens the result page, then backs out of this one; the name and id default to an empty
        // string and 0.
        DIntent.showBraleLiaV2BuyResultActivity(this, data,braleLia?.name ?: "",braleLia?.id ?: 0)
        onBackPressedDispatcher.onBackPressed()
    }
    //endregion


}
