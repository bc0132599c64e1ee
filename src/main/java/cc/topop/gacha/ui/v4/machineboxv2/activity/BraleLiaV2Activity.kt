/*
 * Runs the detail page for one box machine, identified by the id read from the launching intent.
 * Four presenters, each given this activity as its view, load data and send back results through
 * the success callbacks further down. The machine data, the current and previous box and the page
 * state (normal, not logged in, not open, sold out, awaiting payment) are held here and read by
 * the bind methods that show or hide controls. Paging, refresh and bus events all request a box
 * again, and that box's callback rebinds the pager and starts the lock countdown. Actions that
 * need a login are stored and then replayed in onResume once the user is logged in.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaPageOption
import cc.topop.gacha.bean.local.BraleLiaV2FootEvent
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.enumtype.BraleLiaV2LoadType
import cc.topop.gacha.bean.requestv4.BaseSubscribeRequest
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PageData
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayObtainOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2TotalResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setTopViewHeight
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.NotificationsUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.VerticalImageSpan
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.common.utils.toGson
import cc.topop.gacha.databinding.ActivityBraleLiaV2Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2Contract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2OrderContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2SubscribeContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2CouponObtainDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2FullAmountGiftsDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2ReserveDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2UnpaidOrderDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.SharePosterLauncher
import cc.topop.gacha.ui.v4.machineboxv2.view.CountTimerTextViewListener
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ContentBoxPosterClickListener
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2PagerLayout2Listener
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ProductItemClickListener
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData
import cc.topop.gacha.ui.v4.machineboxv2.vo.PageUiState
import cc.topop.gacha.ui.v4.machineboxv2.vo.WaitingOrderParams
import cc.topop.gacha.ui.v4.view.MemberDiscountVipView
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import app.user.UserSession
import bralelia.v2.model.BraleLiaV2Model
import bralelia.v2.model.BraleLiaV2OrderModel
import bralelia.v2.model.BraleLiaV2SubscribeModel
import app.bralelia.presenter2.BraleLiaV2OrderPresenter
import app.bralelia.presenter2.BraleLiaV2Presenter
import app.bralelia.presenter2.BraleLiaV2SubscribePresenter
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import app.common.ui.TipSpanHelper
import kotlin.LazyThreadSafetyMode

/**
 * 盲盒机中间页2.0
 */
class BraleLiaV2Activity : BaseActivity(), BraleLiaV2Contract.IView,
    MeCouponContract.IView, BraleLiaV2OrderContract.IView,
    BraleLiaV2SubscribeContract.View {

    /**
     * Inflated on first access with no synchronisation, so it must only be touched from the main
     * thread. getPageView is what first exposes the root to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBraleLiaV2Binding.inflate(layoutInflater)
    }

    companion object{
        /**
         * Kept private; callers get it through getExtraBraleLiaIdKey so the key they use to put
         * the id is the one readIntentExtras reads.
         */
        private const val EXTRA_MACHINE_BOX_ID = "extra_machine_box_id"
        //获取机器id的储存key
        fun getExtraBraleLiaIdKey():String{
            return EXTRA_MACHINE_BOX_ID
        }
    }

    /**intent相关*/
    //机器ID的默认值
    private val defaultBraleLiaId: Long = -1L
    //机器ID
    var braleLiaId:Long = -1L
        private set

    /**变量相关*/
    //当前页面状态
    private var pageState: PageUiState = PageUiState.Normal
    //是否是初次进入
    private var initialLoad = true
    //盲盒机presenter
    lateinit var mPresenter: BraleLiaV2Contract.IPresenter
    /**
     * Like mPresenter, these are assigned in initPresenters. Any use before that throws
     * UninitializedPropertyAccessException, which is why init creates them before building views
     * or loading data.
     */
    lateinit var mCouponPresenter: MeCouponContract.IPresenter
    lateinit var mSubscribePresenter: BraleLiaV2SubscribeContract.IPresenter
    lateinit var mPayOrderPresenter: BraleLiaV2OrderContract.IPresenter

    //当前盒子
    var currentCellBox: MangHeCellBoxResponseV2? = null
        /**
         * Only the choose-box success callback replaces the current box. Its box_code drives
         * next/last paging, refreshes and exitPage.
         */
        private set
    //前一个盒子
    var previousCellBox: MangHeCellBoxResponseV2? = null
        /**
         * Set only when a next-box request succeeds, to the box that was current before it.
         * LoadLast needs its box_code, so going back is impossible until at least one forward load
         * has happened.
         */
        private set
    //盒子机
    var braleLia: BraleLiaV2? = null
        /**
         * Replaced on every total-data success. Most click handlers do nothing, or show a toast,
         * while it is still null.
         */
        private set
    //优惠券对象
    private var couponResponse: CouponV2Response? = null
    //未支付订单对话框
    private var unpaidOrderDialog: BraleLiaV2UnpaidOrderDialogFragment? = null
    //登录后需要继续执行的操作
    private var pendingAction: (() -> Unit)? = null

    //标题中标签的占位文本
    private val labelPreSale = "&&预售&&"
    /**
     * These placeholders are built into the title string by bindTitle, and appendLabelSpan then
     * covers each one with an image span. The VIP placeholder is also matched by value to pick a
     * zero margin.
     */
    private val labelNew = "&&新品&&"
    private val labelVip = "&&VIP&&"
    private val labelFreeShipping = "&&免费邮&&"

    /**生命周期相关*/
    override fun init(savedInstanceState: Bundle?) {
        //订阅eventbus相关的bus
        subscribeRxEvents()
        //初始化intent
        readIntentExtras()
        //初始化presenter
        initPresenters()
        //初始化View相关
        initViews()
        //加载页面数据
        loadTotalData()
        //获取可用优惠券
        mCouponPresenter.obtainMachineCanCoupons(braleLiaId, 16)
    }

    /**
     * This is the first access of the lazy binding when the base class asks for the page view.
     */
    override fun getPageView(): View = binding.root

    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_white

    override fun isImmersionBarEnabled(): Boolean = true

    override fun onResume() {
        super.onResume()
        //非初次进入时，登录了就查询未支付订单
        if (!initialLoad && UserSession.isLogin()) {
            // This is skipped on the first resume, because initialLoad stays true until total data
            // arrives. Later resumes ask again, and a non-empty result rebinds the page as
            // WaitingForPayment.
            mPayOrderPresenter.getBraleLiaV2UnpaidOrder()
        }
        // The stored action runs only once the user is logged in, and it is then cleared so it
        // cannot run twice. While the user is still logged out it is kept for the next resume.
        if (UserSession.isLogin()) {
            //执行登录前保存的操作
            if (pendingAction != null) {
                pendingAction?.invoke()
            }
            pendingAction = null
        }
    }

    override fun onBackPressed() {
        // The image-viewer helper gets the first chance at the back press, so an open enlarged
        // image closes first. Only when it does not consume the press does exitPage run.
        if (!getIWHelper().handleBackPressed()) {
            exitPage()
        }
    }

    override fun onDestroy() {
        // The timer is released with the window manager before the base class tears down.
        binding.tvTimer.release(windowManager)
        super.onDestroy()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // This ends any pending scroll on the pager, so a failed request started by a swipe does
        // not leave it stuck partway.
        binding.pagerLayout.finishScroll()
    }

    /**初始化相关*/
    /**
     * 获取传递过来的数据
     */
    private fun readIntentExtras() {
        // Reads the id under the same key that getExtraBraleLiaIdKey hands out, falling back to
        // -1.
        braleLiaId = intent.getLongExtra(EXTRA_MACHINE_BOX_ID, defaultBraleLiaId)
    }

    /**
     * 获取需要使用的presenter
     */
    private fun initPresenters() {
        // All four presenters share this activity as their view, which is why the class implements
        // all four view contracts.
        mPresenter = BraleLiaV2Presenter(
            this , BraleLiaV2Model()
        )
        mCouponPresenter = MeCouponPresenter(
            this , MeCouponModel()
        )
        mSubscribePresenter = BraleLiaV2SubscribePresenter(
            this , BraleLiaV2SubscribeModel()
        )
        mPayOrderPresenter = BraleLiaV2OrderPresenter(
            this , BraleLiaV2OrderModel()
        )
    }

    /**
     * 初始化view
     */
    private fun initViews() {
        //设置高度
        setTopViewHeight(binding.vTop)
        //返回
        binding.layoutTitle.ivBack.setOnClickListener { onBackButtonClick() }
        //购买
        binding.ivToGoBuy.setOnClickListener { onBuyClick() }
        //试玩
        binding.ivTry.setOnClickListener { onTryClick() }
        //优惠券
        binding.ivGetCoupon.setOnClickListener { onCouponClick() }
        //收藏
        binding.ivFavorite.setOnClickListener { onFavoriteClick() }
        //分享
        binding.ivShare.setOnClickListener { onInfoClick() }
        //时间超过时返回事件
        binding.tvTimer.setListener(object : CountTimerTextViewListener {
            // Fires when the lock countdown runs out. The dialog is made non-cancelable, so the
            // user must either refresh the page or leave through exitPage.
            override fun onCountDownFinish() {
                //显示提示框
                AlertDialogFragmentNew()
                    .setTitleTxt("提示")
                    .setCenterMsg("等待时间过长，您已被移出列表，请重新选盒")
                    .setCancelText("不需要了")
                    .setConfirmText("重新选盒")
                    .also { it.isCancelable = false }
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            //刷新页面
                            refreshPage()
                        }

                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            //退出页面
                            exitPage()
                        }
                    })
                    .showDialogFragment(this@BraleLiaV2Activity)
            }
        })
        //商品的点击事件
        binding.braleLiaContentView.setOnProductItemClick(object : BraleLiaV2ProductItemClickListener {
            override fun onProductItemClick(
                position: Int, product: MangHeProductV2, imageView: ImageView,
                sparseArray: SparseArray<ImageView>, uris: List<Uri>
            ) {
                // Opens the enlarged-image viewer on the tapped product, with the sibling image
                // views and uris so the user can swipe between them.
                getIWHelper().show(imageView, sparseArray, uris, position)
            }
        })
        //点击商品列表事件
        binding.clProductList.setOnClickListener { onProductListClick() }
        //满额赠的点击事件
        val fullAmountGiftClickListener = View.OnClickListener {
            //获取礼品数据
            val fragment = BraleLiaV2FullAmountGiftsDialogFragment()
            fragment.setBraleLiaId(braleLiaId)
            // fullGifts is null if the machine has not loaded yet; it is passed through as is.
            fragment.updateResponse(braleLia?.fullGifts)
            fragment.showDialogFragment(this@BraleLiaV2Activity)
        }
        // The gift text and the gift label open the same dialog.
        binding.tvFullAmountGiftDescription.setOnClickListener(fullAmountGiftClickListener)
        binding.ivFullAmountAllowLabel.setOnClickListener(fullAmountGiftClickListener)
        //盒子事件
        binding.pagerLayout.mListener = object : BraleLiaV2PagerLayout2Listener {
            override fun loadData(loadType: BraleLiaV2LoadType) {
                when (loadType) {
                    BraleLiaV2LoadType.LoadNext -> {
                        //加载下一个盒子
                        currentCellBox?.box_code?.let {
                            mPresenter.getBraleLiaV2ChooseBox(
                                braleLiaId,
                                BraleLiaV2ChooseBoxRequest.GetNextBoxRequest(it)
                            )
                        }
                    }
                    BraleLiaV2LoadType.LoadLast -> {
                        //加载上一个盒子
                        currentCellBox?.box_code?.let { current ->
                            previousCellBox?.box_code?.let { previous ->
                                mPresenter.getBraleLiaV2ChooseBox(
                                    braleLiaId,
                                    BraleLiaV2ChooseBoxRequest.GetLastBoxRequest(
                                        current, previous
                                    )
                                )
                            }
                        }
                    }
                    BraleLiaV2LoadType.LoadRefresh -> {
                        // A pull to refresh reloads the whole page rather than just the current
                        // box.
                        refreshPage()
                    }
                }
            }
        }
        binding.pagerLayout.mCurrentCoverClickListener = object : BraleLiaV2ContentBoxPosterClickListener {
            override fun onBoxPosterClick(clickView: ImageView, posterUrl: String) {
                // This wraps the single poster in a one-entry array and list, so the viewer shows
                // only that poster.
                val iwHelper = getIWHelper()
                val array = SparseArray<ImageView>().apply {
                    put(0, clickView)
                }
                val list = ArrayList<Uri>()
                list.add(Uri.parse(posterUrl))
                iwHelper.show(clickView, array, list)
            }
        }
        //选盒点击事件
        binding.btnSelectMore.setOnClickListener { onSelectMoreClick() }
        //随机点击事件
        binding.gachaButtonBuyOne.setOnClickListener { onRandomCellClick() }
    }

    /**辅助方法*/
    /**
     * 构建选盒页需要的数据
     */
    private fun getNeedClickData(cellBoxId:Long):BraleLiaV2SelectData{
        // Packs the machine, the current box, the chosen cell id and this activity for the select
        // page. It reads currentCellBox at call time, so it must run after that field is updated.
        return BraleLiaV2SelectData.create(
            braleLia, currentCellBox, cellBoxId, this
        )
    }

    /**
     * 隐藏全部的控件
     */
    private fun hideAllControls(){
        // Hides every control that depends on the page state and makes the pager scrollable again.
        // bindPageState then shows only what the current state needs, so no control from an
        // earlier state stays visible.
        binding.tvDiscountPrice.gone()
        binding.vLine1.gone()
        binding.tvSoldOutDescription.gone()
        binding.tvFullAmountGiftDescription.gone()
        binding.ivFullAmountAllowLabel.gone()
        binding.pagerLayout.setNotScroll(false)
        binding.clLayoutNotDefault.gone()
        binding.gachaButtonCommit.gone()
        binding.clLayoutDefault.gone()
        binding.ivToGoBuy.gone()
        binding.clLayoutOpenBox.gone()
        binding.tvTimer.gone()
    }

    /**
     * 订阅(注册)eventbus相关的事件
     */
    private fun subscribeRxEvents() {
        //盒子刷新事件
        RxBus.getDefault()?.toObservable(BraleLiaV2FootEvent::class.java)
            ?.subscribe { this.onFootEvent(it) }?.let { addDisposable(it) }
        //收藏事件
        RxBus.getDefault()?.toObservable(MachineFavoriteEvent::class.java)
            ?.subscribe { this.onFavoriteEvent(it) }?.let { addDisposable(it) }
        //全局事件
        RxBus.getDefault()?.toObservable(BraleLiaPageOption::class.java)
            ?.subscribe { this.onPageOptionEvent(it) }?.let { addDisposable(it) }
    }

    private fun onFootEvent(event: BraleLiaV2FootEvent) {
        TLog.d("MachineBoxV2Activity", "BraleLiaV2FootEvent = $event")
        // When the event asks for it, the cell is marked used on the visible box layout before the
        // box is fetched again.
        if (event.notifyAndShow) {
            binding.pagerLayout.getCurrentLayoutTransitionLayout().markCellUsed(event.cellId)
        }
        // Every foot event refetches the current box, whether or not a cell was marked.
        refreshCurrentBox()
    }

    private fun onFavoriteEvent(event: MachineFavoriteEvent) {
        // Events for other machine ids are ignored. The cached flag is updated too, so the next
        // favorite tap toggles the right way.
        if (event.machineId == braleLiaId) {
            setFavoriteIcon(event.isFavorite)
            braleLia?.is_favorite = event.isFavorite
        }
    }

    private fun onPageOptionEvent(option: BraleLiaPageOption) {
        val action = option.action
        // Both REFRESH_PAGE_INIT and CANCEL_ORDER reload all data. For DONT_WANT, the page closes
        // at once when no countdown is running. While a countdown is running, exitPage is used
        // instead, so the server is told about the held box first.
        if (action == BraleLiaPageOption.REFRESH_BOX) {
            refreshCurrentBox()
        } else if (action == BraleLiaPageOption.REFRESH_PAGE_INIT) {
            refreshPage()
        } else if (action == BraleLiaPageOption.CANCEL_ORDER) {
            refreshPage()
        } else if (action == BraleLiaPageOption.DONT_WANT) {
            if (!binding.tvTimer.isTimerRunning()) {
                AppActivityManager.getAppManager().finishActivity(BraleLiaV2Activity::class.java)
            } else {
                exitPage()
            }
        }
    }

    /**
     * 检测购买相关
     */
    fun checkBuyable():Boolean{
        // A true result means the action is blocked. Missing data blocks it silently, and a
        // sold-out machine blocks it with a toast. Callers return early on true.
        if(braleLia == null || currentCellBox == null){
            return true
        }
        if(braleLia?.isSold == true){
            ToastUtils.showShortToast("当前抽盒机已售罄")
            return true
        }
        return false
    }

    /**
     * 设置收藏icon
     */
    fun setFavoriteIcon(isFavorite:Boolean){
        binding.ivFavorite.setImageResource(
            if(isFavorite)
                R.mipmap.gacha_icon_machine_box_v2_favorite
            else
                R.mipmap.gacha_icon_machine_box_v2_unfavorite
        )
    }

    /**
     * 显示通知相关对话框
     */
    fun showNotificationDialog(){
        // The dialog appears only when notifications are off. Confirming opens the system
        // notification settings, and cancelling does nothing.
        if(!NotificationsUtils.isNotificationEnabled(this)){
            //显示对话框
            AlertDialogFragmentNew().setTitleTxt("温馨提示")
                .setCancelText("不打开")
                .setConfirmText("打开通知")
                .setCenterMsg("通知权限未打开则收不到消息通知，请求您打开通知权限")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        NotificationsUtils.openNotificationActivity(this@BraleLiaV2Activity)
                    }

                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        //什么都不需要
                    }
                }).showDialogFragment(this)
        }
    }

    /**
     * 绑定满额赠的信息
     *  1.满额赠字条
     *  2.满额赠图标
     */
    fun bindFullGifts(machine: BraleLiaV2){
        //设置显示还是不显示
        var show = machine.isNeedLoadFullAmountGiftList
            && !machine.fullGifts?.full_amount_level_gifts.isNullOrEmpty()
        // The label shows only when the machine asks for the gift list and the gift levels are
        // non-empty. A null fullGifts counts as empty and hides it.
        if(show){
            //设置满额赠字条
            binding.tvFullAmountGiftDescription.text = "满额赠（单笔消费）：查看规则"
            binding.tvFullAmountGiftDescription.visible()
            binding.ivFullAmountAllowLabel.visible()
        }else{
            //隐藏满额赠
            hideFullGiftLabel()
        }
    }

    /**
     * 隐藏满额赠
     */
    fun hideFullGiftLabel(){
        binding.tvFullAmountGiftDescription.gone()
        binding.ivFullAmountAllowLabel.gone()
    }

    /**
     * 退出当前页面，有当前盒子时先通知服务端
     */
    fun exitPage(){
        // When a box is held, the server is told first. The page closes only in
        // onExitBraleLiaV2PageSuccess, so it stays open if that call never succeeds.
        currentCellBox?.box_code?.let {
            // The page then closes in onExitBraleLiaV2PageSuccess.
            mPresenter.exitBraleLiaV2Page(
                it
            )
            return
        }
        // With no held box, or a box without a code, the page closes right away through the app
        // manager, looked up by class.
        AppActivityManager.getAppManager().finishActivity(BraleLiaV2Activity::class.java)
    }

    /**
     * 如果用户没有登录，就保存操作，登录回来之后继续执行
     * @param showLoginPage 是否打开登录页
     */
    fun requireLoginThen(showLoginPage: Boolean = true, action:()->Unit){
        // Only one action is stored: a second logged-out call replaces the first. With
        // showLoginPage false the action is stored but no login page opens, so it runs only if a
        // later resume finds the user logged in.
        if(UserSession.isLogin()){
            //若是登录了，就直接执行
            action()
            return
        }
        //保存当前操作
        pendingAction = action
        if (showLoginPage) {
            DIntent.showGuideLoginActivity(this)
        }
    }

    /**
     * 计算出当前页面需要展示的页面展示类型
     */
    fun computePageState(response: BraleLiaV2TotalResponse){
        //是否有待支付订单
        if(response.isHasUnpaidOrder){
            //有订单
            pageState = PageUiState.WaitingForPayment
        } else if(response.braleLiaV2.isNotOpenSell){
            //未开放
            pageState = PageUiState.NotOpen
        } else if(response.braleLiaV2.isSold){
            //盒机已经售完
            pageState = PageUiState.SoldOut
        } else if(!UserSession.isLogin()){
            //未登录
            pageState = PageUiState.NotLogin
        } else {
            //正常
            pageState = PageUiState.Normal
        }
    }

    /**
     * 绑定标签
     */
    fun bindLabels(machine: BraleLiaV2) {
        //是否有优惠
        binding.ivDiscountLabel.visibility =
            if (machine.allowance?.isHasDiscount == true) View.VISIBLE else View.GONE
        //是否捐赠
        binding.ivDonationLabel.visibility =
            if (machine.is_dona_table == true) View.VISIBLE else View.GONE
    }

    /**
     * 根据页面状态修正盒子数据
     */
    fun applyPageStateToCell(response: MangHeCellBoxResponseV2):MangHeCellBoxResponseV2{
        // Mutates and returns the same box object. If the machine is not loaded it is returned
        // unchanged. For example, in NotLogin or WaitingForPayment the sell-all flag is cleared
        // and the open-time text set to null. SoldOut copies the machine's isSold, and NotOpen
        // copies the machine's open-time text.
        braleLia?.let { machine ->
            when(pageState){
                PageUiState.Normal, PageUiState.Loading->{

                }
                PageUiState.NotLogin->{
                    response.isSellAll = false
                    response.openTimeDescription = null
                }
                PageUiState.SoldOut->{
                    response.isSellAll = machine.isSold
                }
                PageUiState.NotOpen->{
                    response.openTimeDescription = machine.openTimeDescriptionText
                }
                PageUiState.WaitingForPayment->{
                    response.isSellAll = false
                    response.openTimeDescription = null
                }
            }
        }
        return response
    }

    /**
     * 绑定已售罄和vip优惠
     */
    fun bindSoldAndDiscount(machine:BraleLiaV2){
        // Sold out takes precedence: the discount price is hidden and the discount check is
        // skipped.
        if(machine.isSold){
            //机器已经售完
            binding.tvSoldOutDescription.text = "商品已售罄，疯狂补货中"
            binding.tvSoldOutDescription.visible()
            binding.tvDiscountPrice.gone()
            return
        }
        //获取真实的allowance
        val allowance = machine.realAllowance
        // The discount text and price come from realAllowance, while the discount label in
        // bindLabels reads allowance.
        if(allowance != null && allowance.isHasDiscount){
            //有优惠，显示优惠时间和优惠价格
            binding.tvSoldOutDescription.text = allowance.getShowAllowanceDiscountTimeText()
            binding.tvSoldOutDescription.visible()
            TipSpanHelper.showDiscountPrice(binding.tvDiscountPrice, allowance)
            binding.tvDiscountPrice.visible()
        }else{
            binding.tvSoldOutDescription.gone()
            binding.tvDiscountPrice.gone()
        }
    }

    /**选盒跳转
     */
    fun openSelectActivity(cellBoxId:Long){
        // This opens the select page for one cell. An id of 0 is passed when no particular cell
        // was chosen.
        DIntent.showBraleLiaV2SelectActivity(
            this, //当前activity
            getNeedClickData(cellBoxId)//需要的数据
        )
    }

    /**
     * 更新按钮状态
     */
    fun updateButtons(cellBox: MangHeCellBoxResponseV2){
        // In SoldOut, NotOpen and WaitingForPayment these buttons are left as they were; those
        // states show other controls through bindPageState.
        when(pageState){
            PageUiState.SoldOut,
            PageUiState.NotOpen,
            PageUiState.WaitingForPayment->{
                //这些状态不处理按钮
            }
            else->{
                // When every cell is sold, both buttons are disabled and greyed. Otherwise they
                // are re-enabled and their yellow and white styles restored, which undoes an
                // earlier grey state.
                if(cellBox.isSoldAll()){
                    //全部已售完
                    binding.btnSelectMore.isEnabled = false
                    binding.gachaButtonBuyOne.isEnabled = false
                    binding.gachaButtonBuyOne.setGrayStyle()
                    binding.btnSelectMore.setGrayStyle()
                }else{
                    binding.btnSelectMore.isEnabled = true
                    binding.gachaButtonBuyOne.isEnabled = true
                    binding.gachaButtonBuyOne.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.gacha_shape_v4_yellow_button_background
                    )
                    binding.gachaButtonBuyOne.setTextColor(
                        ContextCompat.getColor(this,R.color.black)
                    )
                    // This builds a white rounded shape whose radius is the dp_100 dimension.
                    val selectMoreDrawable = SimpleDrawable().setShap(
                        GradientDrawable.RECTANGLE
                    ).setSolid(
                        ContextCompat.getColor(this, R.color.gacha_color_white)
                    ).setCornerRadius(
                        resources.getDimension(R.dimen.dp_100)
                    ).build()

                    binding.btnSelectMore.background = selectMoreDrawable
                    binding.btnSelectMore.setTextColor(
                        ContextCompat.getColor(this,R.color.black)
                    )
                }
            }
        }
    }

    /**
     * 更新分割线
     */
    fun updateLine(){
        // This reads the visibility that bindSoldAndDiscount and bindFullGifts have just set, so
        // it must run after them, as bindMachine does.
        if(binding.tvSoldOutDescription.visibility == View.VISIBLE || binding.tvFullAmountGiftDescription.visibility == View.VISIBLE){
            binding.vLine1.visible()
        }else{
            //隐藏
            binding.vLine1.gone()
        }
    }

    //------------------------------关键逻辑方法------------------------------

    /**
     * 绑定页面数据
     */
    fun bindTotalResponse(totalResponse: BraleLiaV2TotalResponse){
        // The order matters: hideAllControls clears the previous state, bindPageState shows the
        // controls for the new one, and the when block below loads whatever that state still
        // needs.
        val braleLiaV2 = totalResponse.braleLiaV2
        //先全隐藏
        hideAllControls()
        //按页面状态显示控件
        bindPageState()
        when(pageState){
            // The current box is fetched by the order's box code. Its callback opens the
            // unpaid-order dialog rather than rebinding the pager.
            PageUiState.WaitingForPayment->{
                //按未支付订单刷新当前盒子
                refreshCurrentBoxForOrder(totalResponse.unpaidOrder)
                binding.pagerLayout.setInitData(braleLiaV2)
                //释放倒计时
                binding.tvTimer.release(windowManager)
                binding.clLayoutOpenBox.setOnClickListener {
                    onOpenBoxClick()
                }
            }
            // Reserve info already included in the response is bound directly. Only when it is
            // missing is a separate reserve request sent.
            PageUiState.NotOpen->{
                //盒机没有开放售卖
                binding.pagerLayout.setInitData(braleLiaV2)
                //加载预约信息
                braleLiaV2.reserveSubscribeInfo?.let {
                    onGetBraleLiaV2ReserveSuccess(it)
                }?:kotlin.run {
                    //获取预约数据
                    mSubscribePresenter.getBraleLiaV2Reserve(braleLiaV2.id)
                }
            }
            PageUiState.SoldOut->{
                //售罄
                binding.pagerLayout.setInitData(braleLiaV2)
                // A logged-in user's subscription status decides the reminder button through
                // onGetBraleLiaV2SubscribeInfoSuccess. Logged-out users always see the
                // unsubscribed button.
                if(UserSession.isLogin()){
                    //获取订阅详情
                    mSubscribePresenter.getBraleLiaV2SubscribeInfo(
                        BaseSubscribeRequest.BraleLiaV2SubscribeRequest(
                            braleLiaV2.id.toInt()
                        )
                    )
                }else{
                    bindReserveButton(false)
                }
            }
            // The box is not fetched here. Tapping the open-box area asks for a login first and
            // then fetches the current box.
            PageUiState.NotLogin->{
                //未登录
                binding.pagerLayout.setInitData(braleLiaV2)
                //释放倒计时
                binding.tvTimer.release(windowManager)
                binding.clLayoutOpenBox.setOnClickListener {
                    onNotLoginOpenClick()
                }
            }
            else->{
                //正常状态，初始化当前盒子
                mPresenter.getBraleLiaV2ChooseBox(
                    braleLiaId,
                    BraleLiaV2ChooseBoxRequest.CurrentBoxInitRequest()
                )
            }
        }
    }

    /**
     * 按未支付订单的box_code刷新当前盒子
     */
    fun refreshCurrentBoxForOrder(order:BraleLiaV2UnpaidOrderResponse?){
        // Nothing happens when there is no order, no first order or no box code. A success goes to
        // onGetBraleLiaV2ChooseBoxForOrderSuccess, which shows the unpaid-order dialog.
        order?.getFirstOrder()?.box_code?.let {
            mPresenter.getBraleLiaV2ChooseBoxForOrder(
                BraleLiaV2ChooseBoxRequest.RefreshCurrentBoxRequest(it),
                order
            )
        }
    }

    /**
     * 刷新当前抽盒
     */
    fun refreshCurrentBox(){
        // Without a current box code, no refresh is sent.
        currentCellBox?.box_code?.let {
            mPresenter.getBraleLiaV2ChooseBox(
                braleLiaId,
                BraleLiaV2ChooseBoxRequest.RefreshCurrentBoxRequest(it)
            )
        }
    }

    /**
     * 刷新页面
     */
    fun refreshPage(){
        loadTotalData()
    }

    /**
     * 按页面状态显示控件
     */
    fun bindPageState(){
        // Loading changes nothing. NotLogin and WaitingForPayment share one layout, and NotOpen
        // differs from SoldOut only in showing the reserve description.
        when(pageState){
            PageUiState.Loading->{}
            PageUiState.NotLogin, PageUiState.WaitingForPayment->{
                //不能左右滑动
                binding.pagerLayout.setNotScroll(true)
                binding.clLayoutNotDefault.gone()
                binding.gachaButtonCommit.gone()
                binding.clLayoutDefault.gone()
                //显示开盒按钮
                binding.clLayoutOpenBox.visible()
                binding.tvTimer.gone()
            }
            PageUiState.Normal->{
                //可以左右滑动
                binding.pagerLayout.setNotScroll(false)
                //显示倒计时
                binding.tvTimer.visible()
                binding.clLayoutDefault.visible()
                binding.clLayoutOpenBox.gone()
                binding.clLayoutNotDefault.gone()
                binding.gachaButtonCommit.gone()
            }
            PageUiState.NotOpen->{
                //不可以左右滑动
                binding.pagerLayout.setNotScroll(true)
                //显示预约模式
                binding.clLayoutNotDefault.visible()
                binding.gachaButtonCommit.visible()
                binding.tvReserveDescription.visible()
                binding.clLayoutDefault.gone()
                binding.clLayoutOpenBox.gone()
                //隐藏倒计时
                binding.tvTimer.gone()
            }
            PageUiState.SoldOut->{
                //不可以左右滑动
                binding.pagerLayout.setNotScroll(true)
                binding.clLayoutNotDefault.visible()
                binding.gachaButtonCommit.visible()
                binding.clLayoutDefault.gone()
                binding.clLayoutOpenBox.gone()
                binding.tvReserveDescription.gone()
                //隐藏倒计时
                binding.tvTimer.gone()
            }
        }
    }

    /**
     * 绑定到货提醒按钮状态
     */
    fun bindReserveButton(subscribed: Boolean) {
        // When subscribed, the button is greyed and disabled. When not, it is enabled and its
        // click is set to start the subscribe flow behind a login check.
        if (subscribed) {
            //已经订阅过了
            binding.gachaButtonCommit.text = "已订阅到货提醒"
            binding.gachaButtonCommit.setBackgroundGrayNotWithTextColor(R.drawable.gacha_shape_v4_round_gray_background_dp22)
            binding.gachaButtonCommit.isEnabled = false
        } else {
            //展示正常按钮
            binding.gachaButtonCommit.text = "到货提醒"
            binding.gachaButtonCommit.isEnabled = true
            binding.gachaButtonCommit.setYellowStyle()
            binding.gachaButtonCommit.setOnClickListener { onSubscribeClick() }
        }
    }

    /**
     * 加载数据
     */
    private fun loadTotalData(){
        //获取总数据
        mPresenter.getBraleLiaV2TotalData(braleLiaId)
    }

    /**
     * 绑定机器
     */
    fun bindMachine(machine: BraleLiaV2) {
        //title获取
        val memberRule = machine.memberRule
        // A missing name becomes an empty title, so only the label images would show.
        val title = machine.name ?: ""
        //是否预售
        val isPreSell = machine.is_reserve ?: false
        //是否新品
        val isNew = machine.isRealNew
        //是否包邮
        val isFreeShipment = machine.is_free_shipping
        //是否可以新人价购买
        val hasFistBuy = machine.newer_price?.canBuyWithNewerPrice() ?: false
        // hasFistBuy is true only when there is a newer price that allows purchase. It hides the
        // VIP label in bindTitle.
        bindTitle(memberRule, title, isPreSell, isNew, isFreeShipment, hasFistBuy)
        //设置收藏
        val isFavorite = machine.is_favorite ?: false
        setFavoriteIcon(isFavorite)
        //价格
        bindPrice(machine.displayPayPrice)
        //已售罄或vip优惠信息
        bindSoldAndDiscount(machine)
        //满额赠信息
        bindFullGifts(machine)
        //标签信息
        bindLabels(machine)
        //盒机购买按钮
        bindGoBuyIcon(machine)
        //是否显示分割线
        updateLine()
    }

    /**
     * 绑定购买按钮
     */
    fun bindGoBuyIcon(machine: BraleLiaV2){
        // The buy icon shows only when the machine points to a target machine, which onBuyClick
        // opens.
        if(machine.target_machine != null){
            binding.ivToGoBuy.visible()
        }else{
            binding.ivToGoBuy.gone()
        }
    }

    /**
     * 绑定价格
     */
    fun bindPrice(price:Long){
        TipSpanHelper.setPriceText(binding.tvPrice, price)
    }

    /**
     * The placeholders are built into one string, and each is then replaced by an image. For
     * example, with a discount rate, no new-user price, presale and free shipping, the text is
     * labelVip, then the name, then labelPreSale, then labelFreeShipping. The VIP placeholder is
     * the only one placed before the name.
     */
    fun bindTitle(memberRule: MemberRule?, oldTitle:String, isPreSell:Boolean, isNew:Boolean, isFreeShipment:Boolean, hasFirtBuy:Boolean){
        //获取折扣率
        val bitmap: Bitmap? =
            if (memberRule?.discount_rate != null)
                // The VIP image is rendered from the member discount rate as a bitmap. It is null
                // when there is no rate.
                MemberDiscountVipView(this, null).captureDiscountBitmap(memberRule.discount_rate)
            else
                null
        val builder = StringBuilder()
        //标签文本
        if(!hasFirtBuy && memberRule?.discount_rate != null){
            //显示vip标签，可新人价购买时不显示
            builder.append(labelVip)
        }
        builder.append(oldTitle)
        if(isPreSell){
            builder.append(labelPreSale)
        }
        if(isNew){
            builder.append(labelNew)
        }
        if(isFreeShipment){
            builder.append(labelFreeShipping)
        }
        val finalTitle = builder.toString()
        val spanBuilder = GachaSpannableStringBuilder(finalTitle)
        //label相关绑定
        appendLabelSpan(spanBuilder, isPreSell, labelPreSale, R.mipmap.gacha_icon_machine_v2_label_presale, null)
        appendLabelSpan(spanBuilder, isNew, labelNew, R.mipmap.gacha_icon_machine_v2_label_new, null)
        // The VIP span is asked for whenever a discount rate exists, even when hasFirtBuy kept the
        // placeholder out of the string.
        appendLabelSpan(spanBuilder, memberRule?.discount_rate != null, labelVip, null, bitmap)
        appendLabelSpan(spanBuilder, isFreeShipment, labelFreeShipping, R.mipmap.gacha_icon_free_shipping_label, null)

        binding.tvName.text = spanBuilder.build()
    }

    /**
     * 把标签占位文本替换为图片
     */
    fun appendLabelSpan(
        builder: GachaSpannableStringBuilder, condition: Boolean, text: String,
        drawableRes: Int?, bitmap: Bitmap?
    ) {
        // A bitmap takes priority over a drawable resource. If neither resolves, no span is set
        // and the placeholder text stays visible.
        if (condition) {
            //优先使用bitmap
            val local: Drawable? = when {
                bitmap != null -> BitmapDrawable(resources, bitmap)
                drawableRes != null -> ContextCompat.getDrawable(this, drawableRes)
                else -> null
            }

            if (local != null) {
                // The drawable must have bounds before an ImageSpan can measure it; here it is
                // drawn at its own intrinsic size.
                local.setBounds(0, 0, local.intrinsicWidth, local.intrinsicHeight)
                // Converts 4dp to pixels, truncating. At a density of 2.75 that is 11 px, and at
                // 3.0 it is 12 px. The VIP image at the start of the title gets no margin.
                val margin = (4 * resources.displayMetrics.density).toInt()
                val span = VerticalImageSpan(local, if (text == labelVip) 0 else margin)
                builder.setSpan(span, text)
            }
        }

    }

    private fun onReserveClick(subscribeInfo: BraleLiaV2SubscribeInfoResponseV2) {
        val fragment = BraleLiaV2ReserveDialogFragment()
        // The dialog is given id 0 if the machine has not loaded.
        fragment.setBraleLiaId(braleLia?.id ?: 0L)
        fragment.setSubscribeInfo(subscribeInfo)
        // Closing the reserve dialog starts the reserve request, behind the login check.
        fragment.setDismissAction { reserveAfterLogin() }
        fragment.showDialogFragment(this)
    }

    /**
     * Logged-out users are sent to log in, and the reserve request is replayed from onResume
     * afterwards.
     */
    private fun reserveAfterLogin() = requireLoginThen {
        mSubscribePresenter.postBraleLiaV2Reserve(braleLia?.id ?: 0L)
    }

    /**
     * 处理未支付订单
     */
    override fun onGetBraleLiaV2UnpaidOrderSuccess(response: BraleLiaV2UnpaidOrderResponse) {
        // Only a non-empty order list changes anything. The state is forced to WaitingForPayment
        // without calling computePageState, and the page is rebound from the cached machine. If no
        // machine is cached, nothing is bound.
        if (response.orders.size > 0) {
            //待支付页面
            pageState = PageUiState.WaitingForPayment
            braleLia?.let {
                val totalResponse = BraleLiaV2TotalResponse(response, it)
                bindTotalResponse(totalResponse)
            }
        }
    }

    override fun onGetBraleLiaV2OrderObtainPayParamsSuccess(response: BraleLiaV2PayObtainOrderParams) {
    }

    /**
     * Updates the icon and the cached flag, then posts the change so other pages can follow. The
     * id is 0 when the machine is not loaded.
     */
    override fun onGetMangHeMachineIdFavoriteDelete(response: Int?) {
        setFavoriteIcon(false)
        braleLia?.is_favorite = false
        RxBus.getDefault()?.post(
            MachineFavoriteEvent(false, braleLia?.id ?: 0L)
        )
    }

    /**
     * The same steps as removal, plus a success toast.
     */
    override fun onGetMangHeMachineIdFavorite(mRreponse: Int?) {
        setFavoriteIcon(true)
        braleLia?.is_favorite = true
        RxBus.getDefault()?.post(
            MachineFavoriteEvent(true, braleLia?.id ?: 0L)
        )
        ToastUtils.showShortToast("收藏成功")
    }

    override fun onNetError() {
    }

    /**
     * The server has released the held box, so the page can now close.
     */
    override fun onExitBraleLiaV2PageSuccess() {
        AppActivityManager.getAppManager().finishActivity(BraleLiaV2Activity::class.java)
    }

    /**
     * With a gift list, the description shows and taps open the reserve dialog. The button then
     * reflects is_subscribed. With a null gift list, only the description is hidden and the button
     * is left as it was.
     */
    override fun onGetBraleLiaV2ReserveSuccess(mBraleLiaV2SubscribeInfoResponseV2: BraleLiaV2SubscribeInfoResponseV2) {
        val data = mBraleLiaV2SubscribeInfoResponseV2
        //预约相关
        data.subscribe_gifts?.let {
            if(it.isEmpty()){
                binding.tvReserveDescription.gone()
            }else{
                binding.tvReserveDescription.visible()
                binding.tvReserveDescription.setOnClickListener { onReserveClick(data) }
            }
            if (data.is_subscribed == true) {
                //已订阅，置灰按钮
                binding.gachaButtonCommit.text = "已订阅"
                binding.gachaButtonCommit.setBackgroundGrayNotWithTextColor(R.drawable.gacha_shape_v4_round_gray_background_dp22)
                binding.gachaButtonCommit.isEnabled = false
            } else {
                //展示正常按钮
                binding.gachaButtonCommit.text = "预约开售提醒"
                binding.gachaButtonCommit.isEnabled = true
                binding.gachaButtonCommit.setYellowStyle()
                binding.gachaButtonCommit.setOnClickListener { reserveAfterLogin() }
            }
        }?:kotlin.run {
            //不显示
            binding.tvReserveDescription.gone()
        }
    }

    override fun onPostMiniSubscribeSuccess() {
        // Sets the button to its subscribed state before prompting about notifications.
        bindReserveButton(true)
        //提示打开通知
        showNotificationDialog()
        ToastUtils.showShortToast("已订阅到货提醒")
    }

    override fun onPostBraleLiaV2CancelOrderSuccess() {
        // Dismisses the dialog kept from the last unpaid-order lookup. It is null if that lookup
        // never showed one.
        unpaidOrderDialog?.dismissAllowingStateLoss()
    }

    override fun onGetBraleLiaV2SubscribeInfoSuccess(mBraleLiaV2SubscribeInfoResponseV2: BraleLiaV2SubscribeInfoResponseV2) {
        //用户是否订阅了
        bindReserveButton(mBraleLiaV2SubscribeInfoResponseV2.is_subscribed == true)
    }

    //预约成功回调
    override fun onPostBraleLiaV2ReserveSuccess(mBraleLiaV2SubscribeInfoResponseV2: BraleLiaV2SubscribeInfoResponseV2) {
        // Reloads all data after the reservation so the button and state match the server.
        ToastUtils.showShortToast(mBraleLiaV2SubscribeInfoResponseV2.getSubscribeSuccessTipMessage())
        //展示消息通知
        showNotificationDialog()
        loadTotalData()
    }

    override fun onGetBraleLiaV2DataSuccess(braleLia: BraleLiaV2) {
    }

    //获取盲盒机数据结果
    override fun onGetBraleLiaV2TotalDataSuccess(response: BraleLiaV2TotalResponse) {
        // If the response carries no machine, only the field is set to null. The state is not
        // recomputed and initialLoad stays true.
        val braleLia = response.braleLiaV2
        this.braleLia = braleLia
        // computePageState must run before bindTotalResponse, which reads pageState. bindMachine
        // runs last, so its updateLine sees the sold-out and gift visibility it has just set.
        braleLia?.let { machine ->
            initialLoad = false
            //1.计算页面状态
            computePageState(response)
            //2.绑定盒机页面
            bindTotalResponse(response)
            //3.绑定机器相关数据
            bindMachine(machine)
        }
    }

    /**
     * The coupon list is queried again with the same arguments as init, so the coupon icon hides
     * once none are left.
     */
    override fun obtainGachaMachineCouponSuccess(response: CouponObtainResponse?, couponId: Int?) {
        //领取成功
        ToastUtils.showShortToast("优惠券已放至您的卡券包，尽快使用吧～")
        //重新查询一下优惠券
        mCouponPresenter.obtainMachineCanCoupons(braleLiaId, 16)
    }

    /**
     * The response is cached for onCouponClick. A null coupon list counts as zero and hides the
     * icon.
     */
    override fun obtainMachineCanCouponsSuccess(mCouponResponseBean: CouponV2Response) {
        this.couponResponse = mCouponResponseBean
        if ((mCouponResponseBean.coupons?.size ?: 0) > 0) {
            //还有可领取的优惠券
            binding.ivGetCoupon.visible()
        } else {
            binding.ivGetCoupon.gone()
        }
    }

    override fun onGetBraleLiaV2ChooseBoxForOrderSuccess(
        response: BraleLiaV2PageData, request: BraleLiaV2ChooseBoxRequest,
        unpaidOrder: BraleLiaV2UnpaidOrderResponse?
    ) {
        // Counts the cells in the first unpaid order; 0 when any part is missing. A count above 1
        // sends payment to the multi-item page.
        val size: Int = unpaidOrder?.getFirstOrder()?.cells?.size ?: 0

        // The dialog gets the order's pay expiry (0 if missing) and the machine name, and runs
        // refreshPage through the trailing callback. Its two buttons go to pay and cancel.
        unpaidOrderDialog = BraleLiaV2UnpaidOrderDialogFragment.newInstance(
            unpaidOrder?.getFirstOrder()?.pay_expire ?: 0L, response.pageMachineData?.name ?: "", size
        ) { refreshPage() }
            .setButtonClickListener({ onPayOrderConfirm(unpaidOrder, response, size, it) },
                { this.onCancelOrder(unpaidOrder, it) })
        unpaidOrderDialog?.showDialogFragment(this)
    }

    override fun onGetBraleLiaV2ChooseBoxSuccess(response: MangHeCellBoxResponseV2, request: BraleLiaV2ChooseBoxRequest) {
        // A fully sold box only shows a toast here; it is still bound below, and updateButtons
        // then disables the buttons.
        if(response.isSoldAll()){
            //提示重新选择盒子
            ToastUtils.showCenterToast(this, getString(R.string.current_box_is_all_sold_please_select_a_new_box), 0)
        }
        // With no cached machine, nothing is bound. The state is recomputed without an unpaid
        // order, so it cannot become WaitingForPayment. After a login it can become Normal.
        braleLia?.let {
            //重新计算页面状态
            computePageState(BraleLiaV2TotalResponse(null, it))
            //正常状态，开始倒计时
            val lockExpireTime = if(pageState == PageUiState.Normal){
                // Only Normal rebinds the controls and starts the countdown from the box's lock
                // expiry. The start is recorded in whole seconds: 1,234,567 ms becomes 1,234. Any
                // other state records null.
                bindPageState()
                val currentTimeStamp = System.currentTimeMillis() / 1000
                binding.tvTimer.startCountdown(response.getLockExpireTime(), activity = this)
                //锁定开始时间
                currentTimeStamp
            }else{
                null
            }
            // On a forward load the old current box becomes the previous one before being
            // replaced. Backward and refresh loads leave previousCellBox unchanged.
            val nextLoad = request is BraleLiaV2ChooseBoxRequest.GetNextBoxRequest
            if(nextLoad){
                //记录前一个盒子
                previousCellBox = currentCellBox
            }
            //设置新的cellBox
            val cellBox = applyPageStateToCell(response).apply {
                // Image and poster fields are overwritten with the machine's own thumbnail and
                // poster, so every box shows the machine art.
                cell_image = it.box_thumbnail
                cover_image = it.box_poster
                box_thumbnail = it.box_thumbnail
                box_poster = it.box_poster
                start_lock_expire = lockExpireTime
                //补充发售时间
                openTimeDescription = it.openTimeDescriptionText
            }
            // Assigned before getNeedClickData runs, because that method reads currentCellBox.
            currentCellBox = cellBox
            //构建需要的数据对象
            val needClickData = getNeedClickData(0L)
            currentCellBox?.clickNeedData = needClickData
            currentCellBox?.let {
                // The request type picks the pager update. The init request resets the pager, last
                // and next animate in that direction, and anything else, such as a refresh
                // request, redraws in place.
                if(request is BraleLiaV2ChooseBoxRequest.CurrentBoxInitRequest){
                    binding.pagerLayout.setInitData(it)
                }else if(request is BraleLiaV2ChooseBoxRequest.GetLastBoxRequest){
                    binding.pagerLayout.applyData(
                        it, BraleLiaV2LoadType.LoadLast
                    )
                }else if(nextLoad){
                    binding.pagerLayout.applyData(
                        it,
                        BraleLiaV2LoadType.LoadNext
                    )
                }else{
                    //刷新当前盒子
                    binding.pagerLayout.applyData(
                        it,
                        BraleLiaV2LoadType.LoadRefresh
                    )
                }
            }
            //更新按钮状态
            currentCellBox?.let { cellBox->
                updateButtons(cellBox)
            }
        }
    }

    /**
     * 确认支付
     */
    private fun onPayOrderConfirm(
        it: BraleLiaV2UnpaidOrderResponse?,
        data: BraleLiaV2PageData, size: Int, dialog:BaseDialogFragment
    ) {
        //小程序端的待支付订单不能在这里支付
        if(it?.getFirstOrder()?.pay_type?.isMini5Pay() == true){
            // Orders whose pay type is mini payment stop here with a toast, and the dialog stays
            // open.
            ToastUtils.showCenterToast(this, "您在小程序端有笔待支付订单，请返回应用继续支付。", 0)
            return
        }
        // The machine, box and order are serialised to JSON for the payment page.
        val pageData = BraleLiaV2PayOrderPageData.newInstance(
            data.pageMachineData,
            data.boxData, WaitingOrderParams.newInstance(it)
        ).toGson<Any>()
        // For more than one item, the payment page opens with a shared-element transition from the
        // visible box. Its screen position and size are passed along.
        if (size > 1) {
            val currentLayoutObject = binding.pagerLayout.getCurrentLayoutTransitionLayout()
            val location = IntArray(2)
            // If there is no current layout, the location stays 0,0 and the width and height fall
            // back to 0.
            currentLayoutObject?.getLocationOnScreen(location)
            val pointInfo = PointInfo(
                location[0],
                location[1],
                currentLayoutObject?.width ?: 0,
                currentLayoutObject?.height ?: 0
            )
            //经过页面转换跳转
            DIntent.showBraleLiaV2PayMoreOrderActivity(
                this,//当前activity
                pageData,
                currentLayoutObject,//transition的view
                currentLayoutObject?.transitionName,//共享元素的name
                pointInfo
            )
        } else {
            //订单页面,只有一个商品
            DIntent.showBraleLiaV2PayOrderActivity(
                this, pageData
            )
        }
        // The dialog is dismissed only after navigating to a payment page.
        dialog.dismissAllowingStateLoss()
    }

    /**
     * 关闭订单
     */
    private fun onCancelOrder(it: BraleLiaV2UnpaidOrderResponse?,dialog:BaseDialogFragment) {
        // The toast appears even when there is no order to cancel. The dialog is dismissed only in
        // onPostBraleLiaV2CancelOrderSuccess.
        it?.getFirstOrder()?.let { order ->
            mPayOrderPresenter.postBraleLiaV2CancelOrder(order.order_id)
        }
        ToastUtils.showShortToast("订单取消")
    }

    /**
     * 点击选择更多
     */
    private fun onSelectMoreClick() {
        // The same blocking check as the random button; the location and size logic below matches
        // onPayOrderConfirm.
        if(checkBuyable()) return
        //拿到当前的盒子的位置
        val currentLayoutObject = binding.pagerLayout.getCurrentLayoutTransitionLayout()
        val location = IntArray(2)
        currentLayoutObject?.getLocationOnScreen(location)
        val pointInfo = PointInfo(
            location[0],
            location[1],
            currentLayoutObject?.width ?: 0,
            currentLayoutObject?.height ?: 0
        )
        // The machine and current box are serialised to JSON for the select-more page, which opens
        // with a shared-element transition.
        val pageData = BraleLiaV2PageData(braleLia, currentCellBox).toGson<Any>()
        //经过页面转换跳转
        DIntent.showBraleLiaV2SelectMoreActivity(
            this,//当前activity
            pageData,
            currentLayoutObject,//transition的view
            currentLayoutObject?.transitionName,//共享元素的name
            pointInfo
        )
    }

    private fun onBuyClick() {
        // The machine's target machine, if set, opens a separate page by its id. Without one, a
        // toast says buying is not open.
        braleLia?.target_machine?.let {
            DIntent.showSolvaTixActivity(
                this,
                it.id
            )
            return
        }
        ToastUtils.showShortToast("该抽盒机暂未开放购买")
    }

    /**
     * 点击返回
     */
    private fun onBackButtonClick() {
        exitPage()
    }

    /**
     * 点击优惠券
     */
    private fun onCouponClick() {
        // Nothing happens until the coupon query has returned a non-empty list.
        val response = couponResponse
        if (response != null) {
            val coupons = response.coupons
            if (coupons != null && coupons.size > 0) {
                val fragment = BraleLiaV2CouponObtainDialogFragment()
                fragment.setCoupon(couponResponse)
                // Claims the coupon with this machine id and the same 16 used in the coupon query.
                // Success reloads the list in obtainGachaMachineCouponSuccess.
                fragment.setOnCouponObtained {
                    mCouponPresenter.obtainGachaMachineCoupon(
                        ObtainMachineRequest(null, braleLiaId, 16, null, true), 0
                    )
                }
                fragment.showDialogFragment(this)
            }
        }
    }

    /**
     * 点击收藏
     */
    private fun onFavoriteClick() {
        // Does nothing until the machine is loaded with a favorite flag. The request then toggles
        // against the cached value, which the success callbacks update.
        val isFavorite = braleLia?.is_favorite ?: return
        if (isFavorite) {
            mPresenter.mangHeMachineIdFavoriteDelete(braleLiaId)
        } else {
            mPresenter.mangHeMachineIdFavorite(braleLiaId)
        }
    }

    /**
     * 点击分享
     */
    private fun onInfoClick() {
        // Sharing needs the loaded machine; without it, a toast asks the user to re-enter the
        // page.
        val machine = braleLia
        if (machine != null) {
            SharePosterLauncher.show(this, machine)
        } else {
            ToastUtils.showShortToast("页面数据错误，请重新进入加载数据")
        }
    }

    /**
     * 有未支付订单时点击开盒
     */
    private fun onOpenBoxClick(){
        // After a login, the current box is fetched. Its callback recomputes the state and, when
        // that state is Normal, starts the countdown.
        requireLoginThen {
            mPresenter.getBraleLiaV2ChooseBox(
                braleLiaId,
                BraleLiaV2ChooseBoxRequest.CurrentBoxInitRequest()
            )
        }
    }

    /**
     * 未登录时点击开盒
     */
    private fun onNotLoginOpenClick(){
        // Same flow as onOpenBoxClick, used for the logged-out layout.
        requireLoginThen {
            mPresenter.getBraleLiaV2ChooseBox(
                braleLiaId,
                BraleLiaV2ChooseBoxRequest.CurrentBoxInitRequest()
            )
        }
    }

    /**
     * 点击到货提醒按钮
     */
    private fun onSubscribeClick(){
        // The id is narrowed to Int for the subscribe request, and the request is sent only once
        // the user is logged in.
        requireLoginThen {
            mSubscribePresenter.postMiniSubscribe(
                BaseSubscribeRequest.BraleLiaV2SubscribeRequest(
                    braleLiaId.toInt()
                )
            )
        }
    }

    private fun onTryClick() {
        //随机获取一个商品
        val rItem = braleLia?.products?.randomOrNull()
        if (rItem == null) {
            ToastUtils.showShortToast("暂无可试玩商品")
            return
        }
        DIntent.showBraleLiaV2BuyResultActivity(
            this,
            BraleLiaV2BuyResultResponse.obtainTryData(rItem),
            braleLia?.name ?: "",
            //机器id
            braleLiaId
        )
    }

    /**
     * 盲盒商品列表
     */
    private fun onProductListClick(){
        // Opens the product list view for the cached machine, which may still be null.
        binding.braleLiaContentView.show(braleLia)
    }

    private fun onRandomCellClick() {
        // A blocked purchase stops here. Otherwise a random cell of the current box is picked,
        // with 0 used when there is no box or no cell.
        if(checkBuyable()) return
        //当前盒子获取数据
        val tmpCell = currentCellBox
        //获取一个随机的cell
        openSelectActivity(tmpCell?.randomCell()?.cell_id ?: 0L)
    }

}
