/*
 * Shows the detail page for one exchange-shop prize, reading the prize id, type and free-shipping
 * quantity from the launching intent. init builds two presenters, saves the submit button's
 * starting text, wires the clicks and calls refreshData, which requests the product detail and the
 * redeem count for the same prize id. The detail arrives in showProductDetail, which stores it in
 * exchangeProductPrize and redraws the image, price, labels, stock, purchase limit, unlock task
 * and description. The submit button reads that stored prize to open the exchange dialog.
 * onExchange passes the chosen id and count to the shop presenter, and a successful exchange
 * reloads the page data along with points and balance.
 */
package cc.topop.gacha.ui.mine.catchfish.view

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ExchangeItemType
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.mine.catchfish.contract.ExchangeShopContract
import contract.ExShopView
import presenter.ExProductDetailPresenter
import app.points.ExchangeShopPresenter
import model.ExProductRepository
import ui.catchfish.model.ExchangeShopModel
import cc.topop.gacha.bean.responsebean.ExchangeProductPrize
import cc.topop.gacha.bean.responsebean.ExchangeProductItem
import kotlinx.android.synthetic.main.activity_ex_product_detail.*

class ExProductDetailActivity : BaseExActivity(),
    ExShopView, ExchangeShopContract.IView{


    // Built in init; refreshData uses it, so it must be set before any refresh.
    lateinit var mPresenter: ExProductDetailPresenter
    lateinit var mExShopPresenter: ExchangeShopPresenter

    // Stays 0 when the intent has no prize id, and is sent unchanged to both requests.
    private var prizeId: Int = 0
    // Null means the intent had no value, because init reads with -1 as the default and maps -1 to
    // null.
    private var freeShippingQuantity: Int? = null
    private var exchangeProductPrize: ExchangeProductPrize? = null
    // Saved in init so showProductDetail can restore the layout's label after it has shown the
    // locked or sold-out text.
    private var commitDefaultText: CharSequence? = null
    override fun setLayout(): Int {
        return R.layout.activity_ex_product_detail
    }

    override fun getImmersionBarColor(): Int? {
        return R.color.white
    }


    override fun getTrackPageName(): String = resources.getString(R.string.ex_product_detail)

    // Stays product unless the intent has a type other than -1; a code that buildType returns null
    // for also falls back to product.
    private var exchangeItemType = ExchangeItemType.TYPE_PRODUCT

    override fun init(savedInstanceState: Bundle?) {
        prizeId = intent.getIntExtra("prize_id", 0)
        // -1 is the default for a missing extra and leaves exchangeItemType unchanged.
        val type = intent.getIntExtra("prize_type", -1)
        val prizeFreeShippingQuantity = intent.getIntExtra("prize_free_shipping_quantity", -1)
        freeShippingQuantity = if (prizeFreeShippingQuantity == -1) {
            null
        } else {
            prizeFreeShippingQuantity
        }
        if (type != -1) {
            exchangeItemType = ExchangeItemType.buildType(type) ?: ExchangeItemType.TYPE_PRODUCT
        }
        mPresenter = ExProductDetailPresenter(this, ExProductRepository())
        mExShopPresenter = ExchangeShopPresenter(this, ExchangeShopModel())
        // Read before any detail is shown, so it holds the layout's own text rather than a state
        // label.
        commitDefaultText = common_commit.text
        initClick()
        refreshData()
    }

    override fun initClick() {
        super.initClick()
        // Does nothing until a detail has loaded, or when isCanFinalExchange is false; a null flag
        // still opens the dialog because only an explicit false returns. A missing purchase limit
        // is passed as 0.
        common_commit.setOnClickListener {
            exchangeProductPrize?.product?.apply {
                if(isCanFinalExchange == false) return@apply
                showExClickDlg(
                    quantity,
                    id,
                    condition?.purchase_limit ?: 0,
                    points,
                    gold,
                    recharge_and_point_layout.mCurPoints,
                    recharge_and_point_layout.mCurCent
                )
            }
        }
        // Pull-to-refresh repeats both requests; finishRefresh at the top of showProductDetail
        // stops the indicator.
        swipe_refresh_layout?.setOnGachaRefreshListener {
            refreshData()
        }
    }


    // Stores the received prize for the submit click, then redraws every section from it; the
    // refresh indicator is stopped first, on every delivery.
    override fun showProductDetail(mExchangeProductPrize: ExchangeProductPrize) {
        finishRefresh(swipe_refresh_layout)
        exchangeProductPrize = mExchangeProductPrize
        val product = exchangeProductPrize?.product
        val productItem = product?.item as? ExchangeProductItem
        // Physical products show the cover image, the postage note and the paw widget sized from
        // the 20sp and 28dp dimensions; other types hide those and show only the tool image.
        if (exchangeItemType == ExchangeItemType.TYPE_PRODUCT) {
            LoadImageUtils.loadImageCenterCrop(iv_title, productItem?.image)
            iv_tool_img?.visibility = View.GONE
            postage_view_desc?.visible()
            gcpv_paw?.visibility = View.VISIBLE
            gcpv_paw?.setDataDefaultForExchange(
                productItem?.free_shipping_quantity,
                resources.getDimensionPixelSize(R.dimen.textsize_20sp).toFloat(),
                resources.getDimension(R.dimen.dp_28).toInt()
            )

            // The postage note uses the app-wide config value, not the item's
            // free_shipping_quantity; when that config is absent the note is hidden.
            val freeShipQuantity = GachaApplication.instance?.configs?.free_shipping_quantity
            if (freeShipQuantity != null) {
                postage_view_desc.setData(freeShipQuantity)
            } else {
                postage_view_desc?.gone()
            }

        } else {
            gcpv_paw?.visibility = View.GONE
            postage_view_desc?.gone()
            iv_tool_img?.visibility = View.VISIBLE
            LoadImageUtils.loadImageCenterCrop(iv_tool_img, productItem?.image)
        }
        tv_ex_title.text = product?.title
        tv_ex_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        tv_point_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        //原价
        val originPrice = product?.price?.toInt() ?: 0
        if (originPrice != 0) {
            tv_origin_price.visibility = View.VISIBLE
            tv_origin_price.text = StringUtils.genStrByStringBuilder(
                "原价" + resources.getString(R.string.gacha_money_label),
                ConvertUtil.convertPrice(product?.price?.toInt() ?: 0)
            )
            tv_origin_price.showCenterLine()
        } else
            tv_origin_price.visibility = View.GONE
        //可以状态，canbuy为true才可以
        if (product?.isCanBuy != true) {
            common_commit.setButtonState(false)
            common_commit.text = resources.getString(R.string.not_lock)
        } else {
            common_commit.setButtonState(true)
            common_commit.text = commitDefaultText
        }
        //是否售罄优先于解锁
        if (product?.isSaledFinished == true) {
            common_commit.text = resources.getString(R.string.already_saled)
            common_commit.setButtonState(false)
        }
        val exchangeProduct = exchangeProductPrize?.product
        //新
        if (exchangeProduct?.is_new == true) {
            iv_new_label?.visibility = View.VISIBLE
        } else {
            iv_new_label?.visibility = View.GONE
        }
        //限时
        if (exchangeProduct?.time_limit == true) {
            iv_limit_label?.visibility = View.VISIBLE
        } else {
            iv_limit_label?.visibility = View.GONE
        }
        // When points and gold are both 0, the cost views are hidden, and so is the original price
        // set above; a null product takes the else branch and passes nulls to setData.
        if (product != null && product.points == 0 && product.gold == 0) {
            ex_money?.visibility = View.GONE
            ex_point_money_view?.visibility = View.GONE
            tv_cost?.visibility = View.GONE
            tv_origin_price?.visibility = View.GONE
        } else {
            ex_money?.visibility = View.VISIBLE
            ex_point_money_view?.visibility = View.VISIBLE
            tv_cost?.visibility = View.VISIBLE
            ex_money.setData(product?.points, product?.gold)
            ex_point_money_view.setData(product?.points, product?.gold)
        }
        //数量标签
        tv_desc_one_line.text = buildRemainingText(exchangeProductPrize?.product?.quantity ?: 0)
        //限购标签
        val limitCount = exchangeProduct?.condition?.purchase_limit ?: 0
        if (limitCount <= 0) {
            tv_desc_second_line.visibility = View.GONE
        } else {
            tv_desc_second_line.visibility = View.VISIBLE
            tv_desc_second_line.text = buildPurchaseLimitText(exchangeProduct?.condition?.purchase_limit ?: 1)
        }
        // Unlocked shows the done badge; otherwise the badge's click opens the signed H5 page
        // through RouterUtils.
        if (product?.isUnLock == true) {
            iv_finish_state.setImageResource(R.mipmap.gacha_icon_right)
            tv_done.background = resources.getDrawable(R.drawable.gacha_shap_round_gray_dark)
            tv_done?.text = "已完成"
        } else {
            iv_finish_state.setImageResource(R.mipmap.gacha_icon_error)
            tv_done.background = resources.getDrawable(R.drawable.gacha_shap_round_red)
            tv_done?.text = "去升级"
            tv_done?.setOnClickListener {
                RouterUtils.startActivity(this, signH5Url)
            }
        }
        tv_task_desc?.text = "用户等级VIP${product?.condition?.vip_limit}"

        //描述
        if (product?.description?.isEmpty() == true) {
            cl_desc?.visibility = View.GONE
        } else {
            cl_desc?.visibility = View.VISIBLE
            tv_ex_detail_msg_content.text = product?.description
        }
    }

    // 如果数量超过200，显示“充足”
    private fun buildRemainingText(remaining: Int): CharSequence {
        // The comparison is strict: 200 shows "剩余：200" and 201 shows "剩余：充足".
        return if (remaining > 200) {
            "剩余：充足"
        } else {
            "剩余：${remaining}"
        }
    }

    private fun buildPurchaseLimitText(limit: Int): CharSequence {
        return "限购：${limit}件/人"
    }

    // Both requests use the same prizeId; the detail request also sends the numeric type code.
    fun refreshData() {
        mPresenter.getProductDetail(prizeId, exchangeItemType.type)
        exchangeRedeemCountPresenter.getRedeemCount(prizeId)
    }

    override fun onExchange(id: Int, count: Int) {
        mExShopPresenter.goExchange(id, count)
    }

    // Lowers the cached stock by one, then reloads. The cached prize is replaced when the
    // refreshed detail arrives, so the decrement lasts only until then.
    override fun onGoExchangeSuccess() {
        ToastUtils.showShortToast(resources.getString(R.string.ex_success))
        exchangeProductPrize?.product?.apply {
            quantity -= 1
            refreshData()
            refreshPointsAndBalance()
        }
    }

    override fun onApiV1GoExchangeSuccess(redeem: ApiV1PointsRedeemExchangeResponse) {
        // The qualified super call picks ExchangeShopContract.IView's implementation explicitly.
        super<ExchangeShopContract.IView>.onApiV1GoExchangeSuccess(redeem)
    }

    // Uses ExchangeShopContract.IView's implementation, the same way onApiV1GoExchangeSuccess
    // does.
    override fun onGetApiV1PointsRedeemDetailSuccess(productDetailResponse: PointProductItemDetailResponse) {
        super<ExchangeShopContract.IView>.onGetApiV1PointsRedeemDetailSuccess(productDetailResponse)
    }

}
