/*
 * Confirms and submits an order for the products in the IxriNoResponseBean stored in DataHolder
 * under "EGG_CABINET_BEAN". init() reads that bean, builds the list header and footer, wires
 * clicks, creates the presenter, subscribes to RxBus address events and then asks for order info.
 * onGetOrderInfoSuccess stores postage, gold and orderInfo, shows or hides the postage and payment
 * views, and picks a default: the postage coupon if one exists, otherwise balance when the gold
 * covers the postage, otherwise third-party pay. The commit button checks the address and name,
 * shows a confirmation dialog, and then calls commitOrder or commitPayPlaceOrder. The coupon
 * checkbox and the pay selector clear each other through their click handlers.
 */
package cc.topop.gacha.ui.buy.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.AddressDeleteAllBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.CommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.OrderInfoResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityCommitOrderBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.BuyContract
import cc.topop.gacha.ui.v4.view.PawPostageDescView
import cc.topop.gacha.ui.widget.SelectCheckView
import cc.topop.gacha.ui.widget.pay.OnItemCheckListener
import cc.topop.gacha.ui.widget.pay.PaySelectViewCheckBox
import cc.topop.gacha.ui.buy.view.adapter.CommitOrderAdapter
import buy.BuyModel
import app.splash.SplashConfigLoader
import app.buy.BuyPresenter
import app.user.UserSession
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the view for BuyPresenter through the BuyContract.IView callbacks. One OnClickListener
 * serves both address views in the header and the commit button.
 */
class CommitOrderActivity : BaseActivity(), BuyContract.IView, View.OnClickListener {

    /**
     * Views found in the inflated header and footer. They stay null until initHeaderAndFooter
     * runs, and every use is a safe call, so any call made earlier does nothing.
     */
    private var addressText: TextView? = null
    private var personNameText: TextView? = null
    private var phoneText: TextView? = null
    private var editAddressView: View? = null
    private var postageBgImage: ImageView? = null
    private var postageSelectCheckView: SelectCheckView? = null

    /**
     * Null until the first onGetOrderInfoSuccess. The commit click handler does nothing while it
     * is null.
     */
    private var orderInfo: OrderInfoResponseBean? = null
    private lateinit var mPresenter: BuyPresenter
    private var adapter: CommitOrderAdapter? = null
    /**
     * Its products fill the list, and mPresenter.collectProductIds turns it into the id list sent
     * with every order-info and commit request.
     */
    private var ixriNoBean: IxriNoResponseBean? = null
    /**
     * Compared directly with postage in hasEnoughGold, so both are treated as being in the same
     * unit.
     */
    private var goldAmount = 0L
    /**
     * Zero takes the free-shipping path: the postage and payment views are hidden and the commit
     * forces PayType.Balance.
     */
    private var postage = 0
    /**
     * The address currently shown. It is set by showAddress and by the RxBus subscribers, and its
     * id (or -1 when null) is sent to getOrderInfo.
     */
    private var address: AddressesBean? = null
    private var footerView: View? = null
    private var paySelectView: PaySelectViewCheckBox? = null
    private var stampPostageLabel: TextView? = null
    private var remainStampText: TextView? = null

    /**
     * The binding is created lazily on first access without synchronisation, so it must only be
     * touched from the main thread. Creation is logged once.
     */
    private val binding: ActivityCommitOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCommitOrderBinding.inflate(layoutInflater) }

    /**
     * Must run before initClick. initClick attaches listeners to postageBgImage and paySelectView,
     * which are only found here, and if they are still null the safe calls skip the listeners
     * without any error.
     */
    private fun initHeaderAndFooter() {
        adapter = CommitOrderAdapter().apply {
            setOrderType("TYPE_COMMIT_ORDE")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
        // Inflating with the RecyclerView as parent but attachToRoot false resolves the layout
        // params, while the adapter decides where the header goes.
        val headerView = LayoutInflater.from(this).inflate(R.layout.commit_order_headerview, binding.recyclerView, false)
        addressText = headerView.findViewById(R.id.tv_address) as TextView
        personNameText = headerView.findViewById(R.id.tv_get_address_person) as TextView
        phoneText = headerView.findViewById(R.id.tv_phone_num) as TextView
        editAddressView= headerView.findViewById(R.id.con_edit_address)
        // Both address areas route to onClick, which opens the address picker.
        headerView.findViewById<View>(R.id.view_head_address).setOnClickListener(this)
        headerView.findViewById<View>(R.id.con_edit_address).setOnClickListener(this)

        adapter?.addHeaderView(headerView)

        footerView = LayoutInflater.from(this).inflate(R.layout.commit_order_footer_view, binding.recyclerView, false)
        paySelectView = footerView?.findViewById(R.id.pvcb_select_pay)
        stampPostageLabel = footerView?.findViewById(R.id.tv_stamp_postage_label)
        remainStampText = footerView?.findViewById(R.id.tv_remain_stamp)
        postageBgImage = footerView?.findViewById(R.id.iv_postage_bg)
        postageSelectCheckView = footerView?.findViewById(R.id.sck__postage_selcet_check_view)
        adapter?.addFooterView(footerView)

        // The tip resource is formatted with 7 when the user's VIP card is open and with 9
        // otherwise. refreshPostage later overwrites this text with the postage line whenever the
        // remote config has a free-shipping threshold.
        footerView?.findViewById<TextView>(R.id.tv_tip)?.let { tv ->
            val rawTip = resources.getString(R.string.commit_order_tip)
            val text = String.format(
                rawTip,
                if (UserSession.getUser()?.vipCardOpen() == true) 7 else 9
            )
            tv.text = text
        }

        // ixriNoBean can be null here if DataHolder held nothing, and then null is passed to
        // setNewData.
        adapter?.setNewData(ixriNoBean?.products)
    }

    private fun initTitleAndButton() {
        // Kept disabled until onGetOrderInfoSuccess enables it, so an order cannot be committed
        // before postage and gold are known.
        binding.commitButton.setButtonState(false)
        binding.titleBinding.titleText.setText(R.string.commit_order)
    }

    private fun loadOrderInfo(isAddressChanged: Boolean) {
        // -1 stands for "no address" in the presenter request.
        val addressId: Int = address?.id ?: -1
        mPresenter.getOrderInfo(addressId, mPresenter.collectProductIds(ixriNoBean), isAddressChanged)
    }

    private fun initClick() {
        binding.titleBinding.backButton.setOnClickListener { _ -> AppActivityManager.getAppManager().finishActivity(this@CommitOrderActivity) }
        binding.commitButton.setOnClickListener(this)
        // Tapping the coupon area clears every pay option and the coupon, checks the coupon, and
        // then recalculates. Disabling this image in setStampEnabled(false) blocks the tap.
        postageBgImage?.setOnClickListener { _ ->
            // 点击“使用包邮券”：先清支付方式，再选中该项
            resetPaySelection()
            postageSelectCheckView?.setChecked(true)
            refreshPostage()
        }
        // Choosing any pay method unchecks the coupon, which keeps the two choices mutually
        // exclusive.
        paySelectView?.mOnItemCheckListener = (object : OnItemCheckListener {
            override fun onItemCheck(pay: PayType) {
                // 选择支付方式时，取消包邮券选中
                postageSelectCheckView?.setChecked(false)
                refreshPostage()
            }
        })
    }

    /**
     * The price text is updated at once from the coupon state. The free-shipping block is updated
     * later, in the fetchConfigs success callback, and that callback uses the coupon state
     * captured before the fetch, not the state at callback time. A failed fetch is only logged and
     * leaves tv_tip as it was.
     */
    fun refreshPostage() {
        val isStampSelected = postageSelectCheckView?.isSelected ?: false
        updatePriceText(isStampSelected)
        SplashConfigLoader.fetchConfigs(
            this,
            { cfg ->
                val tvTip = footerView?.findViewById<TextView>(R.id.tv_tip)
                val descView = footerView?.findViewById<PawPostageDescView>(R.id.postage_view_desc)
                val threshold = cfg.order_free_shipping_amount
                // With a threshold, the description view gets it as an Int and tv_tip shows the
                // postage line (0 when the coupon is used). Without one, tv_tip is hidden
                // entirely.
                if (threshold != null) {
                    descView?.setData(threshold.toInt())
                    tvTip?.visibility = View.VISIBLE
                    tvTip?.text = buildPostageText(if (isStampSelected) 0 else postage)
                    tvTip?.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    tvTip?.visibility = View.GONE
                }
            },
            {
                TLog.d("error", "throw ->" + it.message)
            },
            true
        )
    }

    /**
     * Turns the coupon row on or off as a unit: label and remaining count switch between dark and
     * gray text, and the background image that accepts taps is enabled or disabled with them.
     */
    fun setStampEnabled(enabled: Boolean) {
        if (enabled) {
            stampPostageLabel?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            remainStampText?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            stampPostageLabel?.isEnabled = true
            remainStampText?.isEnabled = true
            postageBgImage?.isEnabled = true
        } else {
            stampPostageLabel?.isEnabled = false
            remainStampText?.isEnabled = false
            postageBgImage?.isEnabled = false
            stampPostageLabel?.setTextColor(resources.getColor(R.color.gacha_color_gray))
            remainStampText?.setTextColor(resources.getColor(R.color.gacha_color_gray))
        }
    }

    /**
     * A coupon counts as used only when the checkbox is selected, hasStamp() is true and a first
     * coupon exists. All three conditions are needed for the dialog to say "包邮券" and show price 0.
     */
    fun buildConfirmMessage(): SpannableStringBuilder {
        // 判定是否选择包邮券
        val firstCoupon = orderInfo?.getFirstCoupon()
        val postageCouponId: Long? = if (
            postageSelectCheckView?.isSelected == true &&
            hasStamp() &&
            firstCoupon != null
        ) {
            firstCoupon.couponId
        } else null
        val tip = resources.getString(R.string.commit_order_confirm)
        val addressLine = "收货地址：" + address?.province + address?.city + address?.district + address?.detail + "\n"
        // 收货人和手机号
        val person = address?.let{ it.user_name }
        val phone = address?.let{ it.user_tel }
        // Priority order: coupon, then free postage (postage == 0 gives "免邮费"), then the selected
        // pay type's description. Example: with no coupon and postage 0, the dialog shows "免邮费"
        // and 支付金额：0元.
        val payType = if (postageCouponId != null) "包邮券" else if (postage == 0) "免邮费" else paySelectView?.selectPayType?.getPayTypeDesc()
        val price = if (postageCouponId != null || postage == 0) "0" else ConvertUtil.convertPrice(postage)
        val text = "收货人：${person}\n手机号：${phone}\n${addressLine}支付方式：${payType}\n支付金额：${price}元"
        val confirmText = "${tip}\n${text}"
        val spannableBuilder = SpannableStringBuilder(confirmText)
        // confirmText starts with tip, so this index is 0 and the red span covers only the
        // heading.
        var index = confirmText.indexOf(tip, 0, false)
        spannableBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
            index,
            index + tip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LeadingMarginSpan.Standard(0, rest) leaves the first address line flush and indents its
        // wrapped lines by px_69, so the continuation sits under the text after the label.
        index = confirmText.indexOf(addressLine, 0, false)
        spannableBuilder.setSpan(
            LeadingMarginSpan.Standard(0, resources.getDimension(R.dimen.px_69).toInt()),
            index,
            index + addressLine.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableBuilder
    }

    /**
     * Builds "运费: " + price + "元  " + " ". The price part is red, bold and title-sized; the label
     * is dark, bold and the same size. Example: convertPrice(postage) followed by "元  " forms the
     * span key for the price styling.
     */
    fun buildPostageText(postage: Int): SpannableStringBuilder {
        val priceText = ConvertUtil.convertPrice(postage) + "元  "
        return GachaSpannableStringBuilder("运费: " + priceText + " ")
            .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)), priceText)
            .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)), "运费: ")
            .setSpanAllIndexForSizeSpan(resources.getDimension(R.dimen.gacha_font_title_1).toInt(), priceText)
            .setSpanAllIndexForBoldSpan(priceText)
            .setSpanAllIndexForSizeSpan(resources.getDimension(R.dimen.gacha_font_title_1).toInt(), "运费: ")
            .setSpanAllIndexForBoldSpan("运费: ")
            .build()
    }

    /**
     * Example: goldAmount 500 and postage 800 gives false, so balance is disabled and third-party
     * pay is preselected. When postage is 0 this is true for any non-negative gold.
     */
    fun hasEnoughGold(): Boolean {
        return goldAmount >= postage
    }

    fun hasStamp(): Boolean {
        return orderInfo != null && orderInfo!!.isHaveStamp()
    }

    fun isBalancePaySelected(): Boolean {
        return paySelectView?.selectPayType == PayType.Balance
    }

    /**
     * Re-posts the same bean on RxBus after a successful order so subscribers to
     * IxriNoResponseBean can react. Nothing is posted when the bean is null.
     */
    fun postIxriNoUpdate() {
        if (ixriNoBean != null) {
            RxBus.getDefault()?.post(
                ixriNoBean!!
            )
        }
    }

    /**
     * Overwrites the address field as well as the texts. Because onGetOrderInfoSuccess calls this
     * with the server's address, the server response decides the final selected address after
     * every reload.
     */
    fun showAddress(bean: AddressesBean?) {
        address = bean
        if (bean == null) {
            personNameText?.text = resources.getString(R.string.tmp_no_address)
            phoneText?.text = ""
            addressText?.text = resources.getString(R.string.add_new_address_please)
        } else {
            personNameText?.text = bean.user_name
            phoneText?.text = bean.user_tel
            // Province, city and district are joined with the detail, which is separated by two
            // spaces.
            addressText?.text = StringUtils.genStrByStringBuilder(
                "",
                bean.province,
                bean.city,
                bean.district,
                "  " + bean.detail
            )
        }
    }

    /**
     * Clears both the pay options and the coupon. Callers then set the single choice they want.
     */
    fun resetPaySelection() {
        paySelectView?.setAllUnCheck()
        // 重置包邮券选中状态
        postageSelectCheckView?.setChecked(false)
    }

    /**
     * Only the price digits are red. Example: with the coupon used the text is "已使用包邮券，运费0元" and
     * only "0" is colored.
     */
    fun updatePriceText(postageUsed: Boolean) {
        val priceValue = if (postageUsed) "0" else ConvertUtil.convertPrice(postage)
        val fullText = if (postageUsed) {
            "已使用包邮券，运费" + priceValue + "元"
        } else {
            "运费" + priceValue + "元"
        }
        binding.postageText.text = GachaSpannableStringBuilder(fullText)
                .setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                    priceValue,
                    false
                )
                .build()
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = "订单提交"

    /**
     * The order matters: the bean must be read before initHeaderAndFooter fills the list, the
     * views must exist before initClick, and mPresenter must be assigned before any subscriber or
     * loadOrderInfo uses it. The nullable cast gives null when DataHolder has nothing and throws
     * ClassCastException if it holds another type.
     */
    override fun init(savedInstanceState: Bundle?) {
        ixriNoBean = DataHolder.getInstance().getData("EGG_CABINET_BEAN") as IxriNoResponseBean?
        initHeaderAndFooter()
        initClick()
        initTitleAndButton()
        mPresenter = BuyPresenter(this, BuyModel())
        // An event with a null id means every address was deleted. An event with an id clears the
        // address only if it matches the one in use, and other ids are ignored. In both clearing
        // cases the order info is reloaded with isAddressChanged true.
        RxBus.getDefault()?.toObservable(AddressDeleteAllBean::class.java)?.let { obs ->
            val disposable = obs.subscribe { addressDeleteAllBean ->
                if (addressDeleteAllBean.id == null) {
                    address = null
                    loadOrderInfo(true)
                } else if (addressDeleteAllBean.id == address?.id) {
                    address = null
                    loadOrderInfo(true)
                }
            }
            disposable?.let { addDisposable(it) }
        }
        // An address chosen elsewhere replaces the current one and triggers a reload with
        // isAddressChanged true.
        RxBus.getDefault()?.toObservable(AddressesBean::class.java)?.let { obs ->
            val disposable = obs.subscribe { bean ->
                address = bean
                loadOrderInfo(true)
            }
            disposable?.let { addDisposable(it) }
        }
        // The first load is marked as not an address change.
        loadOrderInfo(false)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.con_edit_address || id == R.id.view_head_address) {
            // Passes the current address id, or -1 when none is set, to the address screen.
            DIntent.showMineAddressActivity(this, true, address?.id ?: -1)
        } else if (id == R.id.tv_commit_button) {
            if (orderInfo != null) {
                if (address == null) {
                    val tip = resources.getString(R.string.please_write_validate_address_info)
                    DlgFragmentBuilder().setCenterMsg(tip).showCancelBtn(false).showDialogFragment(this)
                    return
                }
                // The name check uses the server's orderInfo.address, not the local address field.
                // A null name is checked as an empty string.
                val userName = orderInfo?.address?.user_name
                if (!RegexUtils.checkAddress(userName ?: "")) {
                    val tip = resources.getString(R.string.please_input_user_name_again)
                    DlgFragmentBuilder().setCenterMsg(tip).showCancelBtn(false).showDialogFragment(this)
                    return
                }
                // The final decision happens in the confirm handler, which reads the coupon and
                // pay state again at that moment instead of reusing the values shown in the
                // message.
                DlgFragmentBuilder().setCenterMsg(buildConfirmMessage())
                            .setTvContentGravity(TextView.TEXT_DIRECTION_LTR)
                            .setConfirmText(resources.getString(R.string.ok))
                            .setCancelText(resources.getString(R.string.cancel))
                            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                                    // 运用包邮券逻辑
                                    val firstCoupon = orderInfo?.getFirstCoupon()
                                    val userCouponId = firstCoupon?.userCouponId
                                    val couponSource = firstCoupon?.couponSource
                                    // The address is checked again at confirm time, because an
                                    // RxBus event could have cleared it while the dialog was open.
                                    // A return inside this inline let exits onConfirmBtnClick.
                                    address?.let { addr ->
                                        if (postageSelectCheckView?.isSelected == true && hasStamp()) {
                                            mPresenter.commitOrder(
                                                addr.id,
                                                userCouponId?.toInt(),
                                                couponSource,
                                                false,
                                                mPresenter.collectProductIds(ixriNoBean)
                                            )
                                            return
                                        }
                                        // With postage 0 the type is forced to Balance, whatever
                                        // the hidden pay view holds. Example: postage 0 and gold 0
                                        // gives hasEnoughGold() true (0 >= 0), so commitOrder
                                        // runs.
                                        val selectType: PayType? = if (postage == 0) PayType.Balance else paySelectView?.selectPayType
                                        // Balance is chosen but the gold is below the postage: the
                                        // user is offered the recharge screen, and nothing is
                                        // submitted.
                                        if (!hasEnoughGold() && selectType == PayType.Balance) {
                                            val tip = resources.getString(R.string.balance_not_enough_go_pay)
                                            DlgFragmentBuilder()
                                                .setCenterMsg(tip)
                                                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                                    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                                                        DIntent.showRechargeActivity(this@CommitOrderActivity)
                                                    }

                                                    override fun onCancelBtnClick(dialog: BaseDialogFragment) {}
                                                })
                                                .showDialogFragment(this@CommitOrderActivity)
                                            return
                                        } else {
                                            if (selectType == PayType.Balance) {
                                                // The balance flag comes from the pay view's actual
                                                // selection through isBalancePaySelected(), not from
                                                // selectType.
                                                mPresenter.commitOrder(
                                                    addr.id,
                                                    null,
                                                    null,
                                                    isBalancePaySelected(),
                                                    mPresenter.collectProductIds(ixriNoBean)
                                                )
                                            } else {
                                                // Any non-balance type goes through the pay-order
                                                // call with its value, or "" when no type is
                                                // selected.
                                                mPresenter.commitPayPlaceOrder(
                                                    addr.id,
                                                    selectType?.value ?: "",
                                                    mPresenter.collectProductIds(ixriNoBean)
                                                )
                                            }
                                        }
                                    }
                                }

                                override fun onCancelBtnClick(dialog: BaseDialogFragment) {}
                            })
                            .showDialogFragment(this)
            }
        }
    }

    /**
     * The screen does not use this callback.
     */
    override fun onDontWantBuySuccess(responseBean: DontWantBuyResponseBean) {}
    /**
     * longValueExact throws ArithmeticException if the gold value does not fit in a Long exactly.
     * A null gold counts as 0.
     */
    override fun onGetOrderInfoSuccess(responseBean: OrderInfoResponseBean, isAddressChanged: Boolean) {
        orderInfo = responseBean
        responseBean.postage.also { postage = it }
        goldAmount = responseBean.gold?.longValueExact() ?: 0L
        binding.commitButton.setButtonState(true)
        // Position count is headers + data + footers. Example: 1 header, 3 items and 1 footer give
        // 5, so position 3 is refreshed after the footer is enabled or disabled.
        val headerLayoutCount = adapter?.headerLayoutCount ?: 0
        val bodyLength = (adapter?.getData()?.size ?: 0) + headerLayoutCount
        val totalCount = bodyLength + (adapter?.footerLayoutCount ?: 0)
        val postageLayout = footerView?.findViewById<ConstraintLayout>(R.id.cl_postage_bg)
        val payView = footerView?.findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)
        if (postage == 0) {
            postageLayout?.visibility = View.GONE
            payView?.visibility = View.GONE
            adapter?.setFooterEnabled(false)
            if (totalCount != 0) adapter?.notifyItemChanged(totalCount - 2)
        } else {
            postageLayout?.visibility = View.VISIBLE
            payView?.visibility = View.VISIBLE
            adapter?.setFooterEnabled(true)
            if (totalCount != 0) adapter?.notifyItemChanged(totalCount - 2)
            // The same gold value is read again and shown on the pay view as the balance.
            val amount = responseBean.gold?.longValueExact() ?: 0L
            goldAmount = amount
            paySelectView?.setPrice(ConvertUtil.convertPrice(amount))
            val stampCount = responseBean.getCouponSize()
            remainStampText?.text = "剩余包邮券${stampCount}张"
            // 先重置支付方式状态
            resetPaySelection()
            // 默认优先包邮券
            if (hasStamp()) {
                // With coupons available the coupon row is enabled and checked by default. The
                // price text for this state is written by refreshPostage at the end of this
                // method.
                setStampEnabled(true)
                postageSelectCheckView?.setChecked(true)
            } else {
                // Without coupons the row is disabled. Balance is enabled only when the gold
                // covers the postage, and it is preselected in that case, with third-party pay
                // otherwise.
                postageSelectCheckView?.isEnabled = false
                setStampEnabled(false)
                updatePriceText(false)
                // 支付方式默认选择：余额优先再第三方
                paySelectView?.enAbleBalance(hasEnoughGold())
                if (hasEnoughGold())
                    paySelectView?.selectBalancePay()
                else
                    paySelectView?.selectThirdPay()
            }
        }
        // Runs in both postage branches, so the header always reflects the address returned by the
        // server.
        showAddress(responseBean.address)
        // Runs last, so it reads the coupon state that was just set.
        refreshPostage()
    }

    /**
     * Records the event, notifies RxBus subscribers, opens the result screen with the new order id
     * as a Long, and closes this screen.
     */
    override fun onCommitOrderSuccess(responseBean: CommitOrderResponseBean) {
        StatisticsUtils.eventPlaceOrder(this)
        postIxriNoUpdate()
        DIntent.showOrderResultActivity(this, responseBean.id.toLong())
        AppActivityManager.getAppManager().finishActivity(this)
    }

    /**
     * Loading is dismissed before the dialog. Its only button closes screens through
     * finishActivity() and also finishes PlaceOrderActivity.
     */
    override fun onCommitOrderPayError(errMsg: String) {
        dismissLoading()
        val tip = resources.getString(R.string.pay_error)
        DlgFragmentBuilder()
            .setCenterMsg(tip)
            .showCancelBtn(false)
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                    AppActivityManager.getAppManager().finishActivity()
                    AppActivityManager.getAppManager()
                        .finishActivity(PlaceOrderActivity::class.java)
                }

                override fun onCancelBtnClick(dialog: BaseDialogFragment) {}
            })
            .showDialogFragment(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
