/*
 * Runs the "mine" profile tab: it creates six presenters, reloads their data whenever the fragment
 * becomes visible, and fills the views from the presenter callbacks. refreshData sends out the
 * requests. Each callback returns early when the view is gone and otherwise writes into views
 * reached through the binding delegate, which caches one binding per view lifetime and drops it
 * when that view's lifecycle is destroyed. memberConfigs and exhibitionId are saved by callbacks
 * and read later by onClick, so buttons that depend on them do nothing, or show a toast, until
 * that data has arrived. A single onClick routes the registered views by id, mostly behind login,
 * member-center or bound-mobile checks.
 */
package cc.topop.gacha.ui.v4.minev4

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ScanCodeResult
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.local.enumtype.UserLevel
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.IncomeRedeemResponse
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.bean.responsev4.CodeBatchResponse
import cc.topop.gacha.bean.responsev4.ExhibitionClerkInfoResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.MemberConfigsResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.catchFishH5Url
import cc.topop.gacha.common.expand.getRightsAndInterestsGradeVipPrivilegeInfo
import cc.topop.gacha.common.expand.getStatusBarHeight
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.h5ActivityUrl
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.databinding.FragmentMineV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.digital.fragment.BindMobileTipDialogFragment
import cc.topop.gacha.ui.mine.dradevio.contract.MeShareRedeemContract
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract
import cc.topop.gacha.ui.v4.activitys.contract.ExhibitionContract
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract
import cc.topop.gacha.ui.v4.yearcard.contract.CodeBatchContract
import cc.topop.gacha.ui.widget.SuspendButton
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import app.yearcard.presenter.CodeBatchPresenter
import codebatchmodel.CodeBatchModel
import app.exhibition.ExhibitionPresenter
import app.activity.ExhibitionModel
import presenter.HomeV4Presenter
import app.homev4.HomeV4Model
import io.reactivex.disposables.Disposable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.message.MessageRepository
import dradevio.presenter.MeShareRedeemPresenter
import app.dradevio.MeShareRedeemModel
import app.mine.MinePresenter
import app.popup.PopupPresenter
import app.user.UserSession
import unnamed.MessageView
import mine.MineModel

/**
 * 我的
 */
class MineFragmentV4 : BaseFragment(R.layout.fragment_mine_v4),
    HomeV4Contract.IView,
    MessageView,
    MeShareRedeemContract.IView,
    MineContract.IView,
    View.OnClickListener,
    CodeBatchContract.IView,
    ExhibitionContract.IView {

    /**
     * Reading this before onCreateView or after the view is destroyed throws, so callbacks check
     * view == null first and only then touch binding.
     */
    val binding by ViewBindingDelegate()
    /**
     * Runs block only after GachaCheckUtils.checkMemberCenter lets it through. The host activity
     * must be a BaseActivity, or the cast throws ClassCastException.
     */
    fun requireMemberCenter(block: () -> Unit) {
        GachaCheckUtils.checkMemberCenter(requireContext() as BaseActivity, null, block)
    }

    /**
     * Passed to the settings screen when it is opened from onClick. onActivityResult does nothing
     * with it beyond calling super.
     */
    private val settingRequestCode = 1

    companion object {
        fun newInstance(): MineFragmentV4 {
            return MineFragmentV4()
        }
    }


    /**
     * When loading messages fails, the badges are still redrawn from the locally stored unread
     * state in UserSession.
     */
    override fun onMessagesError() {
        if (view == null) return
        updateNotifyBadges()
    }

    override fun showMessages(messageResponseBean: MessageResponseBean, isLoadMore: Boolean) {

    }

    /**
     * initPresenters must finish before refreshData first runs, because refreshData reads lateinit
     * presenters and would throw UninitializedPropertyAccessException. The pull-to-refresh
     * listener set in initViews can only fire after this method returns.
     */
    override fun initView2() {
        initViews()
        initClick()
        initPresenters()
        // Only successful results that carry text open the detail screen. The iv_scan_code_tip
        // branch of onClick opens the scanner, and this subscription handles the result. It stays
        // subscribed until onDestroy disposes it.
        busSubscription = RxBus.getDefault()?.toObservable(ScanCodeResult::class.java)?.subscribe { result ->
            if (result.success) {
                result.text?.let {
                    DIntent.showScanCodeDetailActivity(requireContext(), it)
                }
            }
        }
    }

    /**
     * Each presenter receives this fragment as its view, so its results come back through the
     * override methods further down. homePresenter is nullable and called with ?., unlike the
     * lateinit presenters.
     */
    private fun initPresenters() {
        mPresenter = MinePresenter(this, MineModel())
        mProfilePresenter = HomeV4Presenter(this, HomeV4Model())
        mMeShareRedeemPresenter = MeShareRedeemPresenter(this, MeShareRedeemModel())
        homePresenter = PopupPresenter(this, MessageRepository())
        codeBatchPresenter = CodeBatchPresenter(this, CodeBatchModel())
        mExhibitionPresenter = ExhibitionPresenter(this, ExhibitionModel())
    }

    /**
     * Redraws the message red dot and the coupon unread marker from UserSession. It then posts
     * RefreshType.AppNotify so other RxBus subscribers can refresh their own badges.
     */
    fun updateNotifyBadges() {
        //消息
        val key = UserSession.getNotifyKey()
        // The dot is shown whenever an entry exists for the current key, whatever that entry
        // holds. A null entry hides it.
        val unread = UserSession.getUnreadNotify(key)
        if (unread != null) {
            binding.notifyRedPoints.root.visibility = View.VISIBLE
        } else {
            binding.notifyRedPoints.root.visibility = View.GONE
        }

        //优惠券
        TLog.d("notify", "fragment mine -> top_left")
        if (UserSession.hasUnreadCoupon()) {
            binding.profileCouponUnreadCount.visible()
        } else {
            binding.profileCouponUnreadCount.gone()
        }

        // Posted after both badges are updated, so subscribers see the same state this screen
        // shows.
        RxBus.getDefault()?.post(RefreshType.AppNotify)
    }
    //----------------------------------view---------------------------------------------

    private fun initViews() {
        // A pull gesture calls refreshData, which decides from the login state which requests to
        // send.
        binding.swipeRefreshLayout.apply {
            setHeader(GachaRefreshHeader.getHomeHeader(requireContext()))
            setOnGachaRefreshListener {
                refreshData()
            }
        }
        // Both floating buttons ask for login before they open their screen. The earnings button
        // is hidden later in onGetMeShareRedeemSuccess.
        binding.sbButton.mOnClickListener = object : SuspendButton.OnClickListener {
            override fun onClick(icon: FloatIcon?) {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showCustServiceActivity(context, null)
                }
            }
        }
        binding.sbButtonEarnings.mOnClickListener = object : SuspendButton.OnClickListener {
            override fun onClick(icon: FloatIcon?) {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showDradeVioActivity(context)
                }

            }

        }
        // Deferred with post so that it runs after the view is attached. The context check skips
        // the work if the fragment has been detached by then, where requireContext would throw.
        binding.ivUserCover.post {
            // 头像下移，避开状态栏
            if (context != null) {
                (binding.ivUserCover.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.topMargin = (requireContext().resources?.getDimension(R.dimen.dp_25)?.toInt() ?: 0) +
                            getStatusBarHeight()
                }
                // The same status bar height is stored on the application object for other screens
                // to read.
                GachaApplication.getInstance()?.setStatusBarHeight(getStatusBarHeight())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


    }

    /**
     * 设置点击监听
     */
    private fun initClick() {
        // Every listener here is this fragment, so a view registered here without a matching id
        // branch in onClick does nothing when tapped. ivCycleNewer is not registered here; its
        // listener is set and cleared in onGetMeProfileSuccess.
        binding.apply {
            ivUserCover.setOnClickListener(this@MineFragmentV4)
            btnJoinGroup.setOnClickListener(this@MineFragmentV4)
            ivPointsShop.setOnClickListener(this@MineFragmentV4)
            btnIllustratedHandbook.setOnClickListener(this@MineFragmentV4)
            btnCollect.setOnClickListener(this@MineFragmentV4)
            btnTask.setOnClickListener(this@MineFragmentV4)
            btnSupply.setOnClickListener(this@MineFragmentV4)
            btnChaiChaiLe.setOnClickListener(this@MineFragmentV4)
            btnOrderAll.setOnClickListener(this@MineFragmentV4)
            btnObligation.setOnClickListener(this@MineFragmentV4)
            btnWaitForDelivery.setOnClickListener(this@MineFragmentV4)
            btnHaveDelivery.setOnClickListener(this@MineFragmentV4)
            btnStockOut.setOnClickListener(this@MineFragmentV4)
            btnMessage.setOnClickListener(this@MineFragmentV4)
            btnCut.setOnClickListener(this@MineFragmentV4)
            btnGroup.setOnClickListener(this@MineFragmentV4)
            btnGiftExchange.setOnClickListener(this@MineFragmentV4)
            btnEarnPoints.setOnClickListener(this@MineFragmentV4)

            btnSearchShop.setOnClickListener(this@MineFragmentV4)

            btnOfficialAccounts.setOnClickListener(this@MineFragmentV4)
            btnPlatformProtocol.setOnClickListener(this@MineFragmentV4)
            btnPlatformQualification.setOnClickListener(this@MineFragmentV4)
            btnSetting.setOnClickListener(this@MineFragmentV4)
            tvGold.setOnClickListener(this@MineFragmentV4)
            tvGoldTip.setOnClickListener(this@MineFragmentV4)
            tvPoints.setOnClickListener(this@MineFragmentV4)
            tvPointsTip.setOnClickListener(this@MineFragmentV4)
            tvCardsTip.setOnClickListener(this@MineFragmentV4)
            tvCards.setOnClickListener(this@MineFragmentV4)
            ivCodeVipTip.setOnClickListener(this@MineFragmentV4)
            ivScanCodeTip.setOnClickListener(this@MineFragmentV4)
            tvModify.setOnClickListener(this@MineFragmentV4)
            ivLevelCover.setOnClickListener(this@MineFragmentV4)
            btnConsumptionPoints.setOnClickListener(this@MineFragmentV4)
            btnCreditsExchange.setOnClickListener(this@MineFragmentV4)
            btnMembershipUpgrade.setOnClickListener(this@MineFragmentV4)
            btnMemberDiscount.setOnClickListener(this@MineFragmentV4)
            btnMore.setOnClickListener(this@MineFragmentV4)

            tvUserName.setOnClickListener(this@MineFragmentV4)
            tvLevelNewDesc.setOnClickListener(this@MineFragmentV4)
            ivMineYearCard.setOnClickListener(this@MineFragmentV4)
            ivMineGame.setOnClickListener(this@MineFragmentV4)
            bannerOthers.setOnClickListener(this@MineFragmentV4)
            ivExhibitionShopTip.setOnClickListener(this@MineFragmentV4)
        }
    }

    //------------------------------------------------------------------------------------

    //-----------------------------------------data-----------------------------------------
    lateinit var mPresenter: MinePresenter
    /**
     * Exposed as interfaces and set in initPresenters. Accessing them earlier throws.
     */
    lateinit var mProfilePresenter: HomeV4Contract.IPresenter
    lateinit var mMeShareRedeemPresenter: MeShareRedeemContract.IPresenter
    lateinit var mExhibitionPresenter: ExhibitionContract.IPresenter
    private var homePresenter: PopupPresenter? = null
    /**
     * Set by onGetMemberConfigsSuccess even when the view is gone. While it is null, the buttons
     * that read URLs from it do nothing, and iv_mine_game falls back to the H5 page.
     */
    private var memberConfigs: MemberConfigsResponse? = null
    private lateinit var codeBatchPresenter: CodeBatchContract.IPresenter
    /**
     * Only updated while the view exists. When it is null, the exhibition shop tip shows a toast
     * instead of navigating.
     */
    private var exhibitionId: Long? = null
    /**
     * Disposed in onDestroy, not when the view is destroyed.
     */
    private var busSubscription: Disposable? = null

    /**
     * 刷新所有数据
     */
    private fun refreshData() {
        // While logged in, this sends the user, profile, share-redeem, VIP card, notification and
        // exhibition requests. The refresh spinner stops in setMyInfo. While logged out, the
        // spinner stops at once and the logged-out placeholders are shown. getMemberConfigs runs
        // in both cases.
        if (UserSession.isLogin()) {
            mPresenter.getMyInfo()
            mProfilePresenter.getMeProfile()
            mMeShareRedeemPresenter.getMeShareRedeem()
            mPresenter.getVipCardInfo()
            homePresenter?.loadNotifications()
            mExhibitionPresenter.getExhibitionClerkInfo()
        } else {
            // While logged out no data request will arrive to stop the spinner, so it is stopped
            // here.
            finishRefresh(binding.swipeRefreshLayout)
            bindUserInfo(null)
        }
        //会员相关， 不依赖与登陆
        mPresenter.getMemberConfigs()
    }

    /**
     * 绑定用户信息
     */
    private fun bindUserInfo(user: User?) {
        if (binding.ivUserCover == null) return
        // A null user resets the avatar, the name prompt and all three counters to their
        // logged-out defaults.
        if (user == null) {
            LoadImageUtils.loadWebpImage(binding.ivUserCover, R.mipmap.gacha_icon_v4_icon_result_logo)
            binding.tvUserName.text = "立即登录"
            binding.tvGold.text = "0"
            binding.tvPoints.text = "0"
            binding.tvCards.text = "0"
        } else {
            // A null image falls back to the app logo so that the previous user's avatar is not
            // left in place.
            if (user.image == null) {
                LoadImageUtils.loadWebpImage(binding.ivUserCover, R.mipmap.gacha_icon_v4_icon_result_logo)
            } else {
                user.image?.let {
                    LoadImageUtils.loadWebpImage(binding.ivUserCover,it)
                }
            }
            binding.tvUserName.text = "${user.nickname}"
            binding.tvGold.text = "${user.gold_2} "
            // The level animal image is read from UserSession's cached user, not from the user
            // passed in.
            LoadImageUtils.loadImage(binding.ivLevelCoverAnimal,UserSession.getUser()?.model_image?.image)
            // When points is null, tvPoints keeps whatever text it had before.
            user.points?.apply {
                binding.tvPoints.text = "$this"
            }
        }

    }

//--------------------------------------------------------------------------------------

    //--------------------------------------响应------------------------------------------
    override fun onClick(v: View?) {
        // Clicks that carry a null view or an unknown id match no branch and are ignored.
        when (v?.id) {
            // The block is empty: the check itself starts login for a logged-out user and does
            // nothing more for a logged-in one.
            R.id.tv_user_name -> {//登录页面
                GachaCheckUtils.checkLogin(requireContext()) {

                }
            }
            R.id.iv_user_cover -> {//用户详情
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showUserDetailActivity(
                        context,
                        UserSession.getUser()?.id?.toLong(),
                        UserSession.getUser()?.nickname
                    )
                }
            }
            R.id.btn_join_group -> {
                // Opens the mini program without a login check.
                WeChatUtils.jumpMinProgrom(context,"pages/index/wxgroup/wxgroup")
            }
            R.id.btn_illustrated_handbook -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showCollectBookActivity(context)
                }
            }
            R.id.btn_collect -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showCollectionActivity(context)
                }
            }
            R.id.btn_task -> {//sign
                GachaCheckUtils.checkLogin(requireContext()) {
                    // The login check runs first, so the member-center check only ever sees a
                    // logged-in user.
                    requireMemberCenter {
                        RouterUtils.startActivity(context, signH5Url)
                    }
                }
            }

            R.id.btn_supply -> {
                GachaCheckUtils.checkLogin(requireContext()) {

                    RouterUtils.startActivity(context, catchFishH5Url)

                }
            }
            R.id.btn_chai_chai_le -> {//card
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showCouponActivity(context)
                }
            }
            R.id.btn_order_all -> {//order all
                GachaCheckUtils.checkLogin(requireContext()) {
                    // Each order button opens the same activity with a different index: all orders
                    // pass 0, and the other four pass 4, 1, 2 and 3 in the order shown. The index
                    // is not tied to the order of the buttons.
                    DIntent.showMineOrderActivity(context, 0)
                }
            }
            R.id.btn_obligation -> {//obligation
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showMineOrderActivity(context, 4)
                }
            }
            R.id.btn_wait_for_delivery -> {//wait for delivery
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showMineOrderActivity(context, 1)
                }
            }
            R.id.btn_have_delivery -> {//have delivery
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showMineOrderActivity(context, 2)
                }
            }
            R.id.btn_stock_out -> {//stock_exit
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showMineOrderActivity(context, 3)
                }
            }
            R.id.btn_message -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showMessageActivity(context)
                }
            }
            R.id.btn_cut -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showCutPriceActivity(context)
                }
            }
            R.id.btn_group -> {//joint
                // Unlike the surrounding buttons, this one opens its screen without a login check.
                DIntent.showMineGroupOnActivity(context)
            }
            R.id.btn_gift_exchange -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.openGiftExchangeActivity(context)
                }
            }
            R.id.btn_earn_points -> {
                // Does nothing until memberConfigs has loaded and contains this URL. The
                // member-center check only runs after that.
                memberConfigs?.credit_lottery_url?.let { url ->
                    requireMemberCenter {
                        RouterUtils.startActivity(context, url)
                    }
                }

            }
            R.id.btn_search_shop -> {//store_search
                memberConfigs?.store_list_url?.let { url ->
                    RouterUtils.startActivity(context, url)
                }
            }
            R.id.btn_official_accounts -> {
                memberConfigs?.wechat_official_url?.let { url ->
                    RouterUtils.startActivity(context,  url)
                }
            }
            R.id.btn_platform_protocol -> {//plat
                // Uses a fixed H5 route, so unlike the other footer links it works before
                // memberConfigs has loaded.
                RouterUtils.startActivity(context, H5Constants.PLATFORM_PROTOCOL.h5ActivityUrl)
            }
            R.id.btn_platform_qualification -> {//license
                memberConfigs?.platform_identify_url?.let { url ->
                    RouterUtils.startActivity(context, url)
                }
            }
            R.id.banner_others -> {
                // Logged-out users are sent to the guide-login screen instead of the login flow
                // that checkLogin starts.
                if (UserSession.isLogin()) {
                    RouterUtils.startActivity(context, "gacha://miniapp/pages/index/supply/supply")
                } else {
                    DIntent.showGuideLoginActivity(context)
                }
            }

            R.id.btn_setting -> {//set
                if (UserSession.isLogin()) {
                    // Started through the fragment with settingRequestCode so that the result is
                    // delivered to onActivityResult.
                    DIntent.showSettingActivity(this, settingRequestCode)
                } else {
                    DIntent.showGuideLoginActivity(context)
                }
            }
            // The points view, its tip and the shop icon share one target behind the member-center
            // check, without a separate login check.
            R.id.iv_points_shop, R.id.tv_points, R.id.tv_points_tip -> {
                requireMemberCenter {
                    DIntent.showGoFishActivity(context)
                }
            }
            R.id.tv_gold_tip, R.id.tv_gold -> {
                // Opens recharge without any login check.
                DIntent.showRechargeActivity(context)
            }
            R.id.tv_modify -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showModifyActivity(requireContext())
                }
            }
            R.id.tv_cards_tip, R.id.tv_cards -> {
                GachaCheckUtils.checkLogin(requireContext()) {
                    DIntent.showCouponActivity(context)
                }
            }
            R.id.iv_code_vip_tip -> {//二维码
                GachaCheckUtils.checkLogin(requireContext()) {
                    // The QR screen needs the bound mobile number. Without one, a dialog is shown,
                    // and its confirm button leads to phone binding through
                    // BindMobileAlertListener.
                    if (UserSession.isMobileBound()) {
                        DIntent.showQRActivity(context, UserSession.getUser()?.mobile.toString())
                    } else {
                        BindMobileTipDialogFragment()
                            .setOnAlertBtnListener(BindMobileAlertListener(this))
                            .showDialogFragment(requireActivity() as BaseActivity)
                    }
                }
            }
            R.id.iv_scan_code_tip -> {
                //是否绑定手机号
                if (UserSession.isMobileBound()) {
                    GachaCheckUtils.checkCameraPermission2({
                        DIntent.showScanCodeActivity(requireContext())
                    }, {

                    })
                } else {
                    DIntent.openBindPhoneNumActivity(context, false)
                }
            }
            R.id.iv_level_cover, R.id.btn_more -> {
                requireMemberCenter {
                    DIntent.showRightsAndInterestsGradeActivity(context)
                }
            }
            R.id.btn_consumption_points -> {
                requireMemberCenter {
                    // The four privilege buttons differ only in the VIP id they pass to build the
                    // privilege page route.
                    RouterUtils.startActivity(requireContext(), getRightsAndInterestsGradeVipPrivilegeInfo(ConstantsV4.VIP_ID_1))
                }
            }
            R.id.btn_credits_exchange -> {
                requireMemberCenter {
                    RouterUtils.startActivity(requireContext(), getRightsAndInterestsGradeVipPrivilegeInfo(ConstantsV4.VIP_ID_3))
                }
            }
            R.id.btn_membership_upgrade -> {
                requireMemberCenter {
                    RouterUtils.startActivity(requireContext(), getRightsAndInterestsGradeVipPrivilegeInfo(ConstantsV4.VIP_ID_4))
                }
            }
            R.id.btn_member_discount -> {
                requireMemberCenter {
                    RouterUtils.startActivity(requireContext(), getRightsAndInterestsGradeVipPrivilegeInfo(ConstantsV4.VIP_ID_6))
                }
            }
            R.id.tv_level_new_desc -> {
                // Reads the profile held by GachaApplication, not the one delivered to
                // onGetMeProfileSuccess. Nothing is shown if it is absent.
                GachaApplication.getInstance()?.userProfile?.getVipTimeDesc()?.let {
                    ToastUtils.showShortToast(it)
                }
            }
            R.id.iv_mine_game -> {
                if (UserSession.isLogin()) {
                    // The same flag chooses the icon in onGetMemberConfigsSuccess. If configs have
                    // not loaded, the comparison with true fails and the H5 page opens.
                    if (memberConfigs?.member_activity_is_show == true) {
                        DIntent.showYearCardVipGetBonusMainActivity(context)
                    } else {
                        RouterUtils.startActivity(context, H5Constants.Big_Prize_Id.h5ActivityUrl)
                    }
                } else {
                    DIntent.showGuideLoginActivity(context)
                }
            }
            R.id.iv_exhibition_shop_tip -> {
                requireMemberCenter {
                    // exhibitionId is filled by onGetExhibitionClerkInfoSuccess. If it is still
                    // null, the toast asks the user to refresh.
                    exhibitionId?.let {
                        DIntent.showExhibitionShopActivity(context, it)
                    } ?: ToastUtils.showShortToast("数据缺失，请刷新页面重试")
                }
            }
            R.id.iv_mine_year_card -> {
                if (UserSession.isLogin()) {
                    // Order of checks: login, then bound mobile, then the activation list with
                    // index 0.
                    if (UserSession.isMobileBound()) {
                        DIntent.showYearCardActivateListActivity(requireContext(), 0)
                    } else {
                        DIntent.openBindPhoneNumActivity(context, false, null, false)
                    }
                } else {
                    DIntent.showGuideLoginActivity(context)
                }
            }
        }
    }

//----------------------------------生命周期-----------------------------------------------

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Called when a host shows or hides this fragment. A fragment that was hidden skips the
        // reload in onResume, so it reloads here once it is shown.
        TLog.d("fragment_mine", "onresume hidden - >$hidden")
        //可见时
        if (!hidden) {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload while the fragment is hidden, so hidden tabs send no requests.
        if (isVisible) {
            refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the ScanCodeResult subscription created in initView2.
        busSubscription?.dispose()
    }


    //-----------------------------------接口------------------------------------

    /**
     * 获取用户个人信息成功
     */
    override fun setMyInfo(user: User) {
        if (view == null) return
        // Only this callback stops the pull-to-refresh spinner on the logged-in path. The other
        // callbacks leave it alone.
        finishRefresh(binding.swipeRefreshLayout)
        bindUserInfo(user)
    }

    /**
     * 获取用户信息成功
     */
    override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {
        if (view == null) return

        binding.tvLevelNewDesc.text = mUserProfile.getGradleLevelDesc(requireContext())

        binding.tvCards.text = mUserProfile.cards_num.toString()
        // new_level is mapped to a UserLevel whose image is used only when the account is synced
        // with the member center. Otherwise the not-member image is shown and the level text is
        // hidden.
        val level = UserLevel.build(mUserProfile.new_level)
        if (mUserProfile.is_synced_center) {
            LoadImageUtils.loadImage(binding.ivLevelCover, level.getLevelImage())
            binding.tvLevelNewDesc.visible()
        } else {
            LoadImageUtils.loadImage(binding.ivLevelCover, R.mipmap.gacha_icon_v4_mine_collect_cover_level_not_member_center)
            binding.tvLevelNewDesc.gone()
        }


        if (mUserProfile.is_cycle_newer) {
            binding.ivCycleNewer.setImageResource(R.mipmap.gacha_icon_v4_cycle_newer)
            // The click listener is attached only in this branch. The other branch removes it
            // and changes the image.
            binding.ivCycleNewer.setOnClickListener {
                DIntent.showCycleNewerProductListActivity(context)
            }
        } else {
            binding.ivCycleNewer.setImageResource(R.mipmap.gacha_icon_v4_home_welcome)
            binding.ivCycleNewer.setOnClickListener(null)
        }
    }

    override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {
        if (view == null) return
    }

    override fun onGetVipCardSuccess(vipCardResponse: VipCardResponse) {
        if (view == null) return
    }

    override fun onGetMeShareRedeemSuccess(mIncomeRedeemResponse: IncomeRedeemResponse) {
        // The earnings button is hidden whatever the response contains, and the response itself is
        // not read.
        if (view == null) return

        binding.sbButtonEarnings.gone()
    }


    override fun onGetMemberConfigsSuccess(mMemberConfigsResponse: MemberConfigsResponse) {
        // Stored before the view check so that onClick can use the URLs even when this arrives
        // after the view was destroyed.
        this.memberConfigs = mMemberConfigsResponse
        if (view == null) return

        if (mMemberConfigsResponse.member_activity_is_show) {
            LoadImageUtils.loadImage(binding.ivMineGame, R.mipmap.gacha_icon_v4_mine_game_member)
        } else {
            LoadImageUtils.loadImage(binding.ivMineGame, R.mipmap.gacha_icon_v4_mine_game)
        }
    }


    override fun onGetGiftCodeBatchSuccess(codeBatch: CodeBatchResponse) {

    }

    override fun setNoobTip(show: Boolean) {

    }


    override fun onGetExhibitionClerkInfoSuccess(data: ExhibitionClerkInfoResponse) {
        if (view == null) return
        // A null exhibition clears exhibitionId, so the shop tip then shows the refresh toast.
        exhibitionId = data.exhibition?.exhibition_id
        // The shop tip is visible only to exhibition clerks. Its click handler still goes through
        // the member-center check.
        if (data.is_exhibition_clerk) {
            binding.ivExhibitionShopTip.visible()
        } else {
            binding.ivExhibitionShopTip.gone()
        }
    }

    //绑定手机号提示弹窗的按钮回调
    class BindMobileAlertListener(val fragment: MineFragmentV4
    ) : DlgFragmentBuilder.OnAlertBtnClickListener {
        /**
         * The dialog is dismissed before the bind screen opens. fragment.context may be null if
         * the fragment has already been detached.
         */
        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            alertDlg.dismissAllowingStateLoss() //关闭dialog
            DIntent.openBindPhoneNumActivity(fragment.context, false)
        }

        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        }

    }

    /**
     * ViewBinding 属性委托
     *
     * 确保 Binding 仅在 [View] 的生命周期内（onCreateView - onDestroyView）获取。
     */
    class ViewBindingDelegate : ReadOnlyProperty<Fragment, FragmentMineV4Binding> {

        /**
         * Caches the binding for one view lifetime. The observer resets it to null when that
         * view's lifecycle is destroyed.
         */
        private var binding: FragmentMineV4Binding? = null

        /**
         * Returns the cached binding when there is one. Otherwise it binds the fragment's current
         * view, caches it, and registers an observer to clear it. Each new view therefore gets a
         * fresh binding and its own observer.
         */
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMineV4Binding {
            val binding = this.binding
            if (binding != null) return binding

            // requireView throws before onCreateView and after onDestroyView. That exception is
            // replaced with one that explains the misuse.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            // Among lifecycle states, only DESTROYED is below INITIALIZED, so this rejects a view
            // lifecycle that has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }

            val bindingCreated = FragmentMineV4Binding.bind(view)
            this.binding = bindingCreated
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            // Clear binding when view is not available
            thisRef.viewLifecycleOwner.lifecycle.addObserver(ViewBindingLifecycleObserver(thisRef, this))
            return bindingCreated
        }

        class ViewBindingLifecycleObserver(private val fragment: Fragment, private val delegate: ViewBindingDelegate) : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
                // After this, the next getValue binds the new view instead of returning a binding
                // to the destroyed one.
                delegate.binding = null
            }
        }
    }
}
