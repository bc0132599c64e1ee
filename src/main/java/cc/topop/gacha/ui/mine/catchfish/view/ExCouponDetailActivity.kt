/*
 * Shows a coupon that can be redeemed with points or gold and lets the user redeem it. init reads
 * the prize id from the intent, builds the two presenters, saves the button's first text, wires
 * the click and pull-to-refresh handlers, then calls refreshData. The detail presenter answers
 * through showCouponDetail. That method either hands off to the product detail screen when the
 * response has props but no coupon, or stores the coupon and fills every view from it. A button
 * tap passes the stored coupon's figures to showExClickDlg, onExchange forwards an id and count to
 * the shop presenter, and onGoExchangeSuccess reloads the data.
 */
package cc.topop.gacha.ui.mine.catchfish.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeCouponPrize
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.mine.catchfish.contract.ExchangeShopContract
import contract.ExCouponView
import kotlinx.android.synthetic.main.activity_ex_coupon_detail.*
import model.ExCouponRepository
import ui.catchfish.model.ExchangeShopModel
import presenter.ExCouponPresenter
import app.points.ExchangeShopPresenter

class ExCouponDetailActivity : BaseExActivity(), ExCouponView, ExchangeShopContract.IView {
    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getImmersionBarColor(): Int? {
        return R.color.white
    }

    override fun getTrackPageName(): String = resources.getString(R.string.ex_product_detail)

    /**
     * Both presenters are assigned in init, so refreshData and onExchange must not run before
     * init.
     */
    lateinit var mPresenter: ExCouponPresenter
    lateinit var mExShopPresenter: ExchangeShopPresenter
    /**
     * Stays null until showCouponDetail receives a response with a coupon, and the commit click
     * handler does nothing while it is null.
     */
    private var exchangeCouponPrize: ExchangeCouponPrize? = null
    /**
     * Falls back to 0 when the intent has no "prize_id" extra. The same id keys the detail load,
     * the redeem count load and the hand-off to the product screen.
     */
    private var prizeId = 0
    /**
     * Kept so showCouponDetail can restore the button's first text when a coupon that was not
     * buyable becomes buyable on a later refresh.
     */
    private var commitDefaultText: CharSequence? = null

    override fun setLayout() = R.layout.activity_ex_coupon_detail

    override fun init(savedInstanceState: Bundle?) {
        prizeId = intent.getIntExtra("prize_id", 0)
        mPresenter = ExCouponPresenter(this, ExCouponRepository())
        mExShopPresenter = ExchangeShopPresenter(this, ExchangeShopModel())
        // Must be read before showCouponDetail first overwrites the button text, or the first text
        // is lost.
        commitDefaultText = common_commit.text
        initClick()
        initRefresh()
        refreshData()
    }

    override fun initClick() {
        super.initClick()
        // Acts only when a coupon is loaded and isCanFinalExchange is true. A missing
        // purchase_limit is passed as 0, and the current points and cents come from
        // recharge_and_point_layout.
        common_commit.setOnClickListener {
            //常规兑换
            if (exchangeCouponPrize != null && exchangeCouponPrize?.coupon != null && exchangeCouponPrize?.coupon?.isCanFinalExchange == true) {
                exchangeCouponPrize?.coupon?.apply {
                    showExClickDlg(quantity, id,condition?.purchase_limit?:0, points, gold, recharge_and_point_layout.mCurPoints, recharge_and_point_layout.mCurCent)
                }
            }
        }
    }

    override fun onExchange(id: Int, exchangeNumber: Int) {
        // The result arrives in onGoExchangeSuccess, which reloads the whole screen.
        mExShopPresenter?.goExchange(id, exchangeNumber)
    }

    override fun showCouponDetail(mExchangeCouponPrize: ExchangeCouponPrize) {
        // The refresh indicator is stopped first, whatever the response holds.
        finishRefresh(swipe_refresh_layout)
        // With no coupon but some props, this screen closes and the product detail screen opens
        // with the same prizeId and type 2. With both null, nothing is redrawn and
        // exchangeCouponPrize keeps its earlier value.
        if (mExchangeCouponPrize.coupon == null) {
            if (mExchangeCouponPrize.props != null) {//转实物处理,优惠券详情
                AppActivityManager.getAppManager().finishActivity()
                DIntent.showExProductDetailActivity(this, prizeId, 2, null)
            }
        } else {
            this.exchangeCouponPrize = mExchangeCouponPrize
            mExchangeCouponPrize?.coupon?.apply {
                val coupon = mExchangeCouponPrize.coupon?.item
                // The order matters: isCanBuy sets the state first and isSaledFinished then
                // overrides it. A buyable coupon that is sold out ends disabled with the sold-out
                // text.
                if (!mExchangeCouponPrize.coupon.isCanBuy) {
                    common_commit.setButtonState(false)
                    common_commit.setText(resources.getString(R.string.not_lock))
                } else {
                    common_commit.setButtonState(true)
                    common_commit.setText(commitDefaultText)
                }
                if (mExchangeCouponPrize.coupon.isSaledFinished) {
                    common_commit.setText(resources.getString(R.string.already_saled))
                    common_commit.setButtonState(false)
                }
                // The type picks the background and the two headline texts. Reduced and exclusive
                // coupons differ only in background, and any other type leaves these views
                // unchanged.
                when (coupon?.type) {
                    CouponType.COUPON_REDUCED -> {
                        iv_coupon_bg.setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_reduce)
                        var couponContent = StringUtils.genStrByStringBuilder(resources.getString(R.string.gacha_money_label), ConvertUtil.convertPrice(coupon?.deduct
                                ?: 0).toString())
                        var couponCostCondition = StringUtils.genStrByStringBuilder("满", ConvertUtil.convertPrice(coupon?.condition
                                ?: 0).toString(), "元可用")
                        tv_content.visibility = View.VISIBLE
                        tv_content.setText(couponContent)
                        tv_use_condition.visibility = View.VISIBLE
                        tv_use_condition.setText(couponCostCondition)
                        var couponDesc = StringUtils.genStrByStringBuilder("优惠额度:  ", ConvertUtil.convertPrice(coupon?.deduct ?: 0), "元", couponCostCondition, "\n")
                    }
                    CouponType.COUPON_EXCLUSIVE -> {
                        iv_coupon_bg.setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_exclusive)
                        var couponContent = StringUtils.genStrByStringBuilder(resources.getString(R.string.gacha_money_label), ConvertUtil.convertPrice(coupon?.deduct
                                ?: 0).toString())
                        var couponCostCondition = StringUtils.genStrByStringBuilder("满", ConvertUtil.convertPrice(coupon?.condition
                                ?: 0).toString(), "元可用")
                        tv_content.visibility = View.VISIBLE
                        tv_content.setText(couponContent)
                        tv_use_condition.visibility = View.VISIBLE
                        tv_use_condition.setText(couponCostCondition)
                        var couponDesc = StringUtils.genStrByStringBuilder("优惠额度:  ", ConvertUtil.convertPrice(coupon?.deduct ?: 0), "元", couponCostCondition, "\n")
                    }
                    CouponType.COUPON_FREE_POSTAGE -> {
                        iv_coupon_bg.setBackgroundResource(R.mipmap.gacha_icon_coupon_free_postage)
                        tv_content.setText("\u514D")
                        tv_use_condition.setText("订单包邮")

                    }
                }

                if (exchangeCouponPrize?.coupon?.is_new == true) {
                    iv_new_label?.visibility = View.VISIBLE
                } else {
                    iv_new_label?.visibility = View.GONE
                }
                if (exchangeCouponPrize?.coupon?.time_limit == true) {
                    iv_limit_label?.visibility = View.VISIBLE
                } else {
                    iv_limit_label?.visibility = View.GONE
                }

                tv_ex_title.text = title
                // Postage coupons show only the remaining line. Other coupons show the discount
                // line above it.
                if (coupon?.isPostage == true) {
                    tv_desc_one_line.text = formatRemainText(exchangeCouponPrize?.coupon?.quantity ?: 0).toString()
                } else {
                    tv_desc_one_line.text = "${buildDiscountText(coupon)}\n${formatRemainText(exchangeCouponPrize?.coupon?.quantity
                            ?: 0)}"
                }
                // A limit of 0, or a missing one, hides the line. A limit of 3 shows "限购：3件/人".
                val purchaseLimit = exchangeCouponPrize?.coupon?.condition?.purchase_limit ?: 0
                if (purchaseLimit == 0) {
                    tv_desc_second_line.visibility = View.GONE
                } else {
                    tv_desc_second_line.visibility = View.VISIBLE
                    tv_desc_second_line.text = buildLimitText(exchangeCouponPrize?.coupon?.condition?.purchase_limit ?: 0)
                }

                // A null price makes the comparison false, so the original price row is shown with
                // the fallback 0.
                if (exchangeCouponPrize?.coupon?.price?.toInt() == 0) {
                    tv_origin_price?.visibility = View.GONE
                } else {
                    tv_origin_price?.visibility = View.VISIBLE
                    tv_origin_price.text = StringUtils.genStrByStringBuilder("原价" + resources.getString(R.string.gacha_money_label), ConvertUtil.convertPrice(exchangeCouponPrize?.coupon?.price?.toInt()
                            ?: 0))
                    tv_origin_price.showCenterLine()
                }

                tv_coupon_type.setText(coupon?.couponTypeStr)
                // couponTypeColor is used as a color resource id, with 0 passed when it is
                // missing.
                tv_coupon_type.setTextColor(resources?.getColor(exchangeCouponPrize?.coupon?.item?.couponTypeColor
                        ?: 0) ?: 0)
                // A coupon costing neither points nor gold hides all cost views, including the
                // original price the branch above may have just shown.
                if (points == 0 && gold == 0) {
                    ex_money?.visibility = View.GONE
                    ex_point_money_view?.visibility = View.GONE
                    tv_cost?.visibility = View.GONE
                    tv_origin_price?.visibility = View.GONE
                } else {
                    ex_money?.visibility = View.VISIBLE
                    ex_point_money_view?.visibility = View.VISIBLE
                    tv_cost?.visibility = View.VISIBLE
                    ex_money.setData(points, gold)
                    ex_point_money_view.setData(points, gold)
                }

                // The upgrade row reflects isUnLock. Only the locked branch sets a click listener,
                // which opens signH5Url.
                if (isUnLock) {//完成
                    iv_finish_state.setImageResource(R.mipmap.gacha_icon_right)
                    tv_done.setBackground(resources.getDrawable(R.drawable.gacha_shap_round_gray_dark))
                    tv_done?.text = "已完成"
                } else {//未完成
                    iv_finish_state.setImageResource(R.mipmap.gacha_icon_error)
                    tv_done.setBackground(resources.getDrawable(R.drawable.gacha_shap_round_red))
                    tv_done?.text = "去升级"
                    tv_done?.setOnClickListener {//跳转签到页面
                        RouterUtils.startActivity(this@ExCouponDetailActivity, signH5Url)
                    }
                }
                // This condition is still the coupon's field, because the local condition declared
                // on the next line does not exist yet. After that line, the name means the
                // description string.
                tv_task_desc?.text = "用户等级VIP${condition?.vip_limit}"
                // A null or empty description becomes "", which hides the details block below.
                var condition = if (!TextUtils.isEmpty(description)) description else ""
                if (TextUtils.isEmpty(condition)) {
                    con_content_three.visibility = View.GONE
                } else {
                    con_content_three.visibility = View.VISIBLE

                    // The title gets a colon and a line break so the description starts on its own
                    // line.
                    var detailTitle = resources.getString(R.string.trade_detail) + ":\n"
                    var mergeDescription = StringUtils.genStrByStringBuilder(detailTitle, condition ?: "")
                    var stringBuilder = SpannableStringBuilder(mergeDescription)
                    var start = 0
                    var end = start + detailTitle.length
                    // The span runs from 0 to detailTitle.length, so only the leading title part
                    // is bold and the description keeps the normal style.
                    stringBuilder.setSpan(TextAppearanceSpan(this@ExCouponDetailActivity, R.style.FontBoldTheme), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                    tv_ex_msg.text = stringBuilder

                }
            }
        }
    }

    /**
     * Counts above 200 show a fixed "sufficient" label instead of the number: 201 gives "剩余：充足",
     * while 200 gives "剩余：200".
     */
    private fun formatRemainText(remain: Int): CharSequence {
        return if (remain > 200) "剩余：充足" else "剩余：$remain"
    }

    private fun buildDiscountText(coupon: CouponResponseBean.CouponsBean?): String {
        // Uses the coupon's display fields conditionShow and deductShow, not the converted prices
        // used for the headline.
        return "优惠额度：满${coupon?.conditionShow}减${coupon?.deductShow}"
    }

    private fun buildLimitText(limit: Int): CharSequence {
        return "限购：$limit" + "件/人"
    }

    private fun initRefresh() {
        // A pull-to-refresh gesture runs the same two loads as the first open.
        swipe_refresh_layout?.setOnGachaRefreshListener { refreshData() }
    }

    fun refreshData() {
        // Type 2 is the same value passed when handing off to the product detail screen.
        mPresenter.loadProductDetail(prizeId, 2)
        // Runs alongside the detail load, keyed by the same prizeId.
        exchangeRedeemCountPresenter.getRedeemCount(prizeId)
    }

    override fun onGoExchangeSuccess() {
        ToastUtils.showShortToast(resources.getString(R.string.ex_success))
        exchangeCouponPrize?.apply {
            coupon?.apply {
                // The local quantity drops by one at once, and the detail reload that follows
                // replaces it through showCouponDetail.
                quantity -= 1
                refreshData()
                // Updates the user's points and balance after spending them on the exchange.
                refreshPointsAndBalance()
            }
        }
    }

    override fun onGetApiV1PointsRedeemDetailSuccess(response: PointProductItemDetailResponse) {
        // Only delegates to the parent, with no screen-specific handling.
        super.onGetApiV1PointsRedeemDetailSuccess(response)
    }

    override fun onApiV1GoExchangeSuccess(response: ApiV1PointsRedeemExchangeResponse) {
        // Only delegates to the parent. This screen reacts to exchanges through
        // onGoExchangeSuccess instead.
        super.onApiV1GoExchangeSuccess(response)
    }
}
