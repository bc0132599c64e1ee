/*
 * Lets the user put a product up for consignment sale, or change the price of one already listed,
 * by typing a whole-yuan price on a custom keyboard. init reads the product from the intent,
 * builds the two presenters, wires the buttons and keyboard, and then asks publishDetailPresenter
 * to load the consignment detail. The loaded detail is stored in consignmentDetail and shown in
 * the views. Publishing reads that stored detail, so a tap before it arrives does nothing.
 * PublishClickListener checks the price and may show a below-worth warning, then createTipDialog
 * confirms and calls bradeLiaPresenter, whose success callback onSellSuccess closes the screen.
 */
package cc.topop.gacha.ui.bradelia.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.ScrollViewClickListener
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter5
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView3
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView4
import cc.topop.gacha.ui.bradelia.contract.PublishDetailPresenter
import cc.topop.gacha.ui.bradelia.model.BradeLiaModel
import cc.topop.gacha.ui.bradelia.model.PublishDetailModel
import cc.topop.gacha.ui.bradelia.presenter.BradeLiaPresenterImpl2
import cc.topop.gacha.ui.bradelia.presenter.PublishDetailPresenterImpl
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.RoundImageView
import cc.topop.gacha.ui.widget.gachakeybord.GachaKeyBoard

class SellPublishActivity : BaseActivity(), BradeLiaView4, BradeLiaView3 {
    override fun setLayout(): Int = R.layout.activity_sell_toys_publish

    /**
     * Taken from the "product" intent extra, and null when the extra is missing or has another
     * type.
     */
    var product: CabinetSellProduct? = null
        private set

    /**
     * Stays null until onConsignmentDetailLoaded runs; the publish click returns without a message
     * while it is null.
     */
    var consignmentDetail: BradeLiaConsignmentDetail? =null
        private set

    lateinit var bradeLiaPresenter: BradeLiaPresenter5
    lateinit var publishDetailPresenter: PublishDetailPresenter
    private var keyBoard: GachaKeyBoard? = null

    override fun init(savedInstanceState: Bundle?) {
        initIntent()
        initPresenters()
        initTitleClick()
        initKeyBoard()
        // Presenters must exist before this call. A missing product requests detail for id 0.
        publishDetailPresenter.loadConsignmentDetail(product?.id ?: 0L)
    }


    override fun onBackPressed() {
        // When the custom keyboard is up, a back press only closes the keyboard and the screen
        // stays open.
        if (dismissKeyboardIfShowing()) return

        super.onBackPressed()
    }

    override fun onPostInit() {

    }


    /**
     * After release the field is cleared, so any later keyBoard?. call does nothing.
     */
    override fun onDestroy() {
        keyBoard?.apply {
            release()
        }
        keyBoard = null
        super.onDestroy()
    }

    private fun bindConsignmentDetail() {
        LoadImageUtils.loadImage(findViewById<RoundImageView>(R.id.iv_cover), consignmentDetail?.image)
        findViewById<TextView>(R.id.tv_product_name)?.apply {
            text = consignmentDetail?.product_name
        }
        findViewById<TextView>(R.id.tv_product_desc)?.apply {
            text = consignmentDetail?.machine_name
        }
        findViewById<TextView>(R.id.tv_service_charge)?.apply {
            // Shows the points this action consumes next to the user's total, for example
            // "0鱼干（总共120）" when only the price is changed.
            text =  "${getUsePoint()}鱼干（总共${consignmentDetail?.my_point}）"
        }
        findViewById<TextView>(R.id.tv_handlling_fee)?.apply {
            // A title sent by the server wins; otherwise handling_fee 5 gives "5%手续费", and a
            // missing fee gives "0%手续费".
            text = consignmentDetail?.handling_fee_title ?: "${consignmentDetail?.handling_fee ?: 0}%手续费"
        }
        findViewById<TextView>(R.id.tv_sell_desc)?.apply {
            text = consignmentDetail?.description.toString()
        }
    }

    /**
     * Changing the price of an existing listing costs no points; a new listing uses use_point from
     * the detail, or 0 if no detail is loaded.
     */
    private fun getUsePoint() = if (canModifyPrice()) {
        0
    } else {
        consignmentDetail?.use_point ?: 0
    }

    private fun initKeyBoard() {
        keyBoard = GachaKeyBoard(
            applicationContext,
            findViewById<LinearLayout>(R.id.layout_key_board),
            R.layout.item_key_board,
            R.id.kv_key_board,
            findViewById<ConstraintLayout>(R.id.main_root),
            findViewById<ScrollView>(R.id.scroll_view)
        )
        // Only the price field is attached, so this keyboard is the input path for the price.
        keyBoard?.putEditText(findViewById<EditText>(R.id.et_offering_price_label))
    }


    private fun initPresenters() {
        bradeLiaPresenter = BradeLiaPresenterImpl2(this, BradeLiaModel())
        publishDetailPresenter = PublishDetailPresenterImpl(this, PublishDetailModel())
    }


    /**
     * False when no product was passed, so the screen then takes the publish path.
     */
    private fun canModifyPrice() = product?.modifyPrice ?: false
    private fun dismissKeyboardIfShowing(): Boolean {
        // Returns true only when it hid the keyboard, and the back and cancel handlers then stop
        // there.
        if (keyBoard?.stillNeedOptManually(false) == true) {
            keyBoard?.hideKeyboard()
            return true
        }
        return false
    }
    /**
     * The dialog is shown right away through showDialogFragment; the returned fragment is that
     * shown dialog.
     */
    private fun createTipDialog(price: Long, consignmentDetail: BradeLiaConsignmentDetail): BaseDialogFragment {
        return BradeLiaSellProductTipDialogFragment().apply {
            setPrice(price)
            setConsumeCount(getUsePoint())
            setHandFeeText(consignmentDetail.handling_fee_title?:"${consignmentDetail.handling_fee}%手续费")
            setFeeRate(consignmentDetail.handling_fee?:0)
        }.setOnAlertBtnListener(
                object:DlgFragmentBuilder.OnAlertBtnClickListener{
                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        // Both branches send the same request of product id and price in cents;
                        // with no product nothing is sent.
                        if(canModifyPrice()){
                            product?.run{
                                bradeLiaPresenter
                                    .modifyConsignmentPrice(CabinetConsignmentRequest(this.id, price))
                            }
                        }else{
                            product?.run{
                                bradeLiaPresenter
                                    .publishConsignment(CabinetConsignmentRequest(this.id, price))
                            }
                        }
                    }

                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

                    }
                }
        )
            .setTitleTxt("商品寄售提示")
            .showDialogFragment(this)
    }

    private fun initTitleClick() {
        findViewById<TextView>(R.id.tv_sell_publish)?.apply {
            // Gives the publish button a fully rounded background in the theme colour.
            this.background=SimpleDrawable().setSolid(resources.getColor(R.color.gacha_color_theme)).setCornerRadius(resources.getDimension(R.dimen.dp_100)).build()
        }
        findViewById<TextView>(R.id.tv_sell_cancel)?.apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    if (dismissKeyboardIfShowing()) return
                    // Closes the screen through AppActivityManager rather than finish(), unless
                    // this tap only closed the keyboard.
                    AppActivityManager.getAppManager()?.finishActivity()
                }

            })
        }
        findViewById<ScrollView>(R.id.scroll_view)?.apply {
            // A tap on the scroll area hides the keyboard, while scrolling gestures are left to
            // ScrollViewClickListener.
            setOnTouchListener(ScrollViewClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    hideKeyboardIfShown()
                }
            }))
        }
        findViewById<TextView>(R.id.tv_sell_publish)?.apply {
            setOnClickListener(PublishClickListener(this@SellPublishActivity))
        }
    }

    private fun hideKeyboardIfShown() {
        if (keyBoard?.isShow == true) {
            keyBoard?.hideKeyboard()
        }
    }

    private fun initIntent() {
        // A missing extra makes the non-null cast throw, and runCatching turns that into null.
        product = runCatching {
            intent.getSerializableExtra("product") as CabinetSellProduct
        }.getOrNull()
    }

    override fun onConsignmentDetailLoaded(bradeLiaConsignmentDetail: BradeLiaConsignmentDetail) {
        this.consignmentDetail=bradeLiaConsignmentDetail
        bindConsignmentDetail()
    }

    /**
     * Posts BradeLiaSellSuccess on RxBus after finishing, so listening screens can refresh.
     */
    override fun onSellSuccess() {
        // The screen is finished first and the refresh event is posted after that.
        AppActivityManager.getAppManager().finishActivity()
        RxBus.getDefault()?.post(RefreshType.BradeLiaSellSuccess)
    }

    /**
     * Keeps a strong reference to the activity for as long as the button keeps this listener.
     */
    private class PublishClickListener(activity: SellPublishActivity) : View.OnClickListener {
        private val activity: SellPublishActivity = activity
        override fun onClick(v: View) {
            val etOfferingPriceLabel = activity.findViewById<EditText>(R.id.et_offering_price_label)
            val text = etOfferingPriceLabel.text.toString()
            val offeringPrice = text.trim()

            // The first check rejects anything that is not an integer, including empty input.
            if (!RegexUtils.isInteger(offeringPrice)) {
                ToastUtils.showShortToast("请输入整数")
                return
            }
            // Rejects a leading zero, so "0" and "012" both fail; the split on "." only matters
            // for input that passed the integer check.
            if (offeringPrice.isNotEmpty() && offeringPrice.split(".").size > 2|| offeringPrice.startsWith("0")) {
                ToastUtils.showShortToast("请输入有效价格")
                return
            }
            // More than 8 digits is refused, which also keeps the later multiplication by 100 well
            // within Long range.
            if(offeringPrice.length>8)
            {
                Toast.makeText(activity, "请输入合理的价格", Toast.LENGTH_SHORT).show()
                return
            }
            // entered in yuan, handled in cents
            val price = offeringPrice.toLong() * 100
            // With no detail loaded yet there are no limits to check against, so the tap is
            // ignored.
            val consignmentDetail = activity.consignmentDetail ?: return
            // The limits are in cents. ConvertUtil formats them back to yuan for the message.
            if (price > consignmentDetail.max_limit ) {
                ToastUtils.showShortToast("该商品售卖价格不能大于${ConvertUtil.convertPrice(consignmentDetail.max_limit)}元")
                return
            }
            if (price < consignmentDetail.min_limit) {
                ToastUtils.showShortToast("该商品售卖价格不能小于${ConvertUtil.convertPrice(consignmentDetail.min_limit)}元")
                return
            }

            // A price below the item's worth needs an extra confirmation first; confirming it then
            // leads to the same tip dialog as the else branch.
            if (price < (consignmentDetail.worth)) {
                AlertDialogFragmentNew()
                    .setCancelText("再想想")
                    .setCancelBgRes(R.mipmap.gacha_bg_button_green)
                    .setConfirmBgRes(R.mipmap.gacha_bg_button_blue)
                    .setConfirmText("继续发布")
                    .setTitleTxt("低于变卖价格")
                    .setCenterMsg("当前设置的寄售价格${offeringPrice.toLong()}元，已经低于变卖价格${ConvertUtil.convertPrice(consignmentDetail.worth)}元,是否继续发布寄售？")
                    .setOnAlertBtnListener(PublishConfirmListener(consignmentDetail, this, price, offeringPrice))
                    .showDialogFragment(activity)
            } else {
                activity.createTipDialog(price, consignmentDetail)
            }
        }

        /**
         * Carries the already checked price and detail, so confirming does not read the field
         * again.
         */
        private class PublishConfirmListener(private val consignmentDetail: BradeLiaConsignmentDetail, private val clickListener: PublishClickListener, private val price: Long, offeringPriceStr: String) : DlgFragmentBuilder.OnAlertBtnClickListener {

            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                // Cancel closes only this warning, and no request is sent.
                alertDlg.dismissAllowingStateLoss()
            }

            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                // The tip dialog is opened before this warning is dismissed, and the tip dialog
                // then carries the final confirmation.
                clickListener.activity.createTipDialog(price, consignmentDetail)
                alertDlg.dismissAllowingStateLoss()
            }

        }

    }

}
