/*
 * Shows one annual-card product's detail and lets the user exchange it for in-app currency. init
 * reads the card and product ids from the intent, wires clicks and pull-to-refresh, creates the
 * presenter and requests the detail; the presenter's success callback stores the response in
 * detail and fills the price, name, currency icon, banner and image list. The commit button opens
 * a confirmation dialog whose confirm action asks the presenter to buy, and the buy-success
 * callback shows a toast, posts a YearCardExchangeResult on RxBus and asks AppActivityManager to
 * finish. Click handlers read detail, which stays null until the first successful load.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.YearCardExchangeResult
import cc.topop.gacha.bean.local.enumtype.AnnualCardType
import cc.topop.gacha.bean.requestv4.AnnualCardProductBuyRequest
import cc.topop.gacha.bean.responsev4.AnnualCardDetailResponse
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityYearCardProductDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardContract
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardProductDetailContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.CenterImageSpan

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.LazyThreadSafetyMode

import androidx.core.content.ContextCompat
import app.yearcard.presenter.YearCardProductDetailPresenter
import app.yearcard.model.YearCardProductDetailModel

class YearCardProductDetailActivity : BaseActivity(), YearCardProductDetailContract.IView,YearCardContract.IView {
    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread;
     * the log marks when that first access happens.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityYearCardProductDetailBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: YearCardProductDetailContract.IPresenter
    /**
     * Null until the first detail response arrives; the click handlers and the exchange dialog
     * fall back to defaults while it is null.
     */
    var detail: AnnualCardDetailResponse? = null
    /**
     * Both ids default to 0 when the intent lacks the extra, and that 0 is sent to the presenter
     * as is.
     */
    var cardId: Long = 0
    var productId: Long = 0

    /**
     * 获取年卡商品详情
     */
    private fun loadDetail() {
        requestProductDetail()
    }

    private fun readIntentExtras() {
        cardId = intent.getLongExtra("card_id", 0)
        productId = intent.getLongExtra("product_id", 0)
    }

    private fun initPresenter() {
        mPresenter = YearCardProductDetailPresenter(this, YearCardProductDetailModel())
    }

    /**
     * initPresenter must run before loadDetail, since requestProductDetail uses the lateinit
     * mPresenter; the listeners may be bound earlier because they only fire after init returns.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentExtras()
        bindClickListeners()
        setRefreshListener()
        initPresenter()
        loadDetail()
    }

    private fun setRefreshListener() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener { swipeRefreshLayout ->
            requestProductDetail()
        }
    }

    private fun bindClickListeners() {
        binding.btnCommit.setOnClickListener {
            // Falls back to 1000 when the detail or its price is still null, e.g. when the button
            // is tapped before the first load completes.
            val price = detail?.price?.toInt() ?: 1000
            showExchangeDialog(price)
        }
        binding.bannerHead.setOnClickListener {
            // Does nothing until a loaded detail carries a product_image.
            val productImage = detail?.product_image ?: return@setOnClickListener
            val images = ArrayList<Uri>()
            val imageViewSparseArray = SparseArray<ImageView>()
            images.add(Uri.parse(productImage))
            imageViewSparseArray.put(0, binding.bannerHead)
            // Hands over a one-entry view array and a one-entry URI list, both at index 0, so the
            // banner is the only image shown.
            iWHelper.show(binding.bannerHead, imageViewSparseArray, images, 0)
        }
        binding.btnCommit.setOnClickListener {
            val price = detail?.price?.toInt() ?: 1000
            showExchangeDialog(price)
        }
    }

    override fun getPageView(): View = binding.root

    private fun requestProductDetail() {
        mPresenter.getApiV1AnnualCardProductDetail(cardId, productId)
    }

    /**
     * Ends the refresh indicator first, so it stops for initial loads and for pull-to-refresh
     * alike. Only the two known card types change the currency icon; any other type keeps whatever
     * icon the view already had.
     */
    override fun onGetApiV1AnnualCardProductDetailSuccess(mAnnualCardDetailResponse: AnnualCardDetailResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        detail = mAnnualCardDetailResponse
        if (mAnnualCardDetailResponse.card_type == AnnualCardType.YEAR_CARD_MANGHE) {
            binding.ivBoxCurrencyIconTip.setImageResource(R.mipmap.gacha_icon_v4_year_card_tab_manghe_currency)
        } else if (mAnnualCardDetailResponse.card_type == AnnualCardType.YEAR_CARD_BEASTBOX) {
            binding.ivBoxCurrencyIconTip.setImageResource(R.mipmap.gacha_icon_v4_year_card_tab_beast_box_currency)
        }
        binding.tvPrice.text = mAnnualCardDetailResponse.price.toString()
        binding.tvName.text = mAnnualCardDetailResponse.product_name.toString()
        showProductImages(mAnnualCardDetailResponse)
        mAnnualCardDetailResponse.product_image?.let {
            LoadImageUtils.loadImage(binding.bannerHead, it)
        }
    }

    fun showProductImages(mAnnualCardDetailResponse: AnnualCardDetailResponse) {
        // Clearing first keeps a refresh from stacking a second copy of every image under the
        // first.
        binding.flImageContent.removeAllViews()
        val imageViewSparseArray = SparseArray<ImageView>()
        val images = ArrayList<Uri>()
        // A null image list adds nothing, leaving the container empty.
        mAnnualCardDetailResponse.annual_product_images?.forEachIndexed { index, imageUrl ->
            val imageView = ImageView(this)
            imageView.setOnClickListener {
                // The click closure captures the shared array and list, which are fully populated
                // by the time any image can be tapped.
                iWHelper.show(imageView, imageViewSparseArray, images)
            }
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            //特殊处理 用户点击图片放大 记录对象和图片下标
            imageViewSparseArray.put(index, imageView)
            images.add(Uri.parse(imageUrl))
            binding.flImageContent.addView(imageView)
            LoadImageUtils.loadImageView(this, imageUrl, object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val w = DensityUtil.getScreenW(this@YearCardProductDetailActivity)
                    // Scales the height to keep the bitmap's aspect ratio at full screen width;
                    // for a 1080 px screen and a 500×1000 bitmap, h = 1080 × 1000 / 500 = 2160.
                    val h = (w.toFloat() * resource.height / resource.width).toInt()
                    imageView.layoutParams.width = w
                    imageView.layoutParams.height = h
                    imageView.setImageBitmap(resource)
                }
            })
        }
    }

    /**
     * 弹出兑换确认框
     */
    fun showExchangeDialog(price: Int?) {
        // The "[金币]" placeholder is later replaced by the currency icon span; a null price would
        // be printed as "null".
        var dialogTip = "本次兑换需消耗${price}颗 [金币]\n确认兑换吗？"
        dialogTip += "\n\n兑换后可在玩具柜查看您的商品"
        val iconWidth = resources.getDimension(R.dimen.px_23).toInt()
        var coinDrawable: Drawable? = null
        // Only the beast-box type gets its own icon; every other type, including a null detail,
        // uses the manghe currency icon.
        if (detail?.card_type == AnnualCardType.YEAR_CARD_BEASTBOX) {
            coinDrawable = ContextCompat.getDrawable(baseContext,R.mipmap.gacha_icon_v4_year_card_tab_beast_box_currency)
        } else {
            coinDrawable = ContextCompat.getDrawable(baseContext,R.mipmap.gacha_icon_v4_year_card_tab_manghe_currency)
        }
        if (coinDrawable!=null){
            coinDrawable.setBounds(0, 0, iconWidth, iconWidth)
        }
        // The whole message is first set to 16sp, bold and dark; the closing sentence is then
        // given 13sp and gray spans on top of those.
        val builder = GachaSpannableStringBuilder(dialogTip)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_16sp).toInt()), dialogTip)
            .setSpan(StyleSpan(Typeface.BOLD), dialogTip)
        builder.setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_v4_font_dark), dialogTip)
        if (coinDrawable!=null){
            // If the drawable could not be loaded, the literal placeholder text stays in the
            // message.
            builder.setSpan(CenterImageSpan(coinDrawable), "[金币]")
        }
        builder.setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_13sp).toInt()), "兑换后可在玩具柜查看您的商品")
        builder.setSpanAllIndexForColorSpan(
                resources.getColor(R.color.gacha_color_v4_font_gray2),
                "兑换后可在玩具柜查看您的商品"
            )
        val spannableStringBuilder = builder.build()
        AlertDialogFragmentNew().setTitleTxt("提示")
             .setCenterMsg(spannableStringBuilder)
             .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener{
                 override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                 }

                 override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                     // The card id is narrowed to Int for the request while the product id stays
                     // Long.
                     mPresenter.getAnnualCardProductBuy(
                             AnnualCardProductBuyRequest(cardId.toInt(), productId)
                     )
                 }
             }).showDialogFragment(this)
    }

    /**
     * This and the other empty callbacks only satisfy the two view contracts; no work is done
     * here.
     */
    override fun onGetUserAnnualCardsSuccess(annualCard: AnnualCardResponse) {

    }

    override fun onCodeSuccess(response: AnnualCardGetSuccessResponse) {
    }

    override fun onGetAnnualCardProductBuySuccess() {
        ToastUtils.showShortToast("兑换成功，请进入玩具柜查看～")
        // getDefault may return null, in which case the safe call skips posting the result.
        RxBus.getDefault()?.post(YearCardExchangeResult(true))
        AppActivityManager.getAppManager().finishActivity()
    }

    override fun onGetAnnualCardProductsSuccess(products: AnnualCardProductsResponse) {
    }
}
