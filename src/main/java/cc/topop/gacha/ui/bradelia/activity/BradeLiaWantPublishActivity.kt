/*
 * Runs the screen for publishing a new wanted request or modifying an existing one: the user picks
 * a product in a search activity, types a price through the custom keyboard and chooses an expiry
 * day count from a picker. init reads the intent first, since a UserWantedDeal there switches on
 * modify mode and pre-fills the form, then asks for the config that sets the price cap and points
 * text. Every input change calls refreshSubmitButton, which enables the button through
 * isFormValid. Submitting opens a pay dialog for a new request or a before/after confirmation
 * dialog for a modification, and each path ends in a presenter call whose success callback closes
 * the activity.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.bradelia.BradeLiaConfigModel
import app.bradelia.BradeLiaWantedPublishModel
import app.bradelia.presenter.BradeLiaConfigPresenter
import app.bradelia.presenter.BradeLiaWantedPublishPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.WantedRequest
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.BradeLiaWantedSelectProduct
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.expand.toIntSafe
import cc.topop.gacha.common.expand.toLongSafe
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityBradeLiaWantPublishBinding
import cc.topop.gacha.ui.base.view.activity.BaseGachaKeyBoardActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.contract.BradeLiaConfigContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedPublishContract
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaWantedPublishPayDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.OnCommitButtonClickListener
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import kotlin.LazyThreadSafetyMode

class BradeLiaWantPublishActivity : BaseGachaKeyBoardActivity(), BradeLiaWantedPublishContract.IView, BradeLiaConfigContract.IView {

    /**
     * Set from the picker result or rebuilt from the deal; isFormValid needs its productId, and
     * the publish request reads its source and product ids when the pay dialog commits.
     */
    var selectedProduct: BradeLiaWantedSelectProduct? = null
        private set
    /**
     * First value in the day picker; it stays 1 when publishing, while modify mode replaces it
     * with daysLimit capped at 30 on every picker opening.
     */
    private var dayOptionStart = 1

    /**
     * Compared with the entered price after the ×100 scaling; it stays 0 until the config arrives,
     * and 0 turns the cap check off because that range starts at 1.
     */
    private var maxPrice = 0L

    lateinit var mPresenter: BradeLiaWantedPublishContract.IPresenter
    lateinit var mConfigPresenter: BradeLiaConfigContract.IPresenter

    /**
     * Non-null from the start only in modify mode, and its timestamps feed remainingDays and
     * daysLimit.
     */
    var deal: UserWantedDeal? = null
        private set
    private var isModify: Boolean = false

    /**
     * Created on first access without locking, the first time getPageView or any view lookup needs
     * it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityBradeLiaWantPublishBinding.inflate(layoutInflater)
    }


    override fun getPageView(): View = binding.root

    override fun getEditText(): EditText = binding.etWantProductPrice
    override fun getKeyBoardContainer(): LinearLayout = binding.layoutKeyBoard
    override fun getTopView(): View = binding.mainRoot
    override fun getBottomView(): View? = null
    override fun getTrackPageName(): String = getString(R.string.flea_market_publish_want)

    /**
     * readIntentData must come first because initViews picks the title from isModify and
     * fillDealData needs deal; fillDealData runs after initViews so it overrides the empty-card
     * state that initViews sets.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        readIntentData()
        initViews()
        initPresenters()
        fillDealData()
        mConfigPresenter.bradeLiaConfig()
    }

    private fun initPresenters() {
        mPresenter = BradeLiaWantedPublishPresenter(this, BradeLiaWantedPublishModel())
        mConfigPresenter = BradeLiaConfigPresenter(this, BradeLiaConfigModel())
    }

    /**
     * Acts only when a deal exists, pre-filling price, day count and product, then hiding the
     * select entry so the form starts out valid.
     */
    private fun fillDealData() {
        deal?.let {
            binding.buttonCommit.setText("确定")
            binding.etWantProductPrice.setText(ConvertUtil.convertPrice(it.price))
            binding.wantProductExpireDayText.text = "${remainingDays}"

            selectedProduct = BradeLiaWantedSelectProduct(
                sourceId =it.source_id,
                sourceType = it.source_type,
                productId = it.product_id,
                productName =it.product_name,
                productImage = it.product_image,
                freeShippingQuantity = it.free_shipping_quantity
            )
            updateProductCard(true, selectedProduct)
            setResetVisible(false)
            refreshSubmitButton()
        }
    }

    /**
     * Total span minus the time from now to expiry, both taken as the d part of getDistanceTime,
     * giving the days already used; for a 10-day request with 7 days left this is 10 - 7 = 3, the
     * lowest day option offered when modifying.
     */
    val daysLimit: Int
        get() {
            return (remainingDays - TimeUtils.getDistanceTime(System.currentTimeMillis(), (deal?.expired_at
                    ?: 0) * 1000).d).toInt()
        }

    /**
     * Seconds timestamps are multiplied by 1000 before the distance is taken; without a deal both
     * ends are 0.
     */
    val remainingDays: Long
        get() {
            return TimeUtils.getDistanceTime((deal?.created_at ?: 0) * 1000,  (deal?.expired_at ?: 0) * 1000).d
        }

    private fun initViews() {
        binding.titleBar.tvTitle.text = if (isModify) getString(R.string.flea_market_modify_want) else getString(
            R.string.flea_market_publish_want
        )

        binding.clearProductIcon.setOnClickListener {
            updateProductCard(false, null)
            setResetVisible(true)
            selectedProduct = null
            // Clearing drops the deal only outside modify mode, so a modification keeps its
            // timestamps for remainingDays and daysLimit.
            if (!isModify) deal = null
            refreshSubmitButton()
        }
        updateProductCard(false, null)
        setResetVisible(true)
        refreshSubmitButton()
        // Registered once during init and reused by every tap on the select entry.
        val launcher = registerForActivityResult(
            BradeLiaWantProductPickContract()
        ) { result ->
            if (result.data != null) {
                // Only a BradeLiaWantedSelectProduct under the "data" key is accepted, so a result
                // with any other content leaves the form unchanged.
                val bean = result.data?.getSerializableExtra("data")
                (bean as? BradeLiaWantedSelectProduct)?.let {
                    selectedProduct = it
                    updateProductCard(true, it)
                    setResetVisible(false)
                    refreshSubmitButton()
                }
            }
        }
        binding.selectText?.setOnClickListener {
            DIntent.showWantSearchProductActivity(this, null, true, false, launcher)
        }
        binding.wantProductExpireDayText?.setOnClickListener { showDayPicker() }

        binding.etWantProductPrice?.setOnClickListener {
            // Tapping the price turns canCheckFocus back on after showDayPicker has turned it off.
            keyBoard?.canCheckFocus = true
        }
        binding.etWantProductPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                refreshSubmitButton()
            }
        })

        binding.buttonCommit?.setOnClickListener {
            onSubmitClick()
        }
    }

    private fun onSubmitClick() {
        // The typed amount is scaled by 100 before any comparison or request, so "12" becomes
        // 1200; when the text is null the price is 0.
        val int = (binding.etWantProductPrice?.text?.toString()?.trim()?.toLongSafe() ?: 0L) * 100
        // This blocks only when a cap is set and lies below the price: with maxPrice 50000, an
        // input of 600 (60000) is refused, while 500 (50000) passes.
        if (maxPrice in 1 until int) {
            ToastUtils.showShortToast("价格不可大于" + ConvertUtil.convertPrice(maxPrice) + "元")
            return
        }
        val intInput =
            (binding.wantProductExpireDayText?.text?.toString()?.trim()?.toIntSafe() ?: 0)
        if (isModify) {
            // The old value shown is the deal's full created-to-expired span, set against the
            // newly picked count.
            val oldDay = remainingDays
            var changePrice = ""
            val oldPrice = deal?.price ?: 0
            val moneyLabel = resources.getString(R.string.gacha_money_label)
            // With an old price of 3000 and a new one of 2000 the message shows a refund of 1000,
            // the reverse shows an amount to add, and equal prices add no difference text.
            if (oldPrice > int) {
                changePrice = "待退差价$moneyLabel${ConvertUtil.convertPrice(oldPrice - int)},"
            } else if (int > oldPrice) {
                changePrice = "待补差价$moneyLabel${ConvertUtil.convertPrice(int - oldPrice)},"
            }
            val message =
                "变更前有效期:${oldDay}天,变更后:${intInput}天\n变更前求购价:$moneyLabel${ConvertUtil.convertPrice(deal?.price ?: 0)},变更后:$moneyLabel${ConvertUtil.convertPrice(
                    int
                )},${changePrice}请确认是否变更?"
            AlertDialogFragmentNew().setCancelText("否")
                .setConfirmText("是")
                .setCenterMsg(message)
                .setTitleTxt("求购消息变更")
                .setOnAlertBtnListener(BradeLiaWantModifyConfirmListener(this, int, intInput))
                .showDialogFragment(this)
        } else {
            // For a new request the amount sent comes back from the pay dialog through
            // onClickCommitButton, not straight from the local variable.
            BradeLiaWantedPublishPayDialogFragment()
                .setPrice(int)
                .setOnCommitButtonClickListener(BradeLiaWantPublishCommitListener(this, intInput))
                .showDialogFragment(this)
        }

    }

    /**
     * Keeps a reference to the activity and reads selectedProduct only when commit is clicked, so
     * it sends whatever product is selected at that moment.
     */
    private class BradeLiaWantPublishCommitListener(
        val activity: BradeLiaWantPublishActivity,
        val want_product_expire_day: Int
    ) :
        OnCommitButtonClickListener {
        override fun onClickCommitButton(price: Long) {
            activity.mPresenter.dealBradeLiaWanted(
                WantedRequest(
                    source_id = activity.selectedProduct?.sourceId,
                    source_type = activity.selectedProduct?.sourceType,
                    product_id = activity.selectedProduct?.productId,
                    price = price,
                    expire_days = want_product_expire_day
                )
            )
        }
    }

    fun showDayPicker() {
        keyBoard?.canCheckFocus = false

        val pvOptions = ArrayList<String>()

        // In modify mode the days already used become the lower bound, so an expiry can move later
        // but not earlier.
        if (isModify) {
            dayOptionStart = daysLimit

            if (dayOptionStart > 30) {
                dayOptionStart = 30
            }
        }

        // With a start of 3 this makes "3" to "30", 28 entries, and the picker's option1 index
        // maps back into this list.
        for (i in dayOptionStart..30) {
            pvOptions.add("$i")
        }
        val pickerView = OptionsPickerBuilder(
            this
        ) { option1, option2, options3, v ->
            binding.wantProductExpireDayText?.text = pvOptions[option1]
            // The text colour switches to the dark font once a value has been picked.
            binding.wantProductExpireDayText?.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_font_dark))
            refreshSubmitButton()
        }.setDividerColor(ContextCompat.getColor(this, R.color.gacha_interal_line))
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setLayoutRes(
                R.layout.gacha_flea_market_wanted_publish_pickerview_options
            ) { v: View? -> }.setContentTextSize(26).build<String>()
        pickerView.setPicker(pvOptions)
        pickerView.findViewById(R.id.btnCancel)?.setOnClickListener { pickerView.dismiss() }
        pickerView.findViewById(R.id.btnSubmit)?.setOnClickListener {
            // returnData fires the select callback above with the current option before the picker
            // closes.
            pickerView.returnData()
            pickerView.dismiss()
        }
        pickerView.show()
    }

     /**
      * Checks only that a product id is present and that both fields are non-blank; the price cap
      * is enforced later in onSubmitClick.
      */
     fun isFormValid(): Boolean {
        if (selectedProduct?.productId == null) {
            return false
        }
        if (TextUtils.isEmpty(binding.etWantProductPrice.text?.toString()?.trim())) {
            return false
        }
        if (TextUtils.isEmpty(binding.wantProductExpireDayText?.text?.toString()?.trim())) {
            return false
        }
        return true
    }

    fun refreshSubmitButton() {
        if (isFormValid()) {
            binding.buttonCommit?.setButtonState(true)
        } else {
            binding.buttonCommit?.setButtonState(false)
        }
    }

    /**
     * Any extra under "data" that is not a UserWantedDeal leaves the screen in publish mode with
     * deal null.
     */
    fun readIntentData() {
        val intentGet = intent.getSerializableExtra("data")
        if (intentGet is UserWantedDeal) {
            deal = intentGet
            isModify = true
        }
    }

    /**
     * Passes the caller's intent through unchanged and wraps code and data; the callback checks
     * only the data, not the result code.
     */
    private class BradeLiaWantProductPickContract : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }
        override fun parseResult(resultCode: Int, result: Intent?): ActivityResult {
            return ActivityResult(resultCode, result)
        }
    }

    /**
     * The product card shows only when hasProduct is true and a product is given; otherwise image,
     * name and clear icon are all hidden.
     */
    fun updateProductCard(hasProduct: Boolean, selected: BradeLiaWantedSelectProduct?) {
        if (hasProduct && selected != null) {
            binding.ivPublishProductCover.visible()
            binding.publishProductNameText.visible()
            binding.clearProductIcon.visible()
            LoadImageUtils.loadImage(
                binding.ivPublishProductCover,
                selected.productImage
            )
            binding.publishProductNameText.text = selected.productName
        } else {
            binding.ivPublishProductCover.gone()
            binding.publishProductNameText.gone()
            binding.clearProductIcon.gone()
        }
    }

    /**
     * Callers always toggle this opposite to the product card, so either the select entry or the
     * card is visible.
     */
    fun setResetVisible(visible: Boolean) {
        if (visible) {
            binding.selectText.visible()
        } else {
            binding.selectText.gone()
        }
    }

    override fun onPublishSuccess() {
        ToastUtils.showShortToast("求购成功")
        AppActivityManager.getAppManager().finishActivity()
    }

    override fun onModifySuccess() {
        super.onModifySuccess()
        // Posts a refresh event on RxBus so other screens listening for it can reload after the
        // change.
        RxBus.getDefault()?.post(RefreshType.BradeLiaWantedModifySuccess)
        AppActivityManager.getAppManager().finishActivity()
    }

    class BradeLiaWantModifyConfirmListener(private val activity: BradeLiaWantPublishActivity, private val price: Long, private val days: Int) : DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

        }

        /**
         * Does nothing when deal is null; the product fields are sent as null because a
         * modification changes only price and days.
         */
        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            activity.deal?.apply {
               activity.mPresenter.bradeLiaWantedDealModify(deal_id, WantedRequest(source_id = null, source_type = null, product_id = null, price = this@BradeLiaWantModifyConfirmListener.price, expire_days = days))
            }
        }
    }

    override fun onCancelSuccess() {
        super.onCancelSuccess()
    }

    override fun onBradeLiaConfigSuccess(mBradeLiaBanner: BradeLiaBanner) {
        // A missing wanted section leaves maxPrice at 0, which turns the price cap off.
        binding.pointsText.text = mBradeLiaBanner.wanted?.getPointShelveDesc(isModify)
        maxPrice = mBradeLiaBanner.wanted?.max_price ?: 0
    }

    override fun onBradeLiaFilterConfigSuccess(mFilterConfig: FilterConfig) {

    }
}
