/*
 * Runs a recharge page that shows the wallet balance, an optional banner, a floating icon and a
 * two-column grid of deposit options, which may be led by a monthly-card entry. init creates the
 * presenter and the grid, wires the clicks and asks the presenter for the page config, which comes
 * back through showConfigInfo. That call builds the list and the first RechargeState. Item clicks
 * replace the state with a copy and restyle the tip text and pay button. The pay button reads the
 * state to open a PayDialogFragment or route to vipUrl. The balance reloads on each resume when
 * logged in and after a payment, and an RxBus string event asks for the config again.
 */
package cc.topop.gacha.ui.recharge.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.Obsolete
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.Deposit
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.MonthlyCard
import cc.topop.gacha.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.gacha.bean.responsebean.NoobDepositTaskInfo
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.common.expand.userPolicy
import cc.topop.gacha.common.expand.vipUrl
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.databinding.ActivityRechargeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.NoobContract
import cc.topop.gacha.ui.noob.contract.NoobDepositContract
import cc.topop.gacha.ui.recharge.contract.RechargeContract
import cc.topop.gacha.ui.widget.SuspendButton
import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment
import app.recharge.model.RechargeModel
import app.recharge.presenter.RechargePresenter
import app.adapter.recharge.RechargeAdapter
import app.user.BalanceRepository
import app.user.UserSession

/**
 * 充值的activity
 */
@Obsolete(since = "5.1.2", reason = "UI 较早的业务变更", replacement = "cc.topop.gacha.ui.recharge.view.RechargeActivity2", forRemoval = true)
class RechargeActivity() : BaseActivity(), RechargeContract.IView, NoobDepositContract.IView,
    NoobContract.IView {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; it is inflated on the first access from getPageView or init.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityRechargeBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in init; onDestroy calls detachView on it, so init must have run before the
     * activity is destroyed or the lateinit access throws.
     */
    lateinit var mPresenter: RechargePresenter
    /**
     * Set by setFloatIcon: true only when the icon data carries an image.
     */
    var hasFloatIcon: Boolean = false
    var adapter: RechargeAdapter? = null
    /**
     * The last page config, including the extra test-environment deposits; the pay button reads
     * target_mini_pay and the banner click reads banner.target_uri from it.
     */
    var payConfig: PayConfigResponse? = null
    /**
     * The selected option; it stays null until showConfigInfo picks a default, and while it is
     * null item clicks and the pay button change nothing.
     */
    var state: RechargeState? = null

    override fun getPageView(): View {
        return mBinding.root
    }

    override fun getTrackPageName(): String = "充值主页"

    override fun getImmersionBarColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.titleBinding.titleView.text = resources.getString(R.string.recharge)
        mBinding.titleBinding.titleLayout.setBackgroundColor(resources.getColor(R.color.transparent))
        // The presenter is built before anything calls getPageConfigInfo or the bus handler.
        mPresenter = RechargePresenter(this, RechargeModel())

        initRecycler()
        initClick()

        if (!UserSession.isLogin()) {
            DIntent.showGuideLoginActivity(this)
        }
        // The config is requested even when the login guide was just opened, so the grid fills
        // behind it.
        mPresenter.getPageConfigInfo()
        bus()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * 监听刷新页面信息的事件
     */
    private fun bus() {
        // Every String posted on the bus reaches onBusEvent; if getDefault returns null, no
        // subscription is made.
        val disposable = RxBus.getDefault()?.toObservable(String::class.java)
            ?.subscribe { event ->
                onBusEvent(event)
            }
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    private fun onBusEvent(event: String) {
        // Only the refresh event is handled and every other string is ignored;
        // onNoobDepositTaskReceiveSuccess posts this event, so claiming a prize reloads this
        // page's config.
        if (event == rechargeRefreshEvent) {
            mPresenter.getPageConfigInfo()
        }
    }

    /**
     * 获取余额
     */
    private fun subscribeBalance() {
        // Each call starts a new subscription, once per onResume while logged in and once per
        // successful payment, and each one is handed to addDisposable.
        val disposable = BalanceRepository.loadBalance()
            .subscribe { balanceBean ->
                onBalanceLoaded(balanceBean)
            }
        addDisposable(disposable)
    }

    private fun onBalanceLoaded(balanceBean: BalanceBean) {
        TLog.d("TAG", "currentThead" + Thread.currentThread().name)
        // The balance comes in cents and is converted to a display string before labelling.
        showPriceLabel(ConvertUtil.convertPrice(balanceBean.cent))
    }

    private fun initRecycler() {
        adapter = RechargeAdapter()
        // Two columns, scrolling vertically.
        mBinding.dataRecyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        mBinding.dataRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onDepositItemClick(adapter, view, position)
        }
    }

    /**
     * Moves the selection, redraws the old and new rows and copies the state with the clicked
     * item's values; for example, with position 0 selected, clicking 2 deselects item 0, redraws
     * rows 0 and 2, and stores item 2's amount and card with position 2. A non-null card switches
     * the tip text and pay button into card mode.
     */
    private fun onDepositItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data = adapter?.data?.get(position) as? Deposit?
        if (data != null) {
            data.isSelected = true
        }
        // With no state yet, position 0 is treated as the previous selection.
        val oldPosition = state?.mCurrentPosition ?: 0
        // The range check keeps a stale position from indexing past a shorter list, and the
        // inequality keeps a repeated click from clearing the item it just selected.
        if (oldPosition in 0 until adapter.data.size && oldPosition != position) {
            (adapter.data[oldPosition] as Deposit).isSelected = false
        }
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(position)
        // A clicked item that is not a Deposit gives a null card and an amount of 0.
        state = state?.copy(card = data?.card, mCurrentAccount = data?.amount ?: 0, mCurrentPosition = position)
        updateTipsText(state?.card != null)
        updatePayTypeStyle(state?.card != null)
    }

    private fun initClick() {
        // Logged-out users are sent to the login guide. With no card selected, a PayDialogFragment
        // is opened for the selected amount; with the monthly-card entry selected, the VIP page is
        // routed to instead.
        mBinding.payView.setOnClickListener {
            val payDialogFragment = PayDialogFragment()
            if (!UserSession.isLogin()) {
                DIntent.showGuideLoginActivity(this)
            } else {
                state?.let { state ->
                    if (state.card == null) {
                        // The config's mini-program pay target is passed on; it is null if no
                        // config has arrived.
                        payDialogFragment.setTargetMiniUri(payConfig?.target_mini_pay)
                        payDialogFragment.setOnPayListener(object : PayDialogFragment.PayListener {
                            override fun onPayState(success: Boolean, msg: Int?, amount: Int?, card: Boolean?) {
                                if (success) {
                                    card == false
                                }
                            }
                        })
                        // setIsPayVip(false) marks this as an ordinary deposit, not a card
                        // purchase.
                        payDialogFragment.setAmount(state.mCurrentAccount)?.setIsPayVip(false)
                            ?.showDialogFragment(this)
                    } else {
                        RouterUtils.startActivity(this, vipUrl)
                    }
                }
            }
        }
        mBinding.titleBinding.backView.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }

        mBinding.detailView.setOnClickListener {
            DIntent.openWalletActivity(this)
        }
        mBinding.bannerImage.setOnClickListener {
            payConfig?.banner?.target_uri?.let { targetUri ->
                RouterUtils.startActivity(this, targetUri)
            }
        }
        // Routing happens only when both the icon and its uri are present.
        mBinding.suspendButton.mOnClickListener = (object : SuspendButton.OnClickListener {
            override fun onClick(item: FloatIcon?) {
                if (item != null && item.uri != null) {
                    RouterUtils.startActivity(this@RechargeActivity, item.uri)
                }
            }
        })
        // 查看vip详情
        mBinding.rechargeTipImage.setOnClickListener {
            RouterUtils.startActivity(this, vipUrl)
        }
        mBinding.toGetGoldView.setOnClickListener {
            DIntent.showDradeVioActivity(this)
        }

    }

    /**
     * isGold is true when the monthly-card entry is selected. In card mode, the button is disabled
     * and reads as purchased if the user's VIP card is already open, and is otherwise enabled with
     * an open-now label. In deposit mode, it is enabled with the recharge label. The two text
     * colours swap between modes.
     */
    private fun updatePayTypeStyle(
        isGold: Boolean
    ) {
        if (isGold) {
            mBinding.rechargeGoldView.setTextColor(resources.getColor(R.color.gacha_color_font_light))
            mBinding.rechargeVipView.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            updateRechargeButton(false)
            if (UserSession.getUser()?.vipCardOpen() == true) {
                updateRechargeButton(false)
                mBinding.payView.text = "已购买"
            } else {
                updateRechargeButton(true)
                mBinding.payView.text = "立即开通"
            }
        } else {
            mBinding.rechargeGoldView.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            mBinding.rechargeVipView.setTextColor(resources.getColor(R.color.gacha_color_font_light))
            updateRechargeButton(true)
            mBinding.payView.text = "充值"
        }
    }

    /**
     * Enabling and disabling also swap the background drawable, so the look follows the clickable
     * state.
     */
    private fun updateRechargeButton(enable: Boolean) {
        if (enable) {
            mBinding.payView.isEnabled = true
            mBinding.payView.background = resources.getDrawable(R.drawable.gacha_shape_v4_gray_button_background)
        } else {
            mBinding.payView.isEnabled = false
            mBinding.payView.background = resources.getDrawable(R.drawable.gacha_shape_v4_gray17_button_background)
        }
    }


    override fun showConfigInfo(mPayConfigResponse: PayConfigResponse) {
        payConfig = mPayConfigResponse
        // In the test environment, two copies of the first deposit, with amounts 1 and 100 and
        // price 0, are added after the real deposits; for example, [6, 30] becomes [6, 30, 1,
        // 100]. If the list is empty, get(0) throws, and the catch keeps payConfig as the
        // response.
        if (ApiService.isTestEnvironment()) {
            // 测试环境下追加金额为 1 和 100 的充值项
            try {
                val deposits = payConfig?.deposits
                val newList = ArrayList<Deposit>()
                deposits?.let {
                    for (deposit in it) {
                        newList.add(deposit)
                    }
                }
                deposits?.get(0)?.copy(amount = 1, price = 0)?.let { newList.add(it) }
                deposits?.get(0)?.copy(amount = 100, price = 0)?.let { newList.add(it) }
                payConfig = payConfig?.copy(deposits = newList)
            } catch (e: Throwable) {

            }
        }
        // The card label, tip image and background are shown only when the config has a monthly
        // card.
        if (payConfig?.monthly_card == null) {
            mBinding.rechargeVipView.visibility = View.GONE
            mBinding.rechargeTipImage.visibility = View.GONE
            mBinding.rechargeBgView.visibility = View.GONE
        } else {
            mBinding.rechargeVipView.visibility = View.VISIBLE
            mBinding.rechargeTipImage.visibility = View.VISIBLE
            mBinding.rechargeBgView.visibility = View.VISIBLE
        }
        // The banner shows only when it exists and has a non-empty image URL. Otherwise, it is
        // hidden.
        if (mPayConfigResponse.banner != null && !payConfig?.banner?.image.isNullOrEmpty()) {
            mBinding.bannerImage.visibility = View.VISIBLE
            val linearLayoutParams =
                mBinding.bannerImage.layoutParams as LinearLayout.LayoutParams
            LoadImageUtils.loadImageView(
                this,
                    payConfig?.banner?.image!!,
                object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is scaled to the screen width and keeps its aspect ratio; for
                        // example, a 540x200 image on a 1080-pixel screen gives a scale of 2.0 and
                        // a height of 400.
                        val scale: Float =
                            (DensityUtil.getScreenW(this@RechargeActivity) /
                                resource.width.toFloat())
                        linearLayoutParams.width = DensityUtil.getScreenW(this@RechargeActivity)
                        linearLayoutParams.height = (resource.height * scale).toInt()
                        mBinding.bannerImage.layoutParams = linearLayoutParams
                        mBinding.bannerImage.setImageBitmap(resource)
                    }
                })

        } else {
            mBinding.bannerImage.visibility = View.GONE
        }
        payConfig?.let { payConfig ->
            val list: List<Deposit>?
            val monthlyCard = payConfig.monthly_card
            // A monthly card becomes a synthetic Deposit at index 0, with the card's amount (or
            // 0), price 0 and the card attached, followed by all configured deposits.
            if (monthlyCard != null) {
                val deposit =
                    Deposit(amount = monthlyCard.amount ?: 0, price = 0)
                deposit.card = payConfig.monthly_card
                mBinding.rechargeVipView.text = monthlyCard.card?.title
                val cardList = ArrayList<Deposit>()
                list = cardList
                cardList.add(deposit)

                payConfig.deposits?.let { deposits ->
                    for (item in deposits) {
                        cardList.add(item)
                    }
                }
            } else {
                list = payConfig.deposits
            }
            // Picks the default selection. A plain first item selects index 0 in deposit mode. A
            // card first item selects index 1 when the user's VIP card is already open, and the
            // card entry in card mode otherwise. An empty list leaves the grid and the previous
            // state unchanged.
            list?.let { items ->
                if (items.isNotEmpty()) {
                    val deposit = items[0]
                    // Lazy, so items[1] is read only in the branch that selects it.
                    val vip by lazy(LazyThreadSafetyMode.NONE) { items[1] }
                    if (deposit.card == null) {
                        updateTipsText(false)
                        updatePayTypeStyle(false)
                        items[0].isSelected = true
                        state = RechargeState(mCurrentAccount = deposit.amount, card = null, mCurrentPosition = 0)
                    } else {
                        if (UserSession.getUser()?.vipCardOpen() == true) {
                            state = RechargeState(mCurrentAccount = vip.amount, card = vip.card, mCurrentPosition = 1)
                            items[1].isSelected = true
                            updateTipsText(false)
                            updatePayTypeStyle(false)
                        } else {
                            state = RechargeState(mCurrentAccount = deposit.amount, card = deposit.card, mCurrentPosition = 0)
                            items[0].isSelected = true
                            updateTipsText(true)
                            updatePayTypeStyle(true)
                        }
                    }
                    // The adapter gets the list only after the isSelected flags are set, so the
                    // first draw shows the default selection.
                    adapter?.setNewData(items)
                }
            }
        }
    }

    /**
     * The label text is prepended to the price, and only its first character gets the
     * textsize_24sp span. A null price is appended as the text null.
     */
    private fun showPriceLabel(price: String?) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(resources.getString(R.string.gacha_money_label) + price)
        spannableString.setSpan(
            AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()),
            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.currentMoneyView.text = spannableString
    }

    private fun updateTipsText(
        isGold: Boolean
    ) {
        // The text is set in the callback, so the card description is read from the state current
        // when the callback fires. In deposit mode, the mask opens the user-policy page, and in
        // card mode it is disabled.
        TipsConfigsManager.getTipsConfigs(this, object : TipsConfigsContract.IView {
            override fun onGetTipsConfigsResult(tipsConfigs: TipsConfigsResponse?) {
                mBinding.userTipView.text = if (!isGold) {
                    mBinding.userTipMaskView.isEnabled = true
                    mBinding.userTipMaskView.setOnClickListener {
                        DIntent.showWebActivity(this@RechargeActivity, userPolicy)
                    }
                    tipsConfigs?.tips?.getDepositText(this@RechargeActivity)
                } else {
                    mBinding.userTipMaskView.isEnabled = false
                    state?.card?.card?.description
                }
            }
        })

    }


    override fun onGetNoobInfoSuccess(info: NoobInfo, isFirstLogin: Boolean) {
    }

    override fun onGetNoobDepositTasks(mNoobDepositTaskInfo: NoobDepositTaskInfo) {
    }

    override fun onNoobDepositTaskReceiveSuccess(mNoobDepositReceivePrizes: NoobDepositReceivePrizes) {
        // A prize dialog is shown only when prizes are present. The refresh event is posted either
        // way.
        if (mNoobDepositReceivePrizes.prizes != null) {
            showNoticeAltDlg(mNoobDepositReceivePrizes.prizes!!)
        }
        RxBus.getDefault()?.post(rechargeRefreshEvent)
    }

    override fun onPaySuccess(
        rechargeType: PayType,
        price: Int,
        batchId: Int
    ) {
        ToastUtils.showShortToast(resources.getString(R.string.pay_success))
        // The wallet balance is reloaded so the label shows the balance after payment.
        subscribeBalance()
        // The batch id is passed to the deposit statistics event.
        StatisticsUtils.eventDeposit(applicationContext, batchId)
        dismissLoading()
    }

    override fun onPayVipSuccess(rechargeType: PayType, totalPrice: Int) {
        ToastUtils.showShortToast(resources.getString(R.string.buy_success))
        // copy(true) sets the card's first constructor property to true and keeps the rest; the
        // page's views are not restyled here.
        UserSession.getUser()?.vip_card = UserSession.getUser()?.vip_card?.copy(true)
        application?.let {
            StatisticsUtils.eventBuyVip(it)
        }
        dismissLoading()
        dismissLoading()
    }

    override fun setFloatIcon(data: FloatIcon?) {
        mBinding.suspendButton.setData(data)
        hasFloatIcon = (data?.image != null)
    }

    /**
     * A failure only closes the loading indicator, and errMsg is not displayed.
     */
    override fun showPayError(rechargeType: PayType, errMsg: String) {
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also covers returning from the login guide or the wallet page.
        if (UserSession.isLogin()) {
            subscribeBalance()
        }
    }

    /**
     * card is non-null only when the monthly-card entry is selected, mCurrentAccount is the amount
     * given to the pay dialog, and mCurrentPosition is the adapter index cleared on the next
     * click.
     */
    data class RechargeState(
        val card: MonthlyCard?,
        val mCurrentAccount: Int,
        val mCurrentPosition: Int
    )

    companion object {
        /**
         * Compared by value in onBusEvent and posted from onNoobDepositTaskReceiveSuccess.
         */
        val rechargeRefreshEvent = "recharge_refresh"
    }
}
