/*
 * Shows a bottom-sheet dialog for one cabinet product or one wanted deal, and routes the user's
 * choice to a screen or a presenter request. Callers configure it through chained setters and then
 * show it with showWithProduct. The setters must run before the view is created, because initView
 * reads that state. initView creates the presenters, then binds either the product or the wanted
 * deal. The bind step fills the price, the time label and the commit button, and lays out the
 * action buttons in rows of up to four. Presenter results come back through the contract callbacks
 * below. Most of them update the product or close this dialog, and notify the listeners so the
 * caller can refresh.
 */
package cc.topop.gacha.ui.ixrino.view

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CabinetTabButtonData
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CabinetDetailProduct
import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.bean.responsebean.IxriNoProtectBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.sp.DialogShowOnceCacheUtils
import cc.topop.gacha.databinding.DialogFragmentCabinetBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.ixrino.contract.CabinetContract
import cc.topop.gacha.ui.ixrino.contract.DonationContract
import cc.topop.gacha.ui.ixrino.contract.IxriNoContract
import cc.topop.gacha.ui.ixrino.contract.SwapContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaTradeContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedPublishContract
import cc.topop.gacha.ui.solvatix.view.SolvaTixCompleteDialogFragment
import cc.topop.gacha.ui.solvatix.view.OnCompleteBuyListener
import cc.topop.gacha.ui.solvatix.view.OnRefreshListener
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2DonationTipsDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.CabinetDialogBottomButtonView
import cc.topop.gacha.ui.widget.ProtectButtonListener
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideThirdStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnGuideDismissListener
import app.bradelia.BradeLiaTradeModel
import app.bradelia.BradeLiaWantedPublishModel
import app.bradelia.presenter.BradeLiaTradePresenter
import app.bradelia.presenter.BradeLiaWantedPublishPresenter
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import app.cabinet.CabinetApi
import model.DonationModel
import app.cabinet.IxriNoRepository
import app.bradelia.BradeLiaSwapModel
import swapmodel.SwapModel
import app.donation.CabinetDetailPresenter
import app.donation.DonationPresenter
import app.donation.IxriNoPresenter
import app.donation.SwapDetailPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Implements seven presenter view contracts, so every presenter built in initPresenters can report
 * back to this one instance. Callbacks that this dialog does not need are left empty.
 */
class CabinetDialogFragment : BaseBottomDialogFragment(R.layout.dialog_fragment_cabinet), SwapContract.ISwapDetailView, IxriNoContract.IView, MeCouponContract.IView,
    CabinetContract.IView, BradeLiaTradeContract.IView, BradeLiaWantedPublishContract.IView, DonationContract.View {

    /**
     * The product being shown. When it is null, initData binds wantedDeal instead, and every
     * product-based check falls back to false or zero.
     */
    internal var product: CabinetDetailProduct?=null
    private var wantedDeal: UserWantedDeal? = null
    private lateinit var presenter: IxriNoPresenter
    private lateinit var cabinetDetailPresenter: CabinetContract.IPresenter
    private lateinit var couponPresenter: MeCouponContract.IPresenter
    private var swapPresenter: SwapContract.ISwapDetailPresenter?=null
    private lateinit var bradeLiaTradePresenter: BradeLiaTradeContract.IPresenter
    private var donationPresenter: DonationContract.IPresenter?= null
    private var bradeLiaWantedPresenter: BradeLiaWantedPublishContract.IPresenter?=null

    /**
     * Nullable flag compared only with == true, so both null and false mean not frozen. When it is
     * true, showButtons disables every action button and updateLockAndButtons leaves them alone.
     */
    private var frozen: Boolean?=false
    private var cabinetDetail: CabinetDetail? = null
    private var countDownTimer: CountDownTimer? = null
    private var payAvailableCoupons : CouponV2PayAvailableCouponsResponse? = null
    /**
     * Opaque value that is passed back unchanged to OnDlgProtectSuccessListener, so the caller can
     * tell which dialog reported the protect change.
     */
    private var dialogType: Int = 0
    private var dialogListener: CabinetDialogListener? = null
    private var protectSuccessListener: OnDlgProtectSuccessListener? = null
    /**
     * Set in bindProductData when product.state is 4. It makes the commit button start the payment
     * flow.
     */
    private var isPayBalance:Boolean=false
    private var completeBuyListener : OnCompleteBuyListener? = null
    private var refreshListener : OnRefreshListener? = null
    private var guideDismissListener : OnGuideDismissListener? = null

    /**
     * When true, the protect button is hidden and buildButtons and buildSeeMachineButton leave out
     * the buttons tied to protection and viewing the machine.
     */
    private var hideProtect : Boolean = false
    private var showGuide: Boolean=false
    private var fromType: Int? = null
    /**
     * Not cached: each read calls bind on requireView(), which throws IllegalStateException if the
     * view does not exist yet or has already been destroyed.
     */
    internal val binding:DialogFragmentCabinetBinding by BindViewDelegate()

    /**
     * Must run before any bind step, because bindProductData calls cabinetDetailPresenter. Reading
     * an unset lateinit presenter throws UninitializedPropertyAccessException.
     */
    private fun initPresenters() {
        presenter = IxriNoPresenter(this, IxriNoRepository())
        cabinetDetailPresenter = CabinetDetailPresenter(this, CabinetApi())
        couponPresenter = MeCouponPresenter(this, MeCouponModel())
        swapPresenter = SwapDetailPresenter(this, SwapModel())
        bradeLiaTradePresenter = BradeLiaTradePresenter(this, BradeLiaTradeModel())
        donationPresenter = DonationPresenter(this, DonationModel())
        bradeLiaWantedPresenter = BradeLiaWantedPublishPresenter(this, BradeLiaWantedPublishModel())
    }

    /**
     * 处理底部按钮点击事件
     * @param data 按钮数据
     */
    private fun handleBottomClick(data: CabinetTabButtonData) {
        // Every branch either opens another screen and dismisses this dialog, or opens a
        // confirmation dialog and keeps this one open until the presenter result arrives.
        when (data.id) {
            CabinetTabButtonData.ID_SEE_MACHINE -> {
                product?.let {
                    when (it.source_type) {
                        // Source types 1 and 2 open the same screen. is_shop is true only for type
                        // 2, so type 1 opens with false and type 2 with true.
                        1 -> {
                            DIntent.showSwitchTwistEggDirectBuyActivity(
                                context,Machine().apply {
                                    this.is_shop = it.source_type == 2
                                    this.id = it.source_id
                                }
                            )
                        }
                        2 -> {
                            DIntent.showSwitchTwistEggDirectBuyActivity(
                                context, Machine().apply {
                                    this.is_shop = it.source_type == 2
                                    this.id = it.source_id
                                }
                            )
                        }
                        4 -> {
                            DIntent.showYiFanDetailActivity(context, it.source_id.toLong())
                        }
                        16 -> {
                            DIntent.showBraleLiaActivity(context, it.source_id)
                        }
                        else -> {
                            // ignore
                        }
                    }
                }
                // Runs even when source_type matches no branch, so an unknown type simply closes
                // the dialog.
                dismissAllowingStateLoss()

            }
            CabinetTabButtonData.ID_REPICK -> {
                DIntent.showCabinetRepickActivity(context,product?.id)
                dismissAllowingStateLoss()
            }
            CabinetTabButtonData.ID_EXCHANGE -> {
                // While the swap guide flag is set, the guide dialog is shown with this product
                // instead of opening the publish screen. The false argument opens the publish
                // screen for a new swap, unlike ID_MODIFY_SWAP_PRICE, which passes true.
                if (DialogShowOnceCacheUtils.isShowSwapGuide()) CabinetSwapGuideDialogFragment().setProduct(product).showGuide(activity as BaseActivity)
                else DIntent.showBradeLiaSwapPublishActivity(
                    context,product?.id, product?.product_id, false, product?.isReserve?:false
                )
                dismissAllowingStateLoss()


            }
            CabinetTabButtonData.ID_EXCHANGE_CANCEL -> {
                showCancelSwapDialog()
            }
            CabinetTabButtonData.ID_MODIFY_CONSIGNMENT_PRICE->{
                goToModifyConsignmentPrice()
            }
            CabinetTabButtonData.ID_WANTED_CALCEL -> {
                showCancelWantedDialog()
            }
            CabinetTabButtonData.ID_WANTED_MODIFY -> {
                goToModifyWanted()
            }
            CabinetTabButtonData.ID_MODIFY_SWAP_PRICE -> {
                DIntent.showBradeLiaSwapPublishActivity(
                    context,product?.id, product?.product_id, true, product?.isReserve?:false
                )
                dismissAllowingStateLoss()
            }
            CabinetTabButtonData.ID_CANCEL_CONSIGNMENT -> {
                showCancelConsignmentDialog()
            }
            CabinetTabButtonData.ID_CONSIGNMENT -> {
                goToSell()
            }
            CabinetTabButtonData.ID_SELL -> {
                // Hands the sell action to the caller's listener. A null product id is passed as
                // 0.
                dialogListener?.onToGoDontBuy(product?.id?:0)
                dismissAllowingStateLoss()
            }
            CabinetTabButtonData.ID_DONATION -> {
                showDonationDialog()
            }
            CabinetTabButtonData.ID_DONATION_CANCEL -> {
                showCancelDonateDialog()
            }
            else -> { }
        }
    }

    private fun initClick() {
        // Syncs the protect lock and the enabled state of the buttons with the product flags. Only
        // buttons already in llBottom are affected, because showButtons adds them later in a
        // posted task.
        updateLockAndButtons(product?.isProtect?:false, product?.isSellable?:false)
    }

    /**
     * A non-null product takes priority, even when a wanted deal has also been set.
     */
    private fun initData() {if (product!=null) bindProductData() else bindWantedData()}
    @SuppressLint("SetTextI18n")
    override fun initView() {
        initPresenters()
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        // Asks the presenter to flip the current protect flag. The product and the buttons are
        // updated only later, in onProtectSuccess.
        binding.pbProtect.mOnProtectListener = (object : ProtectButtonListener {
            override fun onProtectSuccess(isProtect: Boolean) {
                product?.let { presenter.toProtect(it.id, !it.isProtect, 0, false) }
            }
        })
        // Uses the hideProtect value set before show. Changing it afterwards has no effect on this
        // view.
        binding.pbProtect.visibility = if (hideProtect) View.GONE else View.VISIBLE
        initData()
        initClick()
        // Runs last, so the guide opens on top of a fully bound dialog.
        showGuideDialog()
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }
    override fun statusBarColor(): Int {
        return R.color.bg_egg_cabinet_dlg
    }

    fun getWantedDeal(): UserWantedDeal? {
        return wantedDeal
    }

    fun showButtons(buttons : ArrayList<List<CabinetTabButtonData>>){
        // Posted so that llBottom has been measured before its width is read. Each call clears the
        // old rows first, so calling it again replaces the buttons instead of adding to them.
        binding.llBottom.post {
            binding.llBottom.removeAllViews()
            // 单个按钮宽度：视图的1/5
            val buttonOneSize = binding.llBottom.width/5f

            // Each inner list becomes one horizontal row, and every button takes a fifth of the
            // width. For example, a 1000 px container gives 200 px buttons, so a row of four uses
            // 800 px. Rows after the first get a top margin.
            buttons.forEachIndexed { index, data ->
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    if (index != 0) topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                }
                binding.llBottom.addView(linearLayout,layoutParams)

                data.forEach {
                    val cabinetDialogBottomButtonView = CabinetDialogBottomButtonView(requireContext(), null)
                    val lp = LinearLayout.LayoutParams(buttonOneSize.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
                    linearLayout.addView(cabinetDialogBottomButtonView,lp)

                    // A frozen dialog shows every button as a copy with enable set to false, and
                    // the listed data is left unchanged.
                    cabinetDialogBottomButtonView.setData(
                        if (frozen == true ) it.copy(
                            enable = false
                        )
                        else it
                    )
                    // The listener captures the button data as it was, not the frozen copy, so
                    // handleBottomClick still receives the original id.
                    cabinetDialogBottomButtonView.setOnClickListener { view ->
                        handleBottomClick(it)
                    }
                }
            }
        }
    }
    fun showGuideDialog(){
        // When the guide is dismissed, this dialog closes too, and then the guide dismiss listener
        // is notified.
        if (showGuide) MachineGuideThirdStepDialogFragment().setFromType(fromType).setOnGuideDismissListener(object : OnGuideDismissListener {
            override fun onDismiss() {
                dismissAllowingStateLoss()
                guideDismissListener?.onDismiss()
            }

        }).showDialogFragment(activity as BaseActivity)
    }

    fun canConsign():Boolean{return product?.isConsignable?:false}
    /**
     * A product with no receive_donate_time counts as 0, so this returns false. That is always the
     * case in the wanted-deal path, because product is null there.
     */
    fun hasReceivedDonate():Boolean{return (product?.receive_donate_time ?: 0L) > 0L}

    /**
     * True only when isSelling is true and isProtect is not true. A null product returns false.
     */
    fun isSellingUnprotected():Boolean{return product?.isSelling==true&&product?.isProtect!=true}
    /**
     * Used when product.only_order is true. The list holds at most the see-machine button and is
     * empty when that button is null.
     */
    fun buildOnlyOrderButtons():ArrayList<CabinetTabButtonData>{
        val list = ArrayList<CabinetTabButtonData>()
        val data = buildSeeMachineButton()
        if (data != null) list.add(data)
        return list
    }
    fun buildSeeMachineButton() : CabinetTabButtonData? {
        // Hidden whenever the protect button is hidden. Otherwise the label follows source_type,
        // and it uses the same four types that handleBottomClick can open.
        if (hideProtect) return null
        return when(product?.source_type) {
            1 -> CabinetTabButtonData("查看趣扭扭",R.mipmap.gacha_icon_cabinet_see_machine,true,
                CabinetTabButtonData.ID_SEE_MACHINE)
            2 -> CabinetTabButtonData("查看会员购",R.mipmap.gacha_icon_cabinet_see_machine,true,
                CabinetTabButtonData.ID_SEE_MACHINE)
            4 -> CabinetTabButtonData("查看玩趣赏",R.mipmap.gacha_icon_cabinet_see_machine,true,
                CabinetTabButtonData.ID_SEE_MACHINE)
            16 -> CabinetTabButtonData("查看盒机",R.mipmap.gacha_icon_cabinet_see_machine,true,
                CabinetTabButtonData.ID_SEE_MACHINE)
            else -> null
        }
    }

    fun isBradeLiaEnabled(): Boolean {
        // True only when the app instance, its configs and show_flea_market are all present and
        // the flag is true.
        return GachaApplication.getInstance()?.getConfigs()?.show_flea_market==true
    }

    fun setDialogListener(listener: CabinetDialogListener):CabinetDialogFragment{
        dialogListener = listener
        return this
    }

    /**
     * Disabling swaps the background and text colour as well as isEnabled, so the button looks
     * inactive. enableBottomButton reverses all three.
     */
    fun disableBottomButton(){
        binding.tvCommit.background = ContextCompat.getDrawable(requireContext(), R.drawable.gacha_shape_v4_gray_button_background)
        binding.tvCommit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_white))
        binding.tvCommit.isEnabled = false
    }
    fun enableBottomButton(){
        binding.tvCommit.background = ContextCompat.getDrawable(requireContext(), R.drawable.gacha_shape_v4_yellow_button_background)
        binding.tvCommit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_v4_font_dark))
        binding.tvCommit.isEnabled = true
    }

    /**
     * Like the other setters here, it returns this for chaining and only has effect if called
     * before the dialog's view is created.
     */
    fun setShowGuide(showGuide:Boolean):CabinetDialogFragment{
        this.showGuide=showGuide
        return this
    }
    fun setHideProtect(hideProtect: Boolean):CabinetDialogFragment{
        this.hideProtect=hideProtect
        return this
    }

    fun setFromType2(fromType:Int?):CabinetDialogFragment{
        this.fromType=fromType
        return this
    }

    fun setRefreshListener(listener : OnRefreshListener):CabinetDialogFragment{
        this.refreshListener=listener
        return this
    }

    fun setCompleteBuyListener(listener:OnCompleteBuyListener):CabinetDialogFragment{
        this.completeBuyListener=listener
        return this
    }
    fun setProtectSuccessListener(listener: OnDlgProtectSuccessListener) : CabinetDialogFragment {
        this.protectSuccessListener = listener
        return this
    }

    fun setGuideDismissListener(listener: OnGuideDismissListener) : CabinetDialogFragment {
        this.guideDismissListener = listener
        return this
    }

    fun setFrozen(frozen:Boolean?):CabinetDialogFragment{
        this.frozen=frozen
        return this
    }
    fun setDialogType(type: Int) : CabinetDialogFragment {
        this.dialogType = type
        return this
    }
    fun setWantedDeal(userWantedDeal: UserWantedDeal) : CabinetDialogFragment {
        this.wantedDeal = userWantedDeal
        return this
    }

    /**
     * The product has to be assigned before show, because initView reads it when the view is
     * created.
     */
    fun showWithProduct(activity: BaseActivity, product: CabinetDetailProduct?) {
        this.product = product
        show(activity.supportFragmentManager, "fragment_share_dialog")
    }

    interface OnDlgProtectSuccessListener {
        fun onDlgProtectSuccess(isProtect: Boolean, type: Int)
    }

    /**
     * Shares the returned share_data through WeChat when a donation is posted. This dialog stays
     * open.
     */
    override fun onPostCabinetDonateSuccess(mDonationResponse: DonationResponse) {
        WeChatUtils.share(requireActivity(),
            MtaShareTpye.Common,
            getString(R.string.share_tip),
            mDonationResponse.share_data, true, false) { }
    }

    override fun onPostCabinetCancelDonateSuccess() {
        ToastUtils.showShortToast("成功取消转赠")
        dismissAllowingStateLoss()
        refreshListener?.onRefresh()
    }

    /**
     * Kept so that the commit click can request coupons for this detail's id. The two label
     * segments are set to the 12sp text size, while the amounts keep the view's own size. A null
     * cost or payment_due is shown as the converted value of 0.
     */
    override fun onGetCabinetDetailSuccess(cabinetDetail: CabinetDetail) {
        this.cabinetDetail = cabinetDetail
        val dingjinTip = "定金${getResources().getString(R.string.gacha_money_label)} "
        val dingjinNum = "${ConvertUtil.convertPrice(cabinetDetail.cost?:0)}"
        val weikuanTip = "   尾款${getResources().getString(R.string.gacha_money_label)} "
        val weikuanNum = "${ConvertUtil.convertPrice(cabinetDetail.payment_due?:0)}"
        val outPut = GachaSpannableStringBuilder(dingjinTip+dingjinNum+weikuanTip+weikuanNum)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_12sp).toInt()),dingjinTip)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_12sp).toInt()),weikuanTip)
            .build()
        binding.tvProductPrice.text = outPut
    }

    /**
     * Opens the completion dialog with the detail and coupons already fetched, then closes this
     * one. If the activity is gone, only the dismiss happens.
     */
    override fun onGetCouponValidSuccess(couponValidList: CouponV2PayAvailableCouponsResponse) {
        this.payAvailableCoupons = couponValidList
        activity?.let {
            SolvaTixCompleteDialogFragment().bindCabinet(cabinetDetail, payAvailableCoupons, product?.source_id?:0L)
                .setCompleteBuyListener(object : OnCompleteBuyListener {
                    override fun onCompleteBuy() {
                        completeBuyListener?.onCompleteBuy()
                    }
                }).showIn(it) }
        dismissAllowingStateLoss()
    }

    /**
     * The callbacks below are required by the contracts, but this dialog ignores them.
     */
    override fun onSuccessSetTitle(topic: Topic?) {}
    override fun onSuccessGetMachine(list: List<LocalMachine>?, isLoadMore: Boolean) {}
    override fun onGetIxriNoDataSuccess(responseBean: IxriNoResponseBean, isRefresh: Boolean) {}
    override fun onGetMeCabinetDetailSuccess(mCabinetDetailProductResponse: CabinetDetailProductResponse, invokeFrom: Int) {}
    override fun onGetMeCouponSuccess(responseBean: CouponResponseBean, isRefresh: Boolean, invokeFrom: Int) {}
    /**
     * Stores the new protect flag on the product before refreshing the buttons, so later checks
     * such as goToSell see the updated value. A null isProtect in the response is treated as
     * unprotected.
     */
    override fun onProtectSuccess(responseBean: IxriNoProtectBean) {
        product?.let {
            it.isProtect = responseBean.isProtect ?: false
        }
        // Passes the product's sellable flag unchanged, so the sell button is enabled only when
        // the product is sellable and unprotected.
        updateLockAndButtons(responseBean.isProtect ?: false, product?.isSellable?:false)
        protectSuccessListener?.onDlgProtectSuccess(responseBean.isProtect ?: false, dialogType)
    }
    /**
     * Requires an activity that asActivity can resolve. Otherwise nothing is shown.
     */
    fun showCancelConsignmentDialog() {
        activity?.let { fragmentActivity ->
            fragmentActivity.asActivity()?.let {
                AlertDialogFragmentNew()
                    .setCancelText("否")
                    .setConfirmText("确认")
                    .setCenterMsg("确认取消寄售吗?")
                    .setOnAlertBtnListener(
                        object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            }

                            // The result arrives through OnCancelBradeLiaConsignmentSuccess,
                            // which closes the dialog and refreshes.
                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                product?.let { product ->
                                    bradeLiaTradePresenter.cancelBradeLiaConsignment(product.id)
                                }
                            }
                        }).showDialogFragment(it)
            }
        }
    }

    /**
     * The buttons are swapped on purpose: the one set with setCancelText sends the cancellation,
     * and the confirm button does nothing here. The result comes back through
     * onPostCabinetCancelDonateSuccess.
     */
    fun showCancelDonateDialog(){
        activity?.let { fragmentActivity ->
            fragmentActivity.asActivity()?.let {
                AlertDialogFragmentNew()
                    .setCancelText("确认取消赠送")
                    .setConfirmText("再想想")
                    .setCenterMsg("取消赠送后好友将不能再操作领取礼物")
                    .setTitleTxt("提示")
                    .setOnAlertBtnListener(
                        object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            // Sends the request only when product and its id are non-null.
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                product?.id?.let { id ->
                                    donationPresenter?.postCabinetCancelDonate(id)
                                }

                            }

                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            }
                        }).showDialogFragment(it)
            }
        }
    }

    fun showCancelSwapDialog() {
        activity?.let { fragmentActivity ->
            fragmentActivity.asActivity()?.let {
                AlertDialogFragmentNew()
                    .setCancelText("否")
                    .setConfirmText("确认")
                    .setCenterMsg("确认取消交换吗?")
                    .setOnAlertBtnListener(
                        object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            }

                            // Success comes back through onBradeLiaSwapCancel.
                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                // Does nothing when product or its id is null.
                                product?.id?.let { id ->
                                    swapPresenter?.bradeLiaSwapDealCancel(id)
                                }
                            }
                        }).showDialogFragment(it)
            }
        }
    }

    fun showCancelWantedDialog() {
        activity?.let { fragmentActivity ->
            fragmentActivity.asActivity()?.let {
                AlertDialogFragmentNew()
                    .setCancelText("否")
                    .setConfirmText("是")
                    .setCenterMsg("取消求购后不可恢复,请确认是否取消?")
                    .setTitleTxt("提示")
                    .setOnAlertBtnListener(
                        object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            }

                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                // Uses the wanted deal's deal_id. Nothing is sent when no wanted
                                // deal has been set.
                                getWantedDeal()?.let { wanted ->
                                    bradeLiaWantedPresenter?.bradeLiaWantedDealCancel(wanted.deal_id)
                                }
                            }
                        }).showDialogFragment(it)
            }
        }
    }
    /**
     * A protected product shows a toast and keeps the dialog open. Otherwise the dialog closes
     * before the sell screen opens.
     */
    fun goToSell(){
        if (product?.isProtect==true) ToastUtils.showShortToast("商品已保护，寄售请先取消\"保护\"")
        else {
            dismissAllowingStateLoss()
            // Requires a product with non-null id, image and title. The !! operators throw
            // NullPointerException if any of them is null.
            DIntent.showSellPublishActivity(context, CabinetSellProduct(product?.id!!, product?.image!!, product?.title!!))
        }
    }
    fun goToModifyConsignmentPrice(){
        dismissAllowingStateLoss()
        // Same screen as goToSell, with the extra true flag for editing the price. There is no
        // protect check and it has the same non-null requirements.
        DIntent.showSellPublishActivity(context, CabinetSellProduct(product?.id!!, product?.image!!, product?.title!!, true))
    }
    fun goToModifyWanted(){
        dismissAllowingStateLoss()
        // Passes the wanted deal as it is, which may be null.
        DIntent.showWantPublishActivity(context, wantedDeal)
    }

    /**
     * Works only when the host activity is a BaseActivity. The tips dialog's callback closes this
     * dialog and asks the caller to refresh. The toast appears only when product or its id is
     * null.
     */
    fun showDonationDialog() {
        (requireActivity() as? BaseActivity)?.let { baseActivity ->
            product?.id?.let { id ->
                BraleLiaV2DonationTipsDialogFragment.newInstance(id) {
                    dismissAllowingStateLoss()
                    refreshListener?.onRefresh()
                }.showDialogFragment(baseActivity)
            } ?: ToastUtils.showShortToast("数据错误")
        }
    }

    fun bindProductData(){
        // state 4 marks the payment case that is handled in the commit-button chain below.
        isPayBalance = product?.state == 4
        // Callers must ensure product is non-null. initData makes sure of this.
        LoadImageUtils.loadImageCenterCrop(binding.ivContent,product!!.image)
        binding.tvCaption.text = product!!.title

        // The price text has three cases: a selling product where isYifan is true, a non-selling
        // one where it is true, and a selling product where it is not. Anything else shows only
        // the paid cost.
        if (product?.isYifan==true&&product?.isSelling==true) {
            val apperNum = "${ConvertUtil.convertPrice(product?.payment?.cost ?: 0)}"
            val saleTip = "   寄售价${getResources().getString(R.string.gacha_money_label)} "
            val saleNum = "${ConvertUtil.convertPrice(product?.deal_price ?: 0)}"
            val outPut = GachaSpannableStringBuilder("玩趣赏$apperNum$saleTip$saleNum")
                .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_12sp).toInt()),saleTip)
                .build()
            binding.tvProductPrice.text = outPut
            // The deadline row is shown only when deal_expires is set. origion_state 2 replaces
            // the remaining time with fixed text.
            if (product?.deal_expires!=null){
                val endTime = product!!.deal_expires!!.toLong()
                binding.tvConsignmentSoldOutLabel.visible()
                binding.tvConsignmentSoldOut.visible()
                binding.tvConsignmentSoldOut.text =
                    if (product?.origion_state == 2) "欧气赏预售" else TimeUtils.getGapTime(
                        endTime
                    )
            }else{
                binding.tvConsignmentSoldOutLabel.gone()
                binding.tvConsignmentSoldOut.gone()
            }
        } else if (product?.isYifan==true) {
            binding.tvConsignmentSoldOutLabel.gone()
            binding.tvConsignmentSoldOut.gone()
            binding.tvProductPrice.text = getResources().getString(R.string.wan_qu_shang)
        } else if (product?.isSelling==true){
            // The two label segments are shrunk to 12sp, and the original cost and the deal price
            // keep the default size. A null payment or cost is shown as the converted value of 0.
            val apperTip = "原价${getResources().getString(R.string.gacha_money_label)} "
            val apperNum = "${ConvertUtil.convertPrice(product?.payment?.cost ?: 0)}"
            val saleTip = "   寄售价${getResources().getString(R.string.gacha_money_label)} "
            val saleNum = "${ConvertUtil.convertPrice(product?.deal_price ?: 0)}"
            val outPut = GachaSpannableStringBuilder(apperTip+apperNum+saleTip+saleNum)
                .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_12sp).toInt()),apperTip)
                .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_12sp).toInt()),saleTip)
                .build()
            binding.tvProductPrice.text = outPut
            if (product?.deal_expires!=null){
                val endTime = product!!.deal_expires!!.toLong()
                binding.tvConsignmentSoldOutLabel.visible()
                binding.tvConsignmentSoldOut.visible()
                binding.tvConsignmentSoldOut.text = if (product?.origion_state == 2) "预售" else TimeUtils.getGapTime(endTime)
            }else{
                binding.tvConsignmentSoldOutLabel.gone()
                binding.tvConsignmentSoldOut.gone()
            }

        }else{
            binding.tvConsignmentSoldOutLabel.gone()
            binding.tvConsignmentSoldOut.gone()
            binding.tvProductPrice.text = "${getResources().getString(R.string.gacha_money_label)} ${ConvertUtil.convertPrice(product?.payment?.cost?:0)}"
        }

        // The time label's first match wins, in this order: the reserve or presale states, then
        // freezing, then the donation countdown, then the normal expiry gap.
        if (product?.isReserve==true||(product?.isSelling==true && product?.origion_state == 2)||(product?.isSwapping==true&&product?.origion_state == 2)){
            binding.keep.text = when(product?.source_type){
                4->getResources().getString(R.string.wan_qu_shang)+"预售"
                2->product?.predict_info?:"预售"
                else->"预售"
            }
        }else if (product?.isFreezing == true){
            binding.keep.text = "冻结中"
        }else if (product?.isDonating == true) {
            // donate_expire is in seconds and is converted to milliseconds from now. For example,
            // an expiry 90 s ahead gives 90000 ms. A null donate_expire gives a negative length,
            // which CountDownTimer finishes at once.
            val endTime = (product?.donate_expire ?: 0L) * 1000 - System.currentTimeMillis()
            countDownTimer?.cancel()
            // Any previous timer is cancelled first, so rebinding never leaves two timers writing
            // to the same label.
            countDownTimer = ExpireCountdownTimer(endTime, this).start()
        } else {
            // A null expires value is passed as 0.
            binding.keep.text = TimeUtils.getGapTime(product?.expires?:0)
        }

        // The commit state also uses first match wins. Donating comes before frozen, so a donating
        // product keeps the donation label even when it is frozen.
        if (product?.isDonating == true) {
            binding.tvCommit.text = "去发货"
            disableBottomButton()
        } else if (frozen==true) {
            disableBottomButton()
            binding.tvCommit.text = "冻结中"
        } else if (isSellingUnprotected()){
            disableBottomButton()
            binding.tvCommit.text = "寄售中"
        }else if (product?.isSwapping==true){
            disableBottomButton()
            binding.tvCommit.text = "交换中"
        }else if (product?.isReserve==true){
            disableBottomButton()
            binding.tvCommit.text = "等待转现"
        }else if (product?.isWaitFillMoney==true){
            disableBottomButton()
            binding.tvCommit.text = "等待补款"
        }else if (isPayBalance){
            enableBottomButton()
            binding.tvCommit.text = "立即补款"
            // The detail is requested as soon as the payment state is bound. The click handler
            // below does nothing until onGetCabinetDetailSuccess has stored the result.
            cabinetDetailPresenter.getCabinetDetail(product?.id?:0)

            // A click before the detail arrives is silently ignored. After that, it asks for
            // coupons, whose result opens the completion dialog.
            binding.tvCommit.setOnClickListener {
                cabinetDetail?.let {
                    couponPresenter.getCabinetCompleteCoupon(it.id)
                }
            }
        }else if (product?.isReady==true){
            enableBottomButton()
            binding.tvCommit.text = "去发货"
            // Sends the product id to the caller's listener, with null passed as 0, and then
            // closes the dialog.
            binding.tvCommit.setOnClickListener {
                dialogListener?.onToGoPlaceOrder(product?.id?:0)
                dismissAllowingStateLoss()
            }
        }else{
            disableBottomButton()
            binding.tvCommit.text = "去发货"
        }
        // Once a donation has been received, the action buttons are made invisible and the
        // receiver row is shown instead. Invisible rather than gone, so the space is kept.
        if (hasReceivedDonate()){
            binding.llBottom.invisible()
            bindDonationUser(true)
        }
        else{
            binding.llBottom.visible()
            bindDonationUser(false)
            val buttons = ArrayList<List<CabinetTabButtonData>>()
            // Splits the flat list into rows of four. For example, 6 buttons give rows of 4 and 2:
            // at index 4 the full row is pushed and a new one begun, and the last row is pushed
            // after the loop.
            val data = if (product?.only_order==true) buildOnlyOrderButtons() else buildButtons()
            var buttons1 = ArrayList<CabinetTabButtonData>()
            for (i in data.indices) {
                if (buttons1.size==4) {
                    buttons.add(buttons1)
                    buttons1 = ArrayList<CabinetTabButtonData>()
                }
                buttons1.add(data[i])
            }
            if (buttons1.isNotEmpty()) buttons.add(buttons1)
            showButtons(buttons)
        }
    }
    /**
     * The receiver row and label are shown only when isShow is true and the product has a
     * receive_donate_user. Otherwise both are hidden.
     */
    fun bindDonationUser(isShow:Boolean){
        val user = product?.receive_donate_user
        var room = user!=null&&isShow
        binding.clUserLayout.visibility = if (room) View.VISIBLE else View.GONE
        binding.ivDonationLabel.visibility = if (room) View.VISIBLE else View.GONE
        if (room){
            LoadImageUtils.loadImage(binding.ivUserAvatar,user?.image)
            binding.tvReceiverUserName.text = product?.showDonateUserDescription
        }
    }

    /**
     * Walks the two levels that showButtons builds, the rows and then the buttons inside them. It
     * only rewrites the protect-sensitive buttons, copying their data with a new enable flag and
     * calling init to redraw.
     */
    fun updateLockAndButtons(isProtecting : Boolean, isSellable : Boolean) {
        binding.pbProtect.setLockState(isProtecting)

        // The lock icon is still updated when frozen, but the buttons keep the all-disabled state
        // that showButtons gave them.
        if (frozen==true) return
        // gachaRuncatching wraps the view walk, so a view of an unexpected type here does not stop
        // the dialog.
        gachaRuncatching {
            val count = binding.llBottom.childCount
            for (i in 0 until count) {
                val linearLayout = binding.llBottom.getChildAt(i) as? LinearLayout
                linearLayout?.let {

                    val childNums = linearLayout.childCount
                    for (j in 0 until childNums) {

                        val button = linearLayout.getChildAt(j) as? CabinetDialogBottomButtonView
                        button?.let {
                            when (button.mCabinetTabButtonData?.id) {
                                CabinetTabButtonData.ID_REPICK, CabinetTabButtonData.ID_EXCHANGE,
                                CabinetTabButtonData.ID_CONSIGNMENT, CabinetTabButtonData.ID_EXCHANGE_CANCEL -> {
                                    // Protecting disables repick, exchange, consignment and
                                    // exchange-cancel, and unprotecting enables them again.
                                    button.mCabinetTabButtonData = button.mCabinetTabButtonData?.copy(enable = !isProtecting)
                                    button.init()
                                }
                                CabinetTabButtonData.ID_SELL -> {
                                    // Sell needs both conditions. For example, isProtecting false
                                    // with isSellable true enables it, and isProtecting true
                                    // always disables it.
                                    button.mCabinetTabButtonData = button.mCabinetTabButtonData?.copy(enable = !isProtecting && isSellable)
                                    button.init()
                                }
                                else -> {
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * The flag passed in selects the lock or unlock failure message. The base error is shown with
     * empty text first.
     */
    override fun showToProtectError(isProtect : Boolean) {
        super.showError("")
        ToastUtils.showShortToast(getString(if (isProtect) R.string.lock_fail else R.string.unlock_fail))
    }

    /**
     * The wanted-deal path shows the same price in two places, relabels the time row, and keeps
     * the commit button disabled.
     */
    fun bindWantedData(){
        LoadImageUtils.loadImageCenterCrop(binding.ivContent,wantedDeal?.product_image)
        binding.tvCaption.text = wantedDeal?.product_name
        val wantedParice = "${getResources().getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(wantedDeal?.price?:0)}"
        binding.tvProductPrice.text = wantedParice
        binding.tvConsignmentSoldOutLabel.visible()
        binding.tvConsignmentSoldOutLabel.text = "求购价格"
        binding.tvConsignmentSoldOut.visible()
        binding.tvConsignmentSoldOut.text = wantedParice
        binding.tvKeepLabel.text = "求购有效期"
        // A null expired_at is passed as 0.
        binding.keep.text = "剩余${TimeUtils.getGapTime(wantedDeal?.expired_at?:0)}"
        disableBottomButton()
        binding.tvCommit.text = "求购中"
        // With product null here, hasReceivedDonate is false, so the two wanted buttons are always
        // shown in one row.
        if (hasReceivedDonate()){
            binding.llBottom.invisible()
            bindDonationUser(true)
        }
        else{
            binding.llBottom.visible()
            bindDonationUser(false)
            val buttons = ArrayList<List<CabinetTabButtonData>>()
            val data = ArrayList<CabinetTabButtonData>()
            data.add(CabinetTabButtonData("取消求购",R.mipmap.gacha_icon_cabinet_exchange_cacel,true,CabinetTabButtonData.ID_WANTED_CALCEL))
            data.add(CabinetTabButtonData("修改求购",R.mipmap.gacha_icon_cabinet_modify_price,true,CabinetTabButtonData.ID_WANTED_MODIFY))
            var buttons1 = ArrayList<CabinetTabButtonData>()
            for (i in data.indices) {
                if (buttons1.size==4) {
                    buttons.add(buttons1)
                    buttons1 = ArrayList<CabinetTabButtonData>()
                }
                buttons1.add(data[i])
            }
            if (buttons1.isNotEmpty()) buttons.add(buttons1)
            showButtons(buttons)
        }
    }

    /**
     * Button order in the layout follows the order of the adds here. The enable flag is fixed at
     * build time from isProtect and can change later through updateLockAndButtons.
     */
    fun buildButtons():ArrayList<CabinetTabButtonData> {
        val buttons = ArrayList<CabinetTabButtonData>()
        // Sell, consignment and repick are all left out when hideProtect is set. The sell and
        // consignment buttons also depend on the app-level flags checked below.
        if (!hideProtect){
                if (GachaApplication.getInstance()?.isCouponOnly() != true){
                    buttons.add(CabinetTabButtonData("去变卖",R.mipmap.gacha_icon_cabinet_sell,product?.isSellable==true&&product?.isProtect==false,CabinetTabButtonData.ID_SELL))
                }
                if (canConsign() && isBradeLiaEnabled()){
                    if (GachaApplication.getInstance()?.isBradeLiaRestricted() != true
                        && GachaApplication.getInstance()?.isCouponOnly() != true
                        && GachaApplication.getInstance()?.isTradeRestricted() != true) buttons.add(CabinetTabButtonData("寄售",R.mipmap.gacha_icon_cabinet_consignment,product?.isProtect!=true,CabinetTabButtonData.ID_CONSIGNMENT))
                }
            if (product?.re_pick == true) {
                buttons.add(CabinetTabButtonData("去重抽",R.mipmap.gacha_icon_cabinet_repick,product?.isProtect!=true,CabinetTabButtonData.ID_REPICK))
            }
        }
        // A swappable product offers a new swap only when none of the three app restrictions
        // apply. The cancel and modify swap pair is used only when that check fails and the
        // product is swapping.
        if (product?.isSwappable==true
            && GachaApplication.getInstance()?.isCouponOnly() != true
            && GachaApplication.getInstance()?.isBradeLiaRestricted() != true
            && GachaApplication.getInstance()?.isTradeRestricted() != true){
            buttons.add(CabinetTabButtonData("去交换",R.mipmap.gacha_icon_cabinet_exchange,product?.isProtect!=true,CabinetTabButtonData.ID_EXCHANGE))

        }else if(product?.isSwapping==true) {
            buttons.add(CabinetTabButtonData("取消交换",R.mipmap.gacha_icon_cabinet_exchange_cacel,product?.isProtect!=true,CabinetTabButtonData.ID_EXCHANGE_CANCEL))
            buttons.add(CabinetTabButtonData("修改交换",R.mipmap.gacha_icon_cabinet_modify_price,true,CabinetTabButtonData.ID_MODIFY_SWAP_PRICE))
        }
        // A selling product always gets cancel-consignment and modify-price, both enabled
        // regardless of protection.
        if (product?.isSelling==true){
            buttons.add(CabinetTabButtonData("取消寄售",R.mipmap.gacha_icon_cabinet_exchange_cacel,true,CabinetTabButtonData.ID_CANCEL_CONSIGNMENT))
            buttons.add(CabinetTabButtonData("修改价格",R.mipmap.gacha_icon_cabinet_modify_price,true, CabinetTabButtonData.ID_MODIFY_CONSIGNMENT_PRICE))
        }
        // The see-machine button comes after the trade actions, so it lands at the end of the
        // trade group.
        val data = buildSeeMachineButton()
        if (data != null) buttons.add(data)
        // The donate button and the state 10 cancel-donate button are checked separately, so both
        // can appear together.
        if (product?.isDonatable == true) {
            buttons.add(CabinetTabButtonData("转赠好友", R.mipmap.gacha_icon_machine_box_v2_cabinet_give_present,true, CabinetTabButtonData.ID_DONATION))
        }
        if (product?.state == 10) {
            buttons.add(CabinetTabButtonData("取消转赠", R.mipmap.gacha_icon_machine_box_v2_cabinet_give_present,true, CabinetTabButtonData.ID_DONATION_CANCEL))
        }
        return buttons
    }

    //交换取消成功接口回调
    override fun onBradeLiaSwapCancel() {
        // The base handler runs first, then this dialog closes and asks the caller to refresh.
        super.onBradeLiaSwapCancel()
        dismissAllowingStateLoss()
        refreshListener?.onRefresh()
    }

    //跳蚤市场取消寄售成功接口回调
    override fun OnCancelBradeLiaConsignmentSuccess() {
        // Reached after the confirm in showCancelConsignmentDialog. The dialog closes and the
        // caller refreshes.
        dismissAllowingStateLoss()
        refreshListener?.onRefresh()
    }

    override fun OnBradeLiaConsignmentSuccess() {}
    override fun OnModifyBradeLiaConsignmentPriceSuccess() {}
    /**
     * Like the other cancel callbacks, it closes the dialog and asks the caller to refresh after
     * the base handler runs.
     */
    override fun onCancelSuccess() {
        super.onCancelSuccess()
        dismissAllowingStateLoss()
        refreshListener?.onRefresh()
    }

    /**
     * Stops the countdown before the view goes away, because its ticks read binding, and
     * requireView would throw once the view is destroyed.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Releases the listener so a finished dialog keeps no reference to the caller.
     */
    override fun onDestroy() {
        protectSuccessListener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart, after the dialog and its window exist. If the window is null, nothing
        // changes.
        dialog?.window?.attributes?.let {
            it.windowAnimations = R.style.BottomDialogAnimation
        }
    }
    /**
     * Every close path in this class goes through here, so the countdown stops no matter which
     * action closes the dialog.
     */
    override fun dismissAllowingStateLoss() {
        countDownTimer?.cancel()
        super.dismissAllowingStateLoss()
    }

    // 转赠倒计时，显示剩余时间
    private class ExpireCountdownTimer(millisInFuture: Long, private val fragment: CabinetDialogFragment) :
        CountDownTimer(millisInFuture, 1000L) {
        /**
         * Ticks once per second and shows the remaining whole seconds. For example, 90000 ms shows
         * as 01:30.
         */
        override fun onTick(millisUntilFinished: Long) {
            fragment.binding.keep.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
        }

        /**
         * Shows a zero elapsed time once the countdown ends, or at once when it started with no
         * time left.
         */
        override fun onFinish() {
            fragment.binding.keep.text = DateUtils.formatElapsedTime(0)
        }
    }

    // 从对话框根视图绑定布局
    private class BindViewDelegate : ReadOnlyProperty<CabinetDialogFragment, DialogFragmentCabinetBinding> {
        /**
         * Binds to the view that the layout passed to BaseBottomDialogFragment inflated, each time
         * the property is read.
         */
        override fun getValue(thisRef: CabinetDialogFragment, property: KProperty<*>): DialogFragmentCabinetBinding {
            return DialogFragmentCabinetBinding.bind(thisRef.requireView())
        }
    }
}
