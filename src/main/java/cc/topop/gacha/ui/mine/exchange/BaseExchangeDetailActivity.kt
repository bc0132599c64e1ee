/*
 * Base screen for an exchange-item detail page. Subclasses supply the prize, shop and shop-type
 * ids, a header view and two prize renderers. This class loads the detail and the redeem count
 * through presenters and renders the result. The ids are read once at init. Each resume and each
 * successful exchange reloads both the detail and the count, and pull-to-refresh does the same.
 * The detail callback fills the texts, unlock conditions and button state. The button opens a
 * count dialog whose choice ends in doExchange.
 */
package cc.topop.gacha.ui.mine.exchange

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import exchange.ExchangeBean
import exchange.ExchangeRedeemCount
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeDetailPrize
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.ExchangeRuleProgresses
import cc.topop.gacha.bean.responsebean.GetExchangeShopDetailResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityBaseExchangeDetailActivityBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.digital.fragment.BindMobileTipDialogFragment
import cc.topop.gacha.ui.mine.catchfish.contract.ExchangeShopContract
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeDetailContract
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeRedeemCountContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.widget.refresh.GachaRefreshLayout
import app.exchange.model.ExchangeDetailModel
import app.exchange.model.ExchangeRedeemCountModel
import app.points.ExchangeShopPresenter
import mine.exchange.presenter.ExchangeDetailPresenter
import mine.exchange.presenter.ExchangeRedeemCountPresenter
import ui.catchfish.model.ExchangeShopModel
import app.user.UserSession

/**
 * 公共兑换详情页，通过 prizeId/shopId/shopType 拉取详情。
 */
abstract class BaseExchangeDetailActivity : BaseActivity(), ExchangeDetailContract.IView,
    ExchangeShopContract.IView, ExchangeRedeemCountContract.IView {
    /** [cc.topop.gacha.databinding.ActivityBaseExchangeDetailActivityBinding] — created on first use. */
    val binding: ActivityBaseExchangeDetailActivityBinding by lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))

    /**
     * Assigned in bindPresenters during init. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mExchangeDetailPresenter: ExchangeDetailContract.IPresenter
    lateinit var mExShopPresenter: ExchangeShopPresenter
    lateinit var mExchangeRedeemCountPresenter: ExchangeRedeemCountContract.IPresenter
    /** 已兑换次数 */
    var redeemCount = 0
    /** 详情内容  */
    var pointDetail: ExchangePointDetailResponse? = null
    /**
     * Copied from the abstract getters once in initIds. Later changes in what the getters return
     * are not picked up.
     */
    private var prizeId: Int? = null
    private var shopId: Long? = null
    private var shopType: Int? = null
    /**是否可以兑换*/
    var canExchange = false

    /**
     * Accessing binding here inflates the layout on first use through the lazy delegate.
     */
    override fun getPageView(): View = binding.root

    abstract fun getPrizeId():Int?

    abstract fun getShopId():Long?

    abstract fun getShopType(): Int

    //添加自定义view
    abstract fun createContentView(): View

    //绑定数据
    abstract fun renderNormalPrize(result: ExchangeDetailPrize)

    //绑定数据
    abstract fun renderCouponPrize(result: ExchangeDetailPrize)

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    /**
     * Order matters: ids are copied before anything can load, and presenters exist before the
     * refresh listener can call them.
     */
    override fun init(bundle: Bundle?) {
        initIds()
        bindPresenters()
        initTitleClick()
        initTitleBottomClick()
        addContentView()
        setupRefresh()
    }

    /**
     * The subclass view is added to the head layout at full width and its own measured height.
     */
    fun addContentView() {
        binding.headLayout.addView(createContentView(), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    fun initIds() {
         prizeId = getPrizeId()
         shopId = getShopId()
         shopType = getShopType()
    }

    private fun bindPresenters() {
        mExchangeDetailPresenter = ExchangeDetailPresenter(this, ExchangeDetailModel())
        mExShopPresenter = ExchangeShopPresenter(this, ExchangeShopModel())
        mExchangeRedeemCountPresenter = ExchangeRedeemCountPresenter(this, ExchangeRedeemCountModel())
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener(this::onRefresh)
    }

    private fun onRefresh(layout: GachaRefreshLayout) {
        loadExchangeDetail()
    }

    private fun loadExchangeDetail() {
        // A shop id of 0 skips loading. A null shop id still loads, with 0 sent in its place. A
        // null prize id skips both requests. For example, shopId null and prizeId 7 send (0, 7,
        // shopType) to both presenters.
        if (shopId == null || shopId != 0L) {
            prizeId?.let {
                mExchangeDetailPresenter.getExchangeDetailForH5(shopId ?: 0L, it, shopType)
                mExchangeRedeemCountPresenter.getRedeemExchangeCount(shopId ?: 0L, it, shopType)
            }
        }
    }

    /**
     * Stores the detail in pointDetail, which the exchange button reads, and then refreshes every
     * section. isCouponType picks which subclass renderer runs.
     */
    override fun onGetExchangeDetailForH5(
        mExchangePointDetailResponse: ExchangePointDetailResponse,
        mExchangeRuleProgresses: ExchangeRuleProgresses
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        pointDetail = mExchangePointDetailResponse
        bindPrizeInfo(mExchangePointDetailResponse.prize)
        setupUnlockConditions(mExchangePointDetailResponse, mExchangeRuleProgresses)
        setPointMoneyData(mExchangePointDetailResponse.prize)
        updateExchangeButton(mExchangePointDetailResponse, mExchangeRuleProgresses)
        if(isCouponType(mExchangePointDetailResponse.prize)){
            renderCouponPrize(mExchangePointDetailResponse.prize)
        }else{
            renderNormalPrize(mExchangePointDetailResponse.prize)
        }
        val desc = mExchangePointDetailResponse.prize.desc
        // Only a non-null, empty description hides the section. In every other case it is shown
        // with the description as its text.
        if (desc != null && desc.isEmpty()) {
            binding.descLayout.visibility = View.GONE
        } else {
            binding.descLayout.visibility = View.VISIBLE
            binding.exDetailMsgContentText.text = mExchangePointDetailResponse.prize.desc
        }
    }

    override fun onGetExchangeShopDetailSuccess(responseBean: GetExchangeShopDetailResponseBean, refresh: Boolean) {
    }

    /**
     * This count goes into the exchange dialog's bean, so it reflects the latest reload.
     */
    override fun onGetRedeemCountSuccess(mExchangeRedeemCount: ExchangeRedeemCount) {
        redeemCount = mExchangeRedeemCount.count
    }

    /**
     * After an exchange, both the detail and the header balances are reloaded, so stock and the
     * button state stay current.
     */
    override fun onGoExchangeSuccess() {
        val successText = resources.getString(R.string.ex_success)
        ToastUtils.showShortToast(successText)
        loadExchangeDetail()
        refreshPointsAndBalance()
    }

    override fun onResume() {
        super.onResume()
        refreshPointsAndBalance()
        loadExchangeDetail()
    }

    private fun refreshPointsAndBalance() {
        binding.title.rechargeAndPointLayout.initPointsAndBalance()
    }

    fun bindPrizeInfo(prize: ExchangeDetailPrize) {
        binding.exTitleText.text = prize.name
        if(isCouponType(prize)){
            // Postage coupons show only the remaining-stock line. Other coupons put the discount
            // text on a line above it.
            if (prize.coupon?.isPostage == true) {
                binding.descOneLineText.text = remainingText(prize.quantity).toString()
            } else {
                binding.descOneLineText.text = couponText(prize.coupon) + "\n" + remainingText(prize.quantity)
            }
        }else{
            binding.descOneLineText.text = remainingText(prize.quantity)
        }


        // A limit of 0 or less is treated as no limit and hides the second line.
        if (prize.purchase_limit > 0) {
            binding.descSecondLineText.visibility = View.VISIBLE
            binding.descSecondLineText.text = purchaseLimitText(prize.purchase_limit)
        } else {
            binding.descSecondLineText.visibility = View.GONE
        }
        // The original price is shown, struck through, only when the price converted to Int is
        // non-zero.
        if (prize.price.toInt() != 0) {
            binding.tvOriginPrice.visibility = View.VISIBLE
            binding.tvOriginPrice.text = StringUtils.genStrByStringBuilder("原价${resources.getString(R.string.gacha_money_label)}", ConvertUtil.convertPrice(prize.price.toInt()))
            binding.tvOriginPrice.showCenterLine()
        } else {
            binding.tvOriginPrice.visibility = View.GONE
        }

        binding.exMoneyView.setData(prize.point, prize.gold)
    }



    private fun purchaseLimitText(limit: Int): CharSequence = "限购：${limit}件/人"

    /**
     * Above 200 the number is replaced by a fixed plenty label. For example, 201 shows that label
     * and 200 shows 200.
     */
    private fun remainingText(quantity: Int): CharSequence = if (quantity > 200) "剩余：充足" else "剩余：${quantity}"

    fun setupUnlockConditions(
        response: ExchangePointDetailResponse,
        progresses: ExchangeRuleProgresses,
    ) {
        // Without rule progresses, the conditions view is left unbound. Otherwise, image taps are
        // handed to IWHelper.show with the tapped image, its mapping, the uris and the index.
        if (progresses.rule_progresses != null) {
            binding.exConditionsView.mIImageListClickListener = (object : IImageListClickListener2 {
                override fun onClick(
                    mClickImage: ImageView,
                    mapping: SparseArray<ImageView>,
                    mUris: List<Uri>,
                    itemIndex: Int,
                ) {
                    IWHelper.show(mClickImage, mapping, mUris, itemIndex)
                }
            })
            binding.exConditionsView.bindExchangeDetail(response, progresses.rule_progresses, shopId ?: 0L, shopType)
        }
    }

    private fun initTitleClick() {
        binding.title.title.backView?.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
    }

    fun updateExchangeButton(
        response: ExchangePointDetailResponse,
        progresses: ExchangeRuleProgresses,
    ) {
        val prize = response.prize
        // The checks run in priority order: not started, ended, removed, sold out. Only when all
        // of them pass do the unlock rules decide. canExchange is set only in that last branch, so
        // the earlier branches keep its previous value. The click handler repeats those state
        // checks itself.
        if (!prize.isStart()) {
            binding.bottomLayout.exchangeButton.setButtonState(false)
            binding.bottomLayout.exchangeButton.text = "未开启"
        } else if (prize.isOver()) {
            binding.bottomLayout.exchangeButton.setButtonState(false)
            binding.bottomLayout.exchangeButton.text = "已结束"
        } else if (prize.isRemoved()) {
            binding.bottomLayout.exchangeButton.setButtonState(false)
            binding.bottomLayout.exchangeButton.text = "已下架"
        } else if (prize.isSaledFinished()) {
            binding.bottomLayout.exchangeButton.text=resources.getString(R.string.already_saled)
            binding.bottomLayout.exchangeButton.setButtonState(false)
        } else {
            // Counts unfinished rules, and null progresses count as 0, which enables the button.
            // For example, three rules with one unfinished give 1 and show the locked label.
            val errCount = progresses.rule_progresses?.filter { !it.finished }?.size ?: 0
            if (errCount > 0) {
                binding.bottomLayout.exchangeButton.setButtonState(false)
                binding.bottomLayout.exchangeButton.text = "未解锁"
                canExchange = false
            }else{
                canExchange = true
                binding.bottomLayout.exchangeButton.setButtonState(true)
                binding.bottomLayout.exchangeButton.text = "兑换"
            }
        }
    }

    private fun initTitleBottomClick() {
        binding.bottomLayout.exchangeButton.setOnClickListener {

            // Does nothing until a detail has loaded. The click is guarded by the same state
            // checks as the button rendering, plus canExchange.
            pointDetail?.let {
                val prize = it.prize
                if (prize.isStart() && !prize.isRemoved() && !prize.isOver() && !prize.isSaledFinished() && canExchange) {
                    // A digital prize needs a bound phone. Without one, the bind prompt opens
                    // instead of the exchange dialog.
                    if(prize.isDigitalProduct() && !UserSession.hasBoundPhone()){
                        BindMobileTipDialogFragment().setOnAlertBtnListener(BindPhoneAlertListener(this)).showDialogFragment(this)
                    }
                    else{
                        // The current points and cents come from the header layout's fields as
                        // they are at click time.
                        showExClickDlg(prize.quantity, prize.id, prize.purchase_limit,
                            prize.point, prize.gold, binding.title.rechargeAndPointLayout.mCurPoints,
                            binding.title.rechargeAndPointLayout.mCurCent)
                    }
                }
            }
        }
    }

    fun setPointMoneyData(prize: ExchangeDetailPrize) {
        binding.bottomLayout.moneyView.setData(prize.point, prize.gold)
    }

    fun setDigitalTipVisible(display: Boolean) {
        if (display) {
            binding.ivDigitalExchangeTip.visible()
        } else {
            binding.ivDigitalExchangeTip.gone()
        }
    }

    /**
     * Reports false until a detail has loaded, so the dialog tip stays off then.
     */
    private fun isDigitalPrize(): Boolean {
        return pointDetail?.prize?.isDigitalProduct() ?: false
    }

    /**
     * Prize types 2 and 12 turn on the agreement requirement in the exchange dialog.
     */
    private fun isSpecialPrizeType(): Boolean {
        val type = pointDetail?.prize?.type
        return type == 2 || type == 12
    }

    fun showExClickDlg(
        quantity: Int,
        prizeId: Int,
        purchase_limit: Int,
        point: Int,
        gold: Int,
        mPointsy: Int,
        mMoneyy: Int,
    ) {
        // The dialog bean gets the costs, purchase limit, stock and current redeemCount. Only the
        // count the user picks is passed on to doExchange.
        ExchangeDialogFragment()
            .setShowDigitalTip(isDigitalPrize())
            .setAgreementRequired(isSpecialPrizeType())
            .setSelectCompleteListener(object :SelectCompleteListener{
                // The exchange count is the listener's third argument; the two costs are not used.
                override fun onSelectComplete(goldCost: Int, pointsCost: Int, count: Int) {
                    doExchange(count)
                }
            })

            .setBean(ExchangeBean(gold, point, purchase_limit, quantity, redeemCount))
            .setTitleTxt(resources.getString(R.string.exchange))
            .showDialogFragment(this)
    }

    /**
     * A null shopId uses the presenter's overload without shop arguments. Otherwise shopId and
     * shopType are sent as well. A null prizeId sends nothing.
     */
    fun doExchange(count: Int) {
        if (shopId == null) {
            prizeId?.let { mExShopPresenter.goExchange(it, count) }
        } else {
            prizeId?.let { mExShopPresenter.goExchange(shopId!!, it, count, shopType) }
        }
    }

    /**
     * Only type 1 counts as a coupon. A null type does not.
     */
    fun isCouponType(prize: ExchangeDetailPrize): Boolean {
        return prize.type != null && prize.type == 1
    }
    fun couponText(coupon: CouponResponseBean.CouponsBean?): String {
        return "优惠额度：满${coupon?.conditionShow}减${coupon?.deductShow}"
    }
}
