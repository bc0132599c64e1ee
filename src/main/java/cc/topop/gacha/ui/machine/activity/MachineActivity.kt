/*
 * Runs the detail page of a single gacha machine. It reads the machine id from the launching
 * intent and wires the click listeners of the title bar, machine view and bottom bar. It is also
 * the view for the presenters created in initPresenters, which load details, comments, coupons,
 * recommendations, collections and blacklist changes. The detail is fetched on every resume, and
 * onGetEggDetailSuccess stores it in eggDetail and machine; most handlers read these and treat
 * null as not yet loaded. A purchase goes from the buy button through a login check, a coupon
 * lookup, a pay dialog and privacy and phone-binding checks to the purchase presenters, ending in
 * onBriviTixSuccess or onBriviTixError; trial draws skip payment and go straight to
 * onBriviTixSuccess.
 */
package cc.topop.gacha.ui.machine.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import kotlin.LazyThreadSafetyMode
import java.util.Random
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.bean.responsebean.CabinetCount
import cc.topop.gacha.bean.responsebean.CommentRarities
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.GetEggZsBankOrderResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityMachineBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.comment.contract.CommentContract
import cc.topop.gacha.ui.bradelia.fragment.PosterFragment
import cc.topop.gacha.ui.bradelia.fragment.PosterShowPage
import cc.topop.gacha.ui.machine.interface_.MachineTitleViewOnClickListener
import cc.topop.gacha.ui.machine.interface_.MachineViewBottomButtonOnclickListener
import cc.topop.gacha.ui.machine.interface_.MachineViewButtonOnClickListener
import cc.topop.gacha.ui.machine.interface_.MachineViewDiscountDialogActionListener
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.brivitix.contract.CabinetCountContract
import cc.topop.gacha.ui.brivitix.contract.RecommendMachineContract
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import cc.topop.gacha.ui.brivitix.view.fragment.MachinePayDialogForDiscountDialog
import cc.topop.gacha.ui.brivitix.view.fragment.MatchingDialogFragment
import cc.topop.gacha.ui.brivitix.view.fragment.BriviTixDlgFragment
import cc.topop.gacha.ui.brivitix.view.listener.MachineDetailBottomDialogDataListener
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitListener
import cc.topop.gacha.ui.brivitix.view.widget.BottomShowType
import cc.topop.gacha.ui.post.contract.PostBlackContract
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.share.contract.ShareGachaContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.BottomNotificationType
import cc.topop.gacha.ui.widget.guide.machineguide.enem.MachineGuideType
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideFirstStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideTryStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnPlayGuideListener
import cc.topop.gacha.ui.widget.guide.machineguide.utils.GuideCheckUtils
import app.buy.DirectBuyPresenter
import buy.DirectBuyModel
import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter
import model.CommentModel
import app.ui.comment.CommentPresenter
import share.ShareGachaModel
import app.share.ShareGachaPresenter
import app.brivitix.TwistEggPresenter
import app.brivitix.model.BriviTixModel
import presenter2.MeCouponPresenter
import app.coupon.model.MeCouponModel
import app.brivitix.RecommendMachinePresenter
import app.brivitix.model.RecommendMachineModel
import app.post.PostBlackPresenter
import app.remote.BlackListModel
import app.brivitix.CabinetCountPresenter
import app.brivitix.model.CabinetCountModel
import app.user.UserSession
import app.common.ui.TipSpanHelper
import app.machine.data.MachineDetailBottomDialog
import app.machine.data.MachinePayData
import app.machine.data.MachineRuleData
import app.machine.data.CollectDialogData
import app.poster.data.PosterMachineDataInfo
import app.poster.data.PosterOriginData
import com.chad.library.adapter.base.entity.MultiItemEntity

class MachineActivity : BaseActivity(),
    CommentContract.IView,
    ShareGachaContract.IView,
    CabinetCountContract.IView,
    TwistEggContract.IView,
    CollectionContract.IView,
    MeCouponContract.IView,
    ModifyContract.IView,
    View.OnClickListener,
    RecommendMachineContract.IView,
    PostBlackContract.IView {

    /**
     * These four presenters and the four declared further down are assigned only in
     * initPresenters, which init runs before any data is loaded. Touching one earlier throws
     * UninitializedPropertyAccessException. The click listeners read them only when a click
     * happens, so setting up listeners first is fine.
     */
    lateinit var mPresenter: TwistEggContract.TwistIPresenter
    lateinit var mCouponPresenter: MeCouponContract.IPresenter
    lateinit var mRecommendMachinePresenter: RecommendMachineContract.IPresenter
    lateinit var mPostBlackPresenter: PostBlackContract.IPresenter

    /**
     * Id of the machine shown here. It comes from the intent, is passed to every presenter request
     * about this machine, and stays 0 when the extra is missing.
     */
    private var eggId: Long = 0

    /**
     * The layout is inflated once, on first access, without synchronization. This relies on every
     * access happening on the main thread, which the lifecycle and click callbacks here do.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMachineBinding.inflate(layoutInflater)
    }

    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_white

    /**
     * The steps run in a fixed order because later ones depend on earlier ones. The intent data
     * gives eggId, which the presenters use in loadInitialData. The listeners reach detailDialog
     * only through ?., so a tap before initDetailDialog has run does nothing. The detail itself is
     * not requested here but in onResume, which runs after this.
     */
    override fun init(savedInstanceState: Bundle?) {
        // setNavigationBarContrastEnforced only exists from API 29 (Q), so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }
        initIntentData()
        setupBottomListeners()
        initPresenters()
        initPlaceholder()
        initExtras()
        initDetailDialog()
        loadInitialData()
        scheduleRefresh()
    }

    private fun initIntentData() {
        // The id is read only while still unset, and it is read as an Int and widened to Long.
        // With no EGG_ID extra, getIntExtra returns the default 0 and eggId stays 0.
        if (eggId == 0L) {
            eggId = intent.getIntExtra("EGG_ID", 0).toLong()
        }
        // Null when the launching intent carries no DISCOUNT_BEAN parcelable.
        discountBean =
            intent.getParcelableExtra("DISCOUNT_BEAN")
    }

    private fun setupBottomListeners() {
        binding.machineBottomView.observeKeyboard(this)
        binding.machineBottomView.mMachineViewBottomButtonOnclickListener = (object :
            MachineViewBottomButtonOnclickListener {
            override fun danmuButtonClick() {
                detailDialog?.switchType(BottomShowType.TYPE_DANMU)
            }

            override fun danmuSwitchButtonClick(imageView: ImageView) {
                // The icon follows the current state of the scrolling comments: while they are
                // showing the close icon is set, otherwise the open icon.
                if (binding.machineView.isDanMuShowing()) {
                    imageView?.setImageResource(R.mipmap.gacha_icon_danmu_close)
                } else {
                    imageView?.setImageResource(R.mipmap.gacha_icon_danmu_open)
                }
            }

            override fun detailButtonClick() {
                StatisticsUtils.eventDefault(this@MachineActivity, TrackData.Gacha.clickDetails)
                detailDialog?.switchType(BottomShowType.TYPE_DETAIIL)
            }

            // Both the bottom bar and the title bar ask this to learn whether the detail has
            // loaded; machine stays null until onGetEggDetailSuccess runs.
            override fun onCheckMachineIsNull(): Boolean {
                return machine == null
            }

            override fun recommendButtonClick() {
                StatisticsUtils.eventDefault(this@MachineActivity, TrackData.Gacha.clickRecommend)
                detailDialog?.switchType(BottomShowType.TYPE_RECOMMEND)
            }

            override fun sendDanmuButtonClick(danmu: String) {
                // The typed text is sent as a comment on this machine. Nothing happens locally on
                // success, because onAddCommentSuccess is empty.
                mCommentPresenter.addComment(eggId, danmu)
            }

        })
        binding.machineTitleView.mMachineTitleViewOnClickListener = (object :
            MachineTitleViewOnClickListener {
            override fun onBackButtonClick() {
                AppActivityManager.getAppManager().finishActivity(this@MachineActivity)
            }

            override fun onCheckMachineIsNull(): Boolean {
                return machine == null
            }

            override fun onCustomerButtonOnClick() {
                DIntent.showCustServiceActivity(this@MachineActivity, null)
            }

            override fun onMatchButtonClick() {
                showMatchingDialog()
            }

            override fun onShareButtonClick() {
                shareMachine()
            }

        })
        binding.machineView.mMachineViewDiscountDialogActionListener = (object :
            MachineViewDiscountDialogActionListener {
            override fun showDiscountDialog(discountPay: Boolean) {
                showDiscountPayDialog(discountPay)
            }
        })
        binding.machineView.mMachineViewButtonOnClickListener = (object : MachineViewButtonOnClickListener {
            override fun buyButtonClick() {
                // The checks run in order and the first match wins. A logged-out user goes to the
                // login guide. If the detail is not loaded, a message dialog appears. If
                // isOpenMoreNow() is true, a notice appears saying purchase is not open yet; the
                // text depends on whether the machine is a reserve one. A discount machine opens
                // the discount pay dialog. Any other case starts the normal paid flow.
                if (UserSession.isLogin()) {
                    if (machine == null) {
                        DlgFragmentBuilder()
                            .setCenterMsg(resources.getString(R.string.get_egg_detail_success))
                            .showCancelBtn(false)
                            .showDialogFragment(this@MachineActivity)
                    } else if (machine?.isOpenMoreNow() == true) {
                        if (machine?.reserve == true) {
                            AlertDialogFragmentNew().showCancelBtn(false)
                                .setConfirmText("确定").setTitleTxt("提示")
                                .setCenterMsg("趣扭扭尚未开放预扭").showDialogFragment(this@MachineActivity)
                        } else {
                            AlertDialogFragmentNew().showCancelBtn(false)
                                .setConfirmText("确定").setTitleTxt("提示")
                                .setCenterMsg(
                                    "趣扭扭尚未开放购买\n开放时间" + TimeUtils.getTime(
                                        (machine?.open_time ?: 0L) * 1000L
                                    )
                                )
                                .showDialogFragment(this@MachineActivity)
                        }
                    } else if (machine?.is_discount == true) {
                        showDiscountPayDialog(false)
                    } else {
                        onPlayBtnClick(false)
                    }
                } else {
                    DIntent.showGuideLoginActivity(this@MachineActivity)
                }
            }

            override fun centerImageButtonClick() {
                StatisticsUtils.eventDefault(
                    this@MachineActivity,
                    TrackData.Gacha.clickEggMachinePaper
                )
                detailDialog?.switchType(BottomShowType.TYPE_DETAIIL)
            }

            override fun favoriteButtonClick() {
                // Position -1 marks the machine on this page rather than a row of the detail
                // dialog's list. The success callbacks check it to decide whether to update the
                // page's favorite button or an adapter row.
                if (machine?.is_favorite == true) {
                    mCollectionPresenter.cancelCollection(
                        eggId,
                        -1
                    )
                } else {
                    mCollectionPresenter.addCollection(
                        eggId,
                        -1
                    )
                }
            }

            override fun tryButtonClick() {
                // A trial needs at least one product to pick from, so a missing detail, missing
                // product list or empty list stops here with a toast.
                if (eggDetail == null || eggDetail?.products == null || eggDetail?.products?.size == 0) {
                    ToastUtils.showShortToast(resources.getString(R.string.get_test_egg_failed))
                    return
                }
                // With test = true this returns at once, so no payment starts. The result shown
                // below is built locally with count 0, and onBriviTixSuccess reduces it to one
                // random product.
                onPlayBtnClick(true)
                val briviTixResponseBean = BriviTixResponseBean()
                briviTixResponseBean.result = eggDetail?.products
                briviTixResponseBean.isTest = true
                briviTixResponseBean.isNeedShowRepickButton = false
                briviTixResponseBean.isForGuide = false
                briviTixResponseBean.mFromType = 1
                onBriviTixSuccess(briviTixResponseBean, 0)
            }

        })
    }

    /**
     * Held only as read from the intent.
     */
    private var discountBean: CutPriceResponseBean.DiscountsBean? = null
    /**
     * Starts at 0 and is passed as the user id into both MachinePayData builds.
     */
    private var userId: Long = 0
    /**
     * Last draw result, kept after onBriviTixSuccess has adjusted it and before the result screen
     * opens.
     */
    private var briviTixResult: BriviTixResponseBean? = null
    /**
     * Null until onGetCouponValidSuccess runs. Both pay dialogs pass whatever value is current
     * when they open.
     */
    private var couponValidList: CouponValidList? = null
    /**
     * Replaced with response.machine on every detail load. It is the same object as
     * eggDetail.machine, so both pay dialogs read the same price whichever path they use.
     */
    private var machine: Machine? = null
    /**
     * Starts true and is cleared the first time the rule is shown, so the rule check runs at most
     * once per activity instance even though the detail reloads on every resume.
     */
    private var ruleShown = true
    private var eggDetail: EggDetailResponseBean? = null
    /**
     * Created in initDetailDialog. Until then, every call through ?. on it is skipped.
     */
    private var detailDialog: MachineDetailBottomDialog? = null
    lateinit var mCommentPresenter: CommentPresenter
    lateinit var mShareGachaPresenter: ShareGachaContract.IPresenter
    lateinit var mCabinetCountPresenter: CabinetCountContract.IPresenter
    lateinit var mCollectionPresenter: CollectionPresenter

    private fun initPresenters() {
        mCommentPresenter = CommentPresenter(this, CommentModel())
        mShareGachaPresenter = ShareGachaPresenter(this, ShareGachaModel())
        mPresenter = TwistEggPresenter(this, BriviTixModel())
        mCouponPresenter = MeCouponPresenter(this, MeCouponModel())
        mRecommendMachinePresenter = RecommendMachinePresenter(this, RecommendMachineModel())
        mPostBlackPresenter = PostBlackPresenter(this, BlackListModel())
        mCabinetCountPresenter = CabinetCountPresenter(this, CabinetCountModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
    }

    /**
     * Comments, cabinet count and the coupons usable on this machine are requested once at start.
     * The machine detail is not requested here; it is fetched on each resume.
     */
    private fun loadInitialData() {
        mCommentPresenter.getComment(eggId, false)
        mCabinetCountPresenter.getCabinetCount()
        mCouponPresenter.obtainMachineCanCoupons(eggId, Machine.SOURCE_TYPE_DEFAULT)
    }

    fun scheduleRefresh() {
        // Posting to the view's queue defers the call until the view has been attached and laid
        // out, so observeWindowInsets sees a real window.
        binding.machineView.post(Runnable { binding.machineView.observeWindowInsets() })
    }

    private fun initPlaceholder() {}

    fun initExtras() {}

    fun initDetailDialog() {
        // The dialog reports user actions back through this listener. Each callback forwards to a
        // presenter, and the results come back through the matching IView methods further down.
        detailDialog = MachineDetailBottomDialog(this)
        detailDialog?.listener = (object : MachineDetailBottomDialogDataListener {
            override fun addCollection(machineId: Long, position: Int, sourceType: Int?) {
                // The sourceType argument is not forwarded for additions, while cancellations pass
                // it on.
                mCollectionPresenter.addCollection(machineId, position)
            }

            override fun cancelCollection(machineId: Long, position: Int, sourceType: Int?) {
                mCollectionPresenter.cancelCollection(machineId, position, sourceType)
            }

            override fun getComment(machineId: Long, isFirst: Boolean) {
                mCommentPresenter.getComment(machineId, isFirst)
            }

            override fun joinBlackList(userId: Long) {
                mPostBlackPresenter.joinBlackList(userId)
            }

            override fun loadingRecommendMachine() {
                // Recommendations are always requested for the current machine, and the result
                // arrives in getRecommendMachinesSuccess.
                mRecommendMachinePresenter.getRecommendMachines(eggId)
            }

        })
    }

    /**
     * Test runs return before any request is made; trial results are built by the caller instead.
     * Otherwise a single draw is requested through checkLoginThenPay.
     */
    fun onPlayBtnClick(test: Boolean, count: Int = 1) {
        val buyCount = 1
        if (test) {
            return
        }
        checkLoginThenPay(buyCount)
    }

    fun checkLoginThenPay(normalCount: Int) {
        // The coupon lookup runs inside the checkLogin callback. The request asks for coupons for
        // normalCount draws and flags whether the machine has a member rule. The response lands in
        // onGetMachinePayAvailableCouponsV2Success, which opens the pay dialog.
        GachaCheckUtils.checkLogin(this) {
            // 查询可用优惠券
            // 根据券召唤弹窗
            val request = MachinePayAvailableCouponsRequest(
                eggId, 1, null, normalCount,
                eggDetail?.machine?.memberRule != null
            )
            mCouponPresenter.getMachinePayAvailableCouponsV2(request)
        }
    }

    /**
     * Builds a new listener each call. Both the discount pay dialog and the coupon pay dialog use
     * it, so both lead into the same commit flow.
     */
    private fun getMachinePayClickListener() = object : MachinePayCommitListener {
        override fun onBriviTixDlgDismiss() {
            onPayDialogDismissed()
        }

        override fun onCommitClick(mMachinePayCommitInfo: MachinePayCommitInfo, mDialog: BaseDialogFragment) {
            // The purchase goes ahead only after privacy consent and then a phone-binding check,
            // and the pay dialog is dismissed first. The order is sent through a freshly created
            // DirectBuyPresenter whose request is handed to addDisposable. When that presenter
            // calls defaultPayment, the order is placed again through mPresenter with the returned
            // payment string. Either way, the result comes back to onBriviTixSuccess or
            // onBriviTixError.
            GachaCheckUtils.checkPrivacyAgree { isAgree: Boolean ->
                if (isAgree) {
                    GachaCheckUtils.checkUserBindMobile(machine?.reserve, this@MachineActivity, {
                        mDialog.dismissAllowingStateLoss()
                        val directBuyContractIView = object : DirectBuyContract.IAdapter {
                            override fun getDirectBuyPageView(): BaseView {
                                return this@MachineActivity
                            }

                            override fun defaultPayment(payment: String?) {
                                mPresenter.briviTixAfterObtainCoupon(
                                    eggId,
                                    BriviTixRequestBean(mMachinePayCommitInfo, payment),
                                    mMachinePayCommitInfo.couponV2
                                )
                            }

                            override fun onError(msg: String?) {
                            }
                        }
                        addDisposable(
                            DirectBuyPresenter(directBuyContractIView, DirectBuyModel())
                                .briviTix(
                                    eggId,
                                    BriviTixRequestBean(mMachinePayCommitInfo),
                                    mMachinePayCommitInfo.payType,
                                    mMachinePayCommitInfo.couponV2
                                )
                        )
                        onPayDialogDismissed()
                        // If the page below this one in the activity stack is a post detail, a
                        // related-purchase event is recorded. Any exception from the stack lookup
                        // is swallowed, so this statistic cannot break the purchase that has
                        // already been sent.
                        runCatching {
                            if (AppActivityManager.getAppManager()
                                    .isChildAtActivity(
                                        AppActivityManager.getAppManager().activityStackSize - 2,
                                        PostDetailActivity::class.java
                                    )
                            ) {
                                StatisticsUtils.circleRelateBuy("gacha", machine?.id?.toInt() ?: 0)
                            }
                        }
                    })
                }
            }
        }

    }

    fun showMatchingDialog() {
        // Does nothing when the machine is not loaded or has no mixture data.
        machine?.mixture?.let {
            MatchingDialogFragment().setMixture(it).showDialogFragment(this)
        }
    }

    fun onPayDialogDismissed() {}

    /**
     * Opens only after the detail has loaded. isDiscount picks the initial tab. The price comes
     * from eggDetail.machine, and the coupon type falls back to disallowed when the machine has
     * none. Confirming goes through the same commit listener as the normal pay dialog.
     */
    fun showDiscountPayDialog(isDiscount: Boolean) {
        if (machine == null) {
            return
        }
        val dialog = MachinePayDialogForDiscountDialog()
            .setSelectDiscountTab(isDiscount)
            .setEggDetail(eggDetail)
        val machinePayData = MachinePayData(
            eggDetail?.machine?.price ?: 0L,
            userId,
            null,
            couponValidList,
            machine?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW,
            true,
            CouponCondition(machine?.isAllowUseCommonCoupon(), null, eggId, 1),
            machine?.support_pay_channels,
            machine?.target_mini_pay,
            machine?.getRealAllowance(),
            machine?.isReserve(),
            eggDetail?.getMachineCatNumber(),
            machine?.memberRule
        )
        dialog.setMachinePayData(machinePayData)
            .setPayExtra(
                MachineRuleData(
                    GachaApplication.getInstance()?.isHuaweiNewbie == true,
                    machine?.getRatioRuleDescription(),
                    resources.getString(R.string.gacha_gacha_machine_tip_recycle_rule)
                )
            )
            .setOnPlayConfirmBtnClickListener(getMachinePayClickListener())
            .showIn(this)
    }

    fun showGuideOrRuleDialog() {
        // When the guide is due and the channel flag is not set, the guide dialogs are built
        // inside a post. This defers them until the machine view has been laid out and
        // getGuideTargetView can report where the highlight belongs. The try step opens first and
        // leads into the first-step dialog. Its play button runs a trial draw marked as a guide.
        if (GuideCheckUtils.showMachineGuide()) {
            if (GachaApplication.getInstance()?.isXiaomiChannel != true) {
                binding.machineView.post(Runnable {
                    val step2DialogFragment = MachineGuideFirstStepDialogFragment()
                    step2DialogFragment.setOnPlayGuideListener(object : OnPlayGuideListener {
                        override fun onClick() {
                            onPlayBtnClick(true)
                            val briviTixResponseBean = BriviTixResponseBean()
                            briviTixResponseBean.result = eggDetail?.products
                            briviTixResponseBean.isTest = true
                            briviTixResponseBean.isNeedShowRepickButton = false
                            briviTixResponseBean.isForGuide = true
                            briviTixResponseBean.mFromType = 1
                            onBriviTixSuccess(briviTixResponseBean, 0)
                        }
                    })
                    val viewPosition = binding.machineView.getGuideTargetView()
                    step2DialogFragment.setViewPosition(viewPosition)
                    MachineGuideTryStepDialogFragment()
                        .setType(MachineGuideType.Machine)
                        .setNextShowDialogFragment(step2DialogFragment)
                        .showDialogFragment(this@MachineActivity)
                    // Inside the guide branch the rule check runs after the guide dialogs have
                    // been shown, and the early return below skips the second call.
                    showRuleDialog()
                })
                return
            }
        }
        showRuleDialog()
    }

    fun showRuleDialog() {
        if (ruleShown) {
            // The ruleShown flag limits this check to the first successful detail load.
            GachaCheckUtils.checkHuaweiCheckGachaRule(getRatioRuleText(machine), null)
            ruleShown = false
        }
    }

    /**
     * A null or empty machine description gives only the standard ratio text. Otherwise the
     * description follows it after a blank line.
     */
    private fun getRatioRuleText(machine: Machine?): String {
        if (machine?.getDesc() == null || machine.getDesc() == "") {
            return resources.getString(R.string.gacha_machine_tip_ratio_description)
        }
        return (resources.getString(R.string.gacha_machine_tip_ratio_description) +
                "\n\n" +
                machine.getDesc())
    }

    fun updateMachineInfo(machine: Machine?) {
        // With title "X" and 12 products, the title becomes "X 全12款 ". Before the products have
        // loaded, only the title is used.
        val productCount = eggDetail?.products?.let { " 全" + it.size + "款 " } ?: ""
        val stringTitleWithCount = machine?.title + productCount
        TipSpanHelper.renderTextWithBadges(
            stringTitleWithCount,
            eggDetail?.machine?.memberRule,
            binding.machineInfoBinding.tvMachineTitle,
            eggDetail?.machine?.draw_lot_url
        )
        var originalPrice: Long = 0 // 原价
        val priceLabel = resources.getString(R.string.money_label)
        val curPriceStr: String
        val originalPriceStr: String
        val allowanceBean = machine?.getRealAllowance()
        // While an allowance is in progress, the allowance price is the current price and its
        // origin_price is shown struck through. If origin_price is null, that original price stays
        // 0. Otherwise only the machine price is shown, or 0 when the machine is null, and the
        // original-price part is empty.
        if (allowanceBean != null && allowanceBean.isAllowanceInProgress()) {
            val discountPrice: Long = machine?.getRealAllowance()?.price ?: 0L // 折扣价
            machine?.getRealAllowance()?.origin_price?.let { originalPrice = it }
            originalPriceStr = String.format(priceLabel, ConvertUtil.convertPrice(originalPrice) + " ") // 原价格
            curPriceStr = String.format(priceLabel, ConvertUtil.convertPrice(discountPrice) + " ")
        } else {
            curPriceStr = String.format(priceLabel, ConvertUtil.convertPrice(machine?.price ?: originalPrice) + " ")
            originalPriceStr = ""
        }
        val stockStr = " 库存 " + machine?.residue_quantity.toString() + " " //库存
        var openTimeStr = ""
        // The opening time shows only for a machine that is not a reserve one and whose
        // isOpenMoreNow() is true. In every other case the machine's predict_info is shown
        // instead, or nothing.
        if (machine != null && !machine.reserve && machine.isOpenMoreNow()) {
            openTimeStr = "开放购买时间: " + TimeUtils.getTimeBySecond(machine.open_time)
        } else {
            openTimeStr = machine?.predict_info ?: ""
        }
        val totalText = curPriceStr + " " + originalPriceStr + stockStr + openTimeStr
        // Each span is passed together with the substring it styles. The stock and opening-time
        // parts get a smaller size and their own colours, and the original price is struck through
        // and made smaller.
        binding.machineInfoBinding.tvPriceInfo.setText(
            GachaSpannableStringBuilder(totalText)
                .setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#999999")
                    ), stockStr
                )
                .setSpan(
                    AbsoluteSizeSpan(
                        resources.getDimension(R.dimen.textsize_12sp)
                            .toInt()
                    ), stockStr
                )
                .setSpan(
                    StrikethroughSpan(),
                    originalPriceStr
                )
                .setSpan(
                    AbsoluteSizeSpan(
                        resources.getDimension(R.dimen.textsize_12sp)
                            .toInt()
                    ),
                    originalPriceStr
                )
                .setSpan(
                    AbsoluteSizeSpan(
                        resources.getDimension(R.dimen.textsize_12sp)
                            .toInt()
                    ),
                    openTimeStr
                )
                .setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FF8924")
                    ),
                    openTimeStr
                )
                .build()
        )
        binding.machineInfoBinding.tipView.updateTip(
            machine?.reserve, machine?.is_box,
            machine?.is_share, machine?.is_bag, machine?.predict_info, false, null, null,
            machine?.getRealAllowance()?.isValidShowAllowanceInfo(),
            eggDetail?.getMachineEveryProductCountDes()
        )
    }

    /**
     * Both discount rows are hidden when the machine or its allowance is missing, or when the
     * allowance says its info should not be shown. Start and end times are in seconds and are
     * multiplied by 1000, and a null time is formatted as 0.
     */
    fun updateDiscountInfo(machine: Machine?) {
        val allowanceBean = machine?.getRealAllowance()
        if (machine == null || allowanceBean == null) {
            binding.machineInfoBinding.tvDiscountTitle.gone()
            binding.machineInfoBinding.tvDiscountTime.gone()
            return
        }
        if (allowanceBean.isValidShowAllowanceInfo()) {
            val timeStr = (TimeUtils.getTime(
                (allowanceBean.start_time ?: 0L) * 1000L,
                TimeUtils.DEFAULT_DATE_FORMAT8
            )
                    + " - "
                    + TimeUtils.getTime(
                (allowanceBean.end_time ?: 0L) * 1000L,
                TimeUtils.DEFAULT_DATE_FORMAT8
            )
                    + " ")
            binding.machineInfoBinding.tvDiscountTime.text = "折扣时间: $timeStr"
            binding.machineInfoBinding.tvDiscountTitle.text =
                "折扣价: " + ConvertUtil.convertPrice(allowanceBean.price ?: 0L)
            binding.machineInfoBinding.tvDiscountTitle.visible()
            binding.machineInfoBinding.tvDiscountTime.visible()
        } else {
            binding.machineInfoBinding.tvDiscountTitle.gone()
            binding.machineInfoBinding.tvDiscountTime.gone()
        }
    }

    fun shareMachine() {
        // Sharing starts only once the detail has loaded. The share statistic request is sent
        // straight away and does not wait for the share callback. The local machine here is taken
        // from eggDetail and shadows the field, while the poster callback reads the field through
        // this@MachineActivity.
        if (eggDetail != null && eggDetail?.machine != null) {
            val machine: Machine? = eggDetail?.machine
            WeChatUtils.share(
                this, MtaShareTpye.Common, getString(R.string.share_tip),
                machine?.share_data, false, false
            ) {
                val current = this@MachineActivity.machine
                val fragment = PosterFragment<PosterMachineDataInfo>().setData(
                    PosterOriginData(
                        PosterShowPage.Page_Gacha,
                        PosterMachineDataInfo(current?.head, current?.title, current?.id, 1)
                    )
                )
                fragment.showDialogFragment(this@MachineActivity)
            }
            mShareGachaPresenter.shareGacha(ShareGachaRequest(machine?.id, null, 1))
        }
    }

    fun updateMixtureButton(machine: Machine?) {
        val isShow = machine?.mixture != null
        // Visibility is set from whether mixture data exists, the same condition
        // showMatchingDialog checks.
        binding.machineTitleView.setBackVisible(isShow)
    }

    fun updateTitleView(machine: Machine?) {
        binding.machineTitleView.updateShareIcon(machine)
    }

    /**
     * State is stored before any view is updated, because the update methods and later click
     * handlers read eggDetail and machine. The guide or rule check runs last, after the views hold
     * the new data.
     */
    override fun onGetEggDetailSuccess(response: EggDetailResponseBean) {
        eggDetail = response
        machine = response.machine
        detailDialog?.setDetailBean(response)
        binding.machineView.setData(response)
        binding.machineView.setProductClickListener(object : IImageListClickListener {
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>) {
                IWHelper.show(mClickImage, mapping, mUris)

            }
        })
        updateTitleView(machine)
        updateMachineInfo(machine)
        updateDiscountInfo(machine)
        updateMixtureButton(machine)
        binding.machineBottomView.setData(machine)
        showGuideOrRuleDialog()
    }

    override fun onGetCommentSuccess(
        commentResponseBean: CommentResponseBean,
        isFirst: Boolean
    ) {
        // The first page of comments is appended on its own; every later response replaces the
        // dialog's comments through setComments.
        if (isFirst) {
            //第一次来单独刷新
            detailDialog?.appendComments(commentResponseBean, isFirst)
        } else {
            val comments = commentResponseBean.comments
            detailDialog?.setComments(commentResponseBean)
        }
    }

    override fun onAddCommentSuccess(content: String) {

    }

    override fun onGetCabinetCountSuccess(count: CabinetCount) {

    }

    override fun onBriviTixSuccess(briviTixResponseBean: BriviTixResponseBean, count: Int) {
        TLog.d(TAG, "onBriviTixSuccess=$briviTixResponseBean")
        // A count of 0 marks a trial. Its result holds the whole product list, which is cut down
        // to one random product. With 5 products, nextInt(5) returns a value from 0 to 4, and a 3
        // leaves only the fourth product. An empty or null list is left as it is.
        if (count == 0) {
            if ((briviTixResponseBean.result?.size ?: 0) > 0) {
                val shownProducts = ArrayList<EggDetailResponseBean.ProductsBean>()
                val random = Random()
                val totalCount = briviTixResponseBean.result?.size ?: 0
                val index = random.nextInt(totalCount)
                if (totalCount != 0 && index >= 0 && index < totalCount) {
                    val productsBean = briviTixResponseBean.result?.get(index)
                    if (productsBean != null) {
                        shownProducts.add(productsBean)
                    }
                }
                briviTixResponseBean.result = shownProducts
            }
        }
        briviTixResult = briviTixResponseBean
        // Paid draws record a purchase event with the count and the machine price. Trials record
        // the try events instead, and both are skipped while the machine has not loaded.
        if (count != 0) {
            if (machine != null) {
                StatisticsUtils.eventProductBuy(
                    applicationContext,
                    count,
                    machine?.price ?: 0L,
                    MtaTargetType.PAGE_NIUDAN
                )
            }
        } else {
            if (machine != null) {
                StatisticsUtils.eventTwistEggTryOne(
                    applicationContext,
                    eggId.toInt(),
                    1,
                    machine?.price ?: 0L
                )
                StatisticsUtils.eventDefault(this, TrackData.Gacha.haveATry)
            }
        }
        if (briviTixResult != null) {
            // Every result screen opened from here carries source type 1, the current machine id
            // and the repick flag set to true. The notification type is the reservation one for a
            // reserve machine and the buy one otherwise.
            briviTixResult?.mFromType = 1
            briviTixResult?.mMachineId = machine?.id
            briviTixResult?.mNotificationType =
                if (machine?.reserve == true) BottomNotificationType.TYPE_MACHINE_RESERVATION
                else BottomNotificationType.TYPE_MACHINE_BUY
            briviTixResult?.isNeedShowRepickButton = true
            DIntent.showEggResultActivity(this, briviTixResult)
        } else {
            ToastUtils.showShortToast("商品结果为空的")
        }
    }

    override fun onGetCommentRaritiesSuccess(
        mCommentRarities: CommentRarities,
        isFirst: Boolean
    ) {

    }

    override fun onJudgeIsInBlackListSuccess(userRelationResponse: UserRelationResponse) {
        super.onJudgeIsInBlackListSuccess(userRelationResponse)
    }

    override fun getBlackListSuccess(blackList: BlackList, isRefresh: Boolean) {
        super.getBlackListSuccess(blackList, isRefresh)
    }

    override fun getRecommendMachinesSuccess(mList: List<MultiItemEntity>) {
        detailDialog?.setRecommendMachines(mList)
    }

    override fun onGetMeCouponSuccess(
        responseBean: CouponResponseBean,
        isLoadMore: Boolean,
        tag: Int
    ) {

    }

    override fun onGetCollectionSuccess(
        collectionResponseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {
    }

    override fun onGetCollDialogDataSuccess(data: CollectDialogData) {

    }

    override fun onGetMeTotalCouponSuccess(
        meBean: CouponResponseBean,
        storeCoupons: StoreCouponsResponse?,
        tag: Int
    ) {
        super.onGetMeTotalCouponSuccess(meBean, storeCoupons, tag)
    }

    override fun onGetCouponValidSuccess(couponValidList: CouponValidList) {
        // Stored for the next pay dialog rather than shown right away.
        this.couponValidList = couponValidList
    }

    override fun obtainMachineCanCouponsSuccess(mCouponResponseBean: CouponV2Response) {
        super.obtainMachineCanCouponsSuccess(mCouponResponseBean)
        // The coupons usable on this machine are requested at start and shown on the machine view.
        binding.machineView.setCoupons(mCouponResponseBean.coupons)
    }

    override fun onSuccessChangeNickName() {
        super.onSuccessChangeNickName()
    }

    override fun onSuccessChangeImage() {
        super.onSuccessChangeImage()
    }

    override fun onBindWeichatSuccess() {
        super.onBindWeichatSuccess()
    }

    override fun onClick(v: View?) {

    }

    override fun getTrackPageName(): String = "新版趣扭扭详情"
    public override fun getPageView(): View = binding.root

    override fun onCouponSelectionGroupV2Success(response: CouponSelectionGroupV2) {
        super.onCouponSelectionGroupV2Success(response)
    }

    override fun deleteBlackSuccess() {

    }

    override fun joinBlackListSuccess(eggId: Long?) {
        ToastUtils.show(this, getString(R.string.black_join_success))
    }

    override fun onGetBraleLiaV2CouponsAndObtainCouponsSuccess(bean: BraleLiaV2CouponsResponse) {
        super.onGetBraleLiaV2CouponsAndObtainCouponsSuccess(bean)
    }

    override fun onGetBraleLiaV2MeAvailableCouponsSuccess(bean: CouponResponseBean) {
        super.onGetBraleLiaV2MeAvailableCouponsSuccess(bean)
    }

    override fun onGetCouponValidSuccess(bean: CouponV2PayAvailableCouponsResponse) {
        super.onGetCouponValidSuccess(bean)
    }

    override fun onGetMeCouponSuccess(
        bean: CouponV2Response,
        isLoadReFresh: Boolean,
        tag: Int
    ) {
        super.onGetMeCouponSuccess(bean, isLoadReFresh, tag)
    }

    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        super.onGetMachinePayAvailableCouponsV2Success(response)
        // Opened once the available coupons are back. It carries the rule text, the pay data built
        // from the loaded machine (price 0 and coupons disallowed when it is missing) and the
        // coupon response. Confirming leads into the shared commit flow.
        BriviTixDlgFragment()
            .setPayerInfo(
                MachineRuleData(
                    GachaApplication.getInstance()?.isHuaweiNewbie == true,
                    machine?.getRatioRuleDescription(),
                    resources.getString(R.string.gacha_gacha_machine_tip_recycle_rule)
                )
            )
            .setMachinePayData(
                MachinePayData(
                    machine?.price ?: 0L, userId, null, couponValidList,
                    machine?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW, true,
                    CouponCondition(machine?.isAllowUseCommonCoupon(), null, eggId, 1),
                    machine?.support_pay_channels, machine?.target_mini_pay,
                    machine?.getRealAllowance(), machine?.isReserve(), eggDetail?.getMachineCatNumber(), machine?.memberRule
                ), response
            )
            .setOnDismissListener2(object : BaseDialogFragment.OnDismissListener {
                override fun onDismiss() {
                }
            })
            .setOnPlayConfirmBtnClickListener(getMachinePayClickListener())
            .showBriviTixDialog(this)
    }

    override fun onGetEggZsBankOrderSuccess(bean: GetEggZsBankOrderResponseBean) {
        super.onGetEggZsBankOrderSuccess(bean)
    }

    override fun onQueryZsOrderState(bean: QueryZsBankOrderStateResponseBean) {
        super.onQueryZsOrderState(bean)
    }

    override fun initInsetsAdaptation() {
        // Only the title bar takes the top system-bar inset and only the bottom bar takes the
        // bottom one, so the root and the machine view can draw behind the bars.
        applySystemBarInsets(binding.root, applyTop = false, applyBottom = false)
        applySystemBarInsets(binding.machineTitleView, applyTop = true, applyBottom = false)
        applySystemBarInsets(
            binding.machineBottomView,
            applyTop = false,
            applyBottom = true
        )
    }

    override fun onAddCollectionSuccess(position: Int) {
        // Position -1 is the page's own machine: its flag and button are updated, and a
        // MachineFavoriteEvent goes out on RxBus so other subscribers can follow, with id 0 when
        // the machine is missing. Any other position refers to a row in the detail dialog's
        // adapter.
        if (position == -1) {
            machine?.is_favorite = true
            binding.machineView.setFavorite(machine?.is_favorite)
            RxBus.getDefault()?.post(
                MachineFavoriteEvent(
                    true,
                    machine?.id ?: 0L
                )
            )
        } else {
            detailDialog?.adapter?.favorite(this, position)
        }
        ToastUtils.show(this, getString(R.string.collection_success))
    }

    override fun onCancelCollectionSuccess(position: Int) {
        // This mirrors the add case: -1 clears the page machine's flag and broadcasts the removal,
        // and other positions update the dialog row.
        if (position == -1) {
            machine?.is_favorite = false
            binding.machineView.setFavorite(machine?.is_favorite)
            RxBus.getDefault()?.post(
                MachineFavoriteEvent(
                    false,
                    machine?.id ?: 0L
                )
            )
        } else {
            detailDialog?.adapter?.favorite(this, position)
        }
        ToastUtils.show(this, getString(R.string.cancel_collection_success))
    }

    override fun onAddRecommendCollectionSuccess(position: Int) {
        detailDialog?.favorite(position)
    }

    override fun onCancelRecommenCollectionSuccess(position: Int) {
        detailDialog?.unFavorite(position)
    }

    override fun onBriviTixError(errorCode: Int, message: String?) {
        super.onBriviTixError(errorCode, message)
        // A null message gets only the base handling. A message with the insufficient-balance text
        // opens a dialog that leads to recharge, and any other message is shown as it is.
        if (message != null) {
            if (message.contains("余额不足")) {
                DlgFragmentBuilder()
                    .setCenterMsg(resources.getString(R.string.balance_not_enough_go_pay))
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onCancelBtnClick(dialog: BaseDialogFragment) {}
                        override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                            DIntent.showRechargeActivity(this@MachineActivity)
                        }
                    })
                    .showDialogFragment(this)
            } else {
                showMsgDlg(message)
            }
        }
    }

    override fun isImmersionBarEnabled(): Boolean = true

    public override fun onResume() {
        super.onResume()
        binding.machineTitleView.refreshBalance()
        // The detail is fetched again on every resume, so price, stock and favorite state are
        // refreshed after returning from other pages. Each response runs the full update in
        // onGetEggDetailSuccess again.
        mPresenter.getEggDetail(eggId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
    }
}
