/*
 * Shows one points-shop product and lets the user redeem it. init reads the prize id, builds both
 * presenters and wires the clicks, then loadDetail asks for the user's redeem count and the
 * product detail. The presenters call back into this activity: the redeem count is kept in
 * redeemCount, and the detail is drawn by showProductDetail, which also caches it in productDetail
 * for the exchange button. A click checks the open time and isCanFinalExchange, then opens
 * ExchangeDialogFragment. The count picked there goes to exchange, and a success callback lowers
 * the local stock and reloads everything.
 */
package cc.topop.gacha.ui.mine.catchfish.view

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PrizeItemType
import cc.topop.gacha.bean.responsebean.ExchangeRequest
import cc.topop.gacha.bean.responsebean.GetExchangeShopDetailResponseBean
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.PointProductItem
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.common.expand.getSignH5Url
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityPointExchangeDeatilBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.catchfish.contract.ExchangeShopContract
import cc.topop.gacha.ui.mine.exchange.ExchangeDialogFragment
import cc.topop.gacha.ui.mine.exchange.SelectCompleteListener
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeRedeemCountContract
import exchange.ExchangeBean
import exchange.ExchangeRedeemCount
import java.text.SimpleDateFormat
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import app.exchange.model.ExchangeRedeemCountModel
import mine.exchange.presenter.ExchangeRedeemCountPresenter
import ui.catchfish.model.ExchangeShopModel
import app.points.ExchangeShopPresenter

class PointExchangeDetailActivity : BaseActivity() ,
    ExchangeShopContract.IView, ExchangeRedeemCountContract.IView {

    /**
     * Lazy with no locking, so the layout is inflated on first access, normally when the base
     * class calls getPageView. Access is assumed to stay on the main thread.
     */
    val binding: ActivityPointExchangeDeatilBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityPointExchangeDeatilBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun getImmersionBarColor(): Int? {
        return R.color.white
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    /**
     * prizeId comes from the "prize_id" intent extra and falls back to 0 when absent. redeemCount
     * stays 0 until onGetRedeemCountSuccess fills it, and it is handed to the dialog as is.
     */
    private var prizeId = 0
    private var redeemCount = 0

    /**
     * Holds the last detail response. It is null until the first one arrives, so an exchange click
     * before then passes null and does nothing.
     */
    private var productDetail:PointProductItemDetailResponse? = null

    lateinit var mExShopPresenter: ExchangeShopPresenter

    /**
     * Assigned inside initClick, not in init.
     */
    lateinit var mExchangeRedeemCountPresenter: ExchangeRedeemCountContract.IPresenter

    /**
     * The order matters: initClick assigns mExchangeRedeemCountPresenter, and loadDetail uses it,
     * so swapping the two calls would throw on the uninitialised lateinit.
     */
    override fun init(savedInstanceState: Bundle?) {
        prizeId = intent.getIntExtra("prize_id", 0)
        mExShopPresenter  = ExchangeShopPresenter(this, ExchangeShopModel())

        initClick()
        loadDetail()
    }

    /**
     * The two requests are independent and may finish in either order. The dialog uses whatever
     * redeemCount is stored at the moment of the click.
     */
    private fun loadDetail() {
        mExchangeRedeemCountPresenter.getRedeemCount(prizeId)
        mExShopPresenter.getApiV1PointsRedeemDetail(prizeId)
    }

    fun purchaseLimitFormat(count: Int): CharSequence {
        return "限购：${count}件/人"
    }

    /**
     * Counts above 200 show a fixed text instead of the number. For example, 250 hides the figure,
     * while 200 is shown as 200.
     */
    fun quantityFormat(count: Int): CharSequence {
        return if(count > 200) "剩余：充足" else "剩余：$count"
    }

    private fun initClick() {
        binding.title.title.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        mExchangeRedeemCountPresenter = ExchangeRedeemCountPresenter(this, ExchangeRedeemCountModel())

        binding.bottomBar.btnExchange.setOnClickListener {
            onExchangeClick(productDetail?.product)
        }

        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadDetail()
        }
        // Both balance labels in the price view are forced to 18sp.
        binding.pointMoneyView.binding.tvPointCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.pointMoneyView.binding.tvExMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

    }

    fun exchange(prizeId:Int, count:Int) {
        mExShopPresenter.apiV1PointsRedeemExchange(prizeId, ExchangeRequest(count))
    }

    /**
     * Lowers the cached stock by one and floors it at 0. A null quantity becomes 0 - 1 = -1 and is
     * then clamped to 0. The detail is fetched again anyway, so the server's value replaces this
     * local one on the next render.
     */
    fun decrementQuantity(it:PointProductItem?) {
        it?.let {
            var sur = it.quantity ?: 0
            sur -= 1
            it.quantity = maxOf(sur, 0)
        }
        loadDetail()
        refreshPointsAndBalance()
    }

    fun refreshPointsAndBalance() {
        binding.title.rechargeAndPointLayout.initPointsAndBalance()
    }

    /**
     * Always false, so the dialog's digit tip is always turned off.
     */
    fun canExchangeMultiple():Boolean {
        return false
    }
    /**
     * Only items of the product type need the agreement in the dialog. Returns false while
     * productDetail or its product is null.
     */
    fun isProductItem():Boolean {
        val item_type = productDetail?.product?.item_type
        return item_type == PrizeItemType.Item_Type_Product
    }


    /**
     * When the response has no product, only the refresh indicator stops and the response is
     * cached. All views keep their earlier content.
     */
    fun showProductDetail(detail:PointProductItemDetailResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        productDetail = detail
        val product = detail.product
        if(product != null) {
            binding.clProductCover.visible()
            binding.tvQuantity.text = quantityFormat(product.quantity ?: 0)
            updateNewTagVisibility(product.is_new)
            updatePurchaseLimit(product.condition.purchase_limit)
            updateTimeLimitVisibility(product.time_limit)
            // The price is truncated to an Int, and missing points or gold count as 0.
            updatePrice(product.price?.toInt(), product.points ?: 0, product.gold ?: 0)
            updateUnlockState(product.isUnLock())
            binding.tvTitle.text = product.title
            binding.unlockCondition.tvConditionDesc.text = "用户等级VIP" + product.condition.vip_limit
            updateDescription(product.description)
            LoadImageUtils.loadImageCenterCrop(binding.ivTitle, product.image)
            val app = GachaApplication.instance
            val configs = app?.configs
            // Free-shipping data comes from the app-wide configs. The visibility set here is
            // overridden further down by the item-type check.
            val freeShippingAmount = configs?.order_free_shipping_amount
            if(freeShippingAmount != null) {
                binding.postageViewDesc.setData(freeShippingAmount.toInt())
            } else {
                binding.postageViewDesc?.gone()
            }


            updateButtonState(
                product.isCanBuy(),
                product.isSaledFinished(),
                product.isHaveStartAndNotEnd()
            )
            updateButtonState(
                product.isCanBuy(),
                product.isSaledFinished(),
                product.isHaveStartAndNotEnd()
            )
            // The open-time label is hidden when there is no open time or the item is inside its
            // sale window. Otherwise it shows open_time, in seconds times 1000 for milliseconds,
            // formatted as a start date.
            when {
                product.open_time == null -> {
                    binding.tvOpenTime?.gone()
                    binding.tvOpenTime?.text = " "
                }
                product.isHaveStartAndNotEnd() -> {
                    binding.tvOpenTime?.gone()
                    binding.tvOpenTime?.text = " "
                }
                else -> {
                    binding.tvOpenTime?.visible()
                    binding.tvOpenTime?.text = TimeUtils.getTime(
                        (product.open_time ?: 0L) * 1000,
                        SimpleDateFormat("yyyy年MM月dd日 HH:mm开始兑换")
                    ).toString()
                }
            }
            // Decides the postage view's final visibility by item type, whatever the free-shipping
            // branch above chose.
            if( product.item_type == PrizeItemType.Item_Type_Product) {
                binding.postageViewDesc.visible()
            } else
                binding.postageViewDesc.gone()

        }
    }

    /**
     * The checks run in priority order. If the item can't be bought, the button is disabled with
     * the not_lock text. If it is sold out, it is disabled with already_saled. If it is inside its
     * window or has no open time, it shows the normal state. Otherwise it shows the not-started
     * state. The last branch reads open_time from productDetail, so productDetail must be set
     * first.
     */
    fun updateButtonState(
        isCanBuy: Boolean?,
        isSaledFinished: Boolean?,
        isHaveStartAndNotEnd: Boolean
    ) {
        if(isCanBuy != true) {
            binding.bottomBar.btnExchange.setButtonState(false)
            binding.bottomBar.btnExchange.setText(resources.getString(R.string.not_lock))
        }else if(isSaledFinished == true) {
            binding.bottomBar.btnExchange.setText(resources.getString(R.string.already_saled))
            binding.bottomBar.btnExchange.setButtonState(false)
        }else if(isHaveStartAndNotEnd || productDetail?.product?.open_time == null) {
            binding.bottomBar.btnExchange.showNormalState()
        }else {
            binding.bottomBar.btnExchange.showNotStartedState()
        }
    }

    /**
     * Only an empty string hides the block. A null description takes the else branch and shows the
     * section with null text.
     */
    fun updateDescription(description: String?) {
        when {
            description?.isEmpty() == true -> binding.llDescription.visibility = View.GONE
            else -> {
                binding.llDescription.visibility = View.VISIBLE
                binding.tvDescription.text = description
            }
        }
    }

    /**
     * Done shows a check icon on a gray background. Not done shows an error icon on a red
     * background, and its action opens the sign H5 page.
     */
    fun updateUnlockState(isUnLock: Boolean?) {
        if(isUnLock == true) {
            binding.unlockCondition.ivConditionState.setImageResource(R.mipmap.gacha_icon_right)
            binding.unlockCondition.tvConditionAction.background = resources.getDrawable(R.drawable.gacha_shap_round_gray_dark)
            binding.unlockCondition.tvConditionAction.text = "已完成"
        } else {
            binding.unlockCondition.ivConditionState.setImageResource(R.mipmap.gacha_icon_error)
            binding.unlockCondition.tvConditionAction.background = resources.getDrawable(R.drawable.gacha_shap_round_red)
            binding.unlockCondition.tvConditionAction.text = "去升级"
            binding.unlockCondition.tvConditionAction.setOnClickListener {
                RouterUtils.startActivity(this, getSignH5Url())
            }
        }
    }

    fun updateTimeLimitVisibility(time_limit: Boolean?) {
        if (time_limit == true) binding.timeLimitTag.setVisibility(View.VISIBLE) else
            binding.timeLimitTag.setVisibility(View.GONE)
    }

    fun updateNewTagVisibility(new: Boolean?) {
        if (new == true)
            binding.newTag.setVisibility(View.VISIBLE) else  binding.newTag.setVisibility(View.GONE)
    }

    /**
     * A price of 0 hides the original price. A null price still shows it, converted from 0. When
     * both points and gold are 0, every cost view is hidden, the original price included. For
     * example, points 0 and gold 0 hide all four views.
     */
    fun updatePrice(price: Int?, points:Int, gold:Int) {
        if(price == 0) {
            binding.tvOriginPrice.visibility = View.GONE
        } else {
            binding.tvOriginPrice.visibility = View.VISIBLE
            binding.tvOriginPrice.text = StringUtils.genStrByStringBuilder(
                "原价" + resources.getString(R.string.gacha_money_label),
                ConvertUtil.convertPrice(price ?: 0)
            )
            binding.tvOriginPrice.showCenterLine()
        }
        if(points == 0 && gold == 0) {
            binding.pointMoneyView.visibility = View.GONE
            binding.bottomBar.moneyView.visibility = View.GONE
            binding.bottomBar.tvCost.visibility = View.GONE
            binding.tvOriginPrice.visibility = View.GONE
        } else {
            binding.pointMoneyView.visibility = View.VISIBLE
            binding.bottomBar.moneyView.visibility = View.VISIBLE
            binding.bottomBar.tvCost.visibility = View.VISIBLE
            binding.pointMoneyView.setData(points,gold)
            binding.bottomBar.moneyView.setData(points,gold)
        }


    }

    /**
     * A null, zero or negative limit hides the label. For example, 3 shows it with the count 3.
     */
    fun updatePurchaseLimit(purchaseLimit: Int?) {
        if(purchaseLimit == null || purchaseLimit <= 0){
            binding.tvPurchaseLimit.visibility = View.GONE
        } else {
            binding.tvPurchaseLimit.visibility = View.VISIBLE
            binding.tvPurchaseLimit.text = purchaseLimitFormat(purchaseLimit)
        }
    }

    /**
     * Proceeds when open_time is null or the item is inside its window. A null item also has a
     * null open_time, so it enters this branch and returns on the first inner check. Any other
     * item shows the not-started toast.
     */
    fun onExchangeClick( item:PointProductItem?) {
        //点击时判断是否可以兑换
        when {
            item?.open_time == null || item.isHaveStartAndNotEnd() -> {
                when {
                    item == null -> {
                        return
                    }
                    // Items that isCanFinalExchange rejects are ignored without any message.
                    !item.isCanFinalExchange() -> {
                        return
                    }
                    else -> {
                        (item.quantity ?: 0).run {
                            val id = item.id?.toInt() ?: 0
                            val purchaseLimit = item.condition?.purchase_limit ?: 0
                            val points = item.points ?: 0
                            val gold = item.gold ?: 0
                            showExClickDlg(
                                this,
                                id,
                                purchaseLimit,
                                points,
                                gold,
                                binding.title.rechargeAndPointLayout.mCurPoints,
                                binding.title.rechargeAndPointLayout.mCurCent
                            )
                        }
                    }
                }
            }
            else -> {
                ToastUtils.showShortToast("兑换未开始")
            }
        }

    }

    /**
     * quality is the remaining stock. The dialog gets gold, points, purchase limit, stock and the
     * user's redeemCount, and it decides the selectable count from them.
     */
    fun showExClickDlg(
        quality: Int,
        productId: Int,
        purchaseLimit: Int,
        points:Int,
        gold:Int,
        curPoints:Int,
        curCent:Int
    ) {
        ExchangeDialogFragment()
            .setShowDigitalTip(canExchangeMultiple())
            .setAgreementRequired(isProductItem())
            .setSelectCompleteListener(object : SelectCompleteListener {
                override fun onSelectComplete(goldCost: Int, pointsCost: Int, count: Int) {
                    TLog.d(
                        TAG,
                        "当前花费 金币->$goldCost" + "元 ，" + "积分->$goldCost" + "积分" +
                                "\n账户余额：金币->${ConvertUtil.convertPrice(curCent)}元 ，积分->$curPoints" + "积分"

                    )
                    // Only the chosen count is sent to the server. goldCost is used only for
                    // logging, and pointsCost not at all.
                    exchange(productId, count)
                }
            })
            .setBean(
                ExchangeBean(
                    gold,
                    points,
                    purchaseLimit,
                    quality,
                    redeemCount
                )
            )
            .setTitleTxt(resources.getString(R.string.exchange))
            .showDialogFragment(this)
    }

    /**
     * Left empty: this page uses the points-redeem detail callback instead.
     */
    override fun onGetExchangeShopDetailSuccess(
        responseBean: GetExchangeShopDetailResponseBean,
        refresh: Boolean
    ) {
    }


    /**
     * Stores the count for the next dialog. It does not redraw any view.
     */
    override fun onGetRedeemCountSuccess(mExchangeRedeemCount: ExchangeRedeemCount) {
        redeemCount = mExchangeRedeemCount.count
    }

    /**
     * Stops the refresh spinner and renders the product. showProductDetail stops it again, with no
     * further effect.
     */
    override fun onGetApiV1PointsRedeemDetailSuccess(mPointProductItemDetailResponse: PointProductItemDetailResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        showProductDetail(mPointProductItemDetailResponse)
    }

    /**
     * After a success, the local stock is lowered and the detail is reloaded. A notice dialog
     * follows only when the response carries products.
     */
    override fun onApiV1GoExchangeSuccess(mApiV1PointsRedeemExchangeResponse: ApiV1PointsRedeemExchangeResponse) {
        ToastUtils.showShortToast(resources.getString(R.string.ex_success))
        productDetail?.let { decrementQuantity(it.product) }
        when {
            mApiV1PointsRedeemExchangeResponse.products != null -> {
                showNoticeAltDlgApiV1(mApiV1PointsRedeemExchangeResponse.products)
            }
        }
    }

    /**
     * Same as the API v1 success path, but without any notice dialog.
     */
    override fun onGoExchangeSuccess() {
        ToastUtils.showShortToast(resources.getString(R.string.ex_success))
        productDetail?.let { decrementQuantity(it.product) }
    }

    /**
     * Reloads the points and balance on every resume, so values changed on another screen show up
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshPointsAndBalance()
    }

}
