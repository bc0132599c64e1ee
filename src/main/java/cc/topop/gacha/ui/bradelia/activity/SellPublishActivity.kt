/*
 * Lets the user set a consignment price for one product, either as a new listing or as a change to
 * an existing listing's price. init reads the product from the intent, builds both presenters and
 * the custom keyboard, then requests the consignment detail. The detail callback stores the
 * limits, worth and fees in consignmentDetail and fills the views. Publishing validates the typed
 * price, may ask for confirmation, then shows a fee dialog whose confirm calls the trade
 * presenter. The success callbacks close the screen and post a refresh event on RxBus.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import app.bradelia.BradeLiaPublishModel
import app.bradelia.BradeLiaTradeModel
import app.bradelia.presenter.BradeLiaPublishPresenter
import app.bradelia.presenter.BradeLiaTradePresenter
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.BradeLiaConfigManager
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.ScrollViewClickListener
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.ActivitySellToysPublishBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPublishContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaTradeContract
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaSellProductTipDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.gachakeybord.GachaKeyBoard

/**
 * Acts as the view for two presenters: the trade presenter submits or modifies consignments, and
 * the publish presenter loads the detail.
 */
class SellPublishActivity : BaseActivity(), BradeLiaTradeContract.IView,
    BradeLiaPublishContract.IView {


    lateinit var mBradeLiaPresenter: BradeLiaTradeContract.IPresenter
    lateinit var mBradeLiaPublishDetailPresenter: BradeLiaPublishContract.IPresenter

    /**
     * Set in initKeyBoard and released and nulled in onDestroy, so every use goes through a safe
     * call.
     */
    var keyBoard: GachaKeyBoard? = null

    /**
     * Null when the intent extra is missing or of another type; the detail request then uses id 0,
     * and the final submit does nothing.
     */
    var product: CabinetSellProduct? = null
    /**
     * Stays null until the detail callback arrives, and until then the publish button does
     * nothing.
     */
    var consignmentDetail:BradeLiaConsignmentDetail?=null

    /**
     * The binding is inflated on first access, which is through getPageView, and is not
     * synchronised because it is only touched from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log","${javaClass.simpleName} binding created (Activity)")
        ActivitySellToysPublishBinding.inflate(layoutInflater) }
    override fun getPageView(): View {
      return  binding.root
    }

    override fun init(bundle: Bundle?) {
        loadProductFromIntent()
        initPresenters()
        initTitleClick()
        initKeyBoard()
        // The detail request must come after initPresenters, because the presenter is a lateinit
        // property.
        mBradeLiaPublishDetailPresenter.bradeLiaConsignmentDetail(product?.id?:0L)
    }

    private fun loadProductFromIntent() {
        // runCatching turns a failed cast of a missing or wrong extra into null instead of a
        // crash.
        product = runCatching {
            intent.getSerializableExtra("product") as CabinetSellProduct
        }.getOrNull()
    }

    private fun initPresenters() {
        mBradeLiaPresenter = BradeLiaTradePresenter(this, BradeLiaTradeModel())
        mBradeLiaPublishDetailPresenter =BradeLiaPublishPresenter(this,BradeLiaPublishModel())
    }

    /**
     * A back press first closes the custom keyboard when it reports that it still needs closing;
     * only a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (hideKeyboardIfNeeded()) return
        super.onBackPressed()
    }

    private fun initTitleClick(){
        // The title and the point cost in bindDetailViews both follow the modifyPrice flag carried
        // by the product.
        binding.tvTitle?.text = if (isModifyPrice()) "修改价格" else "寄售商品"

        binding.tvSellPublish?.background =SimpleDrawable().setSolid(resources.getColor(R.color.gacha_color_theme)).setCornerRadius(resources.getDimension(R.dimen.dp_100)).build()

        binding.tvSellCancel?.setOnClickListener {
            if (hideKeyboardIfNeeded()) return@setOnClickListener
            AppActivityManager.getAppManager()?.finishActivity()
        }

        binding.scrollView?.setOnTouchListener(ScrollViewClickListener {
            hideKeyboard()
        })

        // Checks run in order: integer format, no leading zero, at most 8 digits, then the server
        // limits. The first failure shows a toast and stops.
        binding.tvSellPublish?.setOnClickListener {

            val priceText = binding.etOfferingPriceLabel.text.toString().trim()
            if (!RegexUtils.isInteger(priceText)) {
                ToastUtils.showShortToast("请输入整数")
                return@setOnClickListener
            }
            val containsMoreThanOneDot = priceText.isNotEmpty() && priceText.split(".").size > 2
            // A leading zero rejects both "0" and padded values such as "012".
            val startsWithZero = priceText.startsWith("0")
            if (containsMoreThanOneDot || startsWithZero) {
                ToastUtils.showShortToast("请输入有效价格")
                return@setOnClickListener
            }

            // Eight digits at most keeps the multiplication by 100 far inside the Long range.
            if (priceText.length > 8) {
                ToastUtils.showShortToast("请输入合理的价格")
                return@setOnClickListener
            }
            // The price is entered in whole units and compared in hundredths, so typing 25 gives
            // 2500.
            val priceMinor = priceText.toLong() * 100
            // Without the loaded detail there are no limits to check against, so the click is
            // ignored.
            consignmentDetail?.let {
                if (priceMinor > it.max_limit) {
                    ToastUtils.showShortToast("该商品售卖价格不能大于${ConvertUtil.convertPrice(it.max_limit)}元")
                    return@setOnClickListener
                }
                if (priceMinor < it.min_limit) {
                    ToastUtils.showShortToast("该商品售卖价格不能小于${ConvertUtil.convertPrice(it.min_limit)}元")
                    return@setOnClickListener
                }
                // A price below worth asks for confirmation first. With worth 3000, typing 25
                // gives 2500 and opens the dialog; confirming leads to the same fee dialog.
                if (priceMinor < (consignmentDetail?.worth ?: 0L)) {
                    AlertDialogFragmentNew()
                        .setCancelText("再想想")
                        .setConfirmText("继续发布")
                        .setTitleTxt("寄售价格确认")
                        .setCenterMsg(buildPriceConfirmMessage(priceText))
                        .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                alertDlg.dismissAllowingStateLoss()
                            }
                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                showSellTipDialog(priceMinor,it)
                                alertDlg.dismissAllowingStateLoss()
                            }
                        })
                        .showDialogFragment(this)
                } else {
                    showSellTipDialog(priceMinor,it)
                }
            }
        }
    }

    /**
     * Returns true when the keyboard was open and has been hidden, so the caller treats that event
     * as used up.
     */
    private fun hideKeyboardIfNeeded(): Boolean {
        if (keyBoard?.stillNeedOptManually(false) == true) {
            keyBoard?.hideKeyboard()
            return true
        }
        return false
    }

    private fun isModifyPrice(): Boolean = product?.modifyPrice ?: false

    /**
     * The sellable case also names the worth and colours both amounts. The spans are found by
     * matching their text inside the message.
     */
    fun buildPriceConfirmMessage(priceText: String): SpannableStringBuilder {
        return if (consignmentDetail?.sellable == true) {
            val marketPrice = ConvertUtil.convertPrice(consignmentDetail?.worth ?: 0L)
            val message = "当前设置的寄售价格${priceText.toLong()}元，已经低于变卖价格${marketPrice}元,是否继续发布寄售？"
            GachaSpannableStringBuilder(message)
                .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)), priceText)
                .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)), marketPrice)
                .build()
        } else {
            val message = "当前设置的寄售价格${priceText.toLong()}元，是否继续发布寄售？"
            GachaSpannableStringBuilder(message)
                .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)), priceText)
                .build()
        }
    }
    /**
     * Used as the point cost when the remote config gives no value for the current mode.
     */
    private fun getUsePoint() = consignmentDetail?.use_point?:0

    /**
     * Releases the keyboard before super.onDestroy and nulls it, so later safe calls do nothing.
     */
    override fun onDestroy() {
        if(keyBoard != null){
            keyBoard?.release()
            keyBoard=null
        }
        super.onDestroy()
    }

    /**
     * The price passed in is already in hundredths. The fee label falls back to the numeric
     * percentage when the detail has no title.
     */
    private fun showSellTipDialog(price: Long,consignmentDetail:BradeLiaConsignmentDetail): BaseDialogFragment {
        return BradeLiaSellProductTipDialogFragment()
            .setModifyMode(this@SellPublishActivity.isModifyPrice())
            .setPrice(price)
            .setHandFeeText(consignmentDetail.handling_fee_title?: "${consignmentDetail.handling_fee}%手续费")
            .setFeeRate(consignmentDetail.handling_fee ?: 0)
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
               override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
               }
               // The request type depends on the mode: modify mode changes an existing listing's
               // price, and otherwise a new consignment is created. Both need the product id.
               override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                   if (isModifyPrice()) {
                       product?.id?.let { id ->
                           mBradeLiaPresenter.modifyBradeLiaConsignmentPrice(
                               CabinetConsignmentRequest(id, price)
                           )
                       }
                   } else {
                       product?.id?.let { id ->
                           mBradeLiaPresenter.bradeLiaConsignment(
                               CabinetConsignmentRequest(id, price)
                           )
                       }
                   }
               }
           })
           .setTitleTxt("商品寄售提示")
           .showDialogFragment(this)
}

    /**
     * Finishes the activity and then broadcasts BradeLiaSellSuccess so that other screens can
     * refresh. The modify callback does the same with its own event.
     */
    override fun OnBradeLiaConsignmentSuccess() {
      AppActivityManager.getAppManager().finishActivity()
      RxBus.getDefault()?.post(RefreshType.BradeLiaSellSuccess)
    }

    override fun OnCancelBradeLiaConsignmentSuccess() {
    }

    override fun OnModifyBradeLiaConsignmentPriceSuccess() {
       AppActivityManager.getAppManager().finishActivity()
       RxBus.getDefault()?.post(RefreshType.BradeLiaModifySuccess)
    }

    /**
     * Stores the detail before binding, because both the binding and the later price checks read
     * this field.
     */
    override fun onBradeLiaConsignmentDetailSuccess(bradeLiaConsignmentDetail:BradeLiaConsignmentDetail) {
        consignmentDetail = bradeLiaConsignmentDetail
        bindDetailViews()
    }

   /**
    * The point and description text is filled inside the config callback, so it can appear after
    * the rest of the view. Config values take priority over the detail's own.
    */
   private fun bindDetailViews() {
        LoadImageUtils.loadImage(binding.ivCover, consignmentDetail?.image)
        binding.tvProductName?.text = consignmentDetail?.product_name
        binding.tvProductDesc?.text =consignmentDetail?.machine_name
        BradeLiaConfigManager.getBradeLiaConfig(this) { banner ->
            val finalPoint =(if (isModifyPrice())  banner?.consignment?.modify_points else banner?.consignment?.shelve_points) ?: getUsePoint()
            val myPoint =consignmentDetail?.my_point
            binding.tvEstimatedServiceCharge?.text = "${finalPoint}积分（总共${myPoint}）"
            binding.tvSellDesc?.text =
                (banner?.consignment?.description ?: consignmentDetail?.description).toString()
        }
        binding.tvHandlingFee?.text =consignmentDetail?.handling_fee_title ?: "${consignmentDetail?.handling_fee}%手续费"
}

    /**
     * Attaches the custom keyboard to the price field, with the container and scroll views it
     * positions itself against.
     */
    private fun initKeyBoard() {
        keyBoard = GachaKeyBoard(
            applicationContext,
            binding.layoutKeyBoard,
            R.layout.item_key_board,
            R.id.kv_key_board,
            binding.constraintLayout,
            binding.scrollView
        )
        keyBoard?.putEditText(binding.etOfferingPriceLabel)
    }

    /**
     * Called from taps on the scroll view; unlike hideKeyboardIfNeeded it reports nothing back.
     */
    private fun hideKeyboard() {
        if (keyBoard?.isShow() == true) {
            keyBoard?.hideKeyboard()
        }
    }
}
