/*
 * Shows one blind-box machine screen. It reads the machine id from the intent, asks the presenters
 * for the machine detail, comments, coupons and exchange progress, and renders each result as its
 * view callback arrives. The latest detail is cached in machineDetail together with its box_id, so
 * later reloads ask for the same box, while a left scroll asks without one. Data reloads on every
 * resume after the first and on a successful purchase event from RxBus, and a select event can
 * close the screen. Most click handlers wait for a loaded machine, and a first-visit guide runs a
 * try step built from a rewritten copy of the detail.
 */
package cc.topop.gacha.ui.machine.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaBuyResultSuccessEvent
import cc.topop.gacha.bean.local.BraleLiaSelectEvent
import cc.topop.gacha.bean.local.BraleLiaTryController
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.IntentBoxTipRule
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.KeyBoardUtils as GachaKeyBoardUtils
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityBraleLiaV3Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.fragment.PosterFragment
import cc.topop.gacha.ui.bradelia.fragment.PosterShowPage
import cc.topop.gacha.ui.machine.interface_.BraleLiaV3ContentCellOnclickListener
import cc.topop.gacha.ui.machine.interface_.BraleLiaV3ViewButtonOnclickListener
import cc.topop.gacha.ui.machine.interface_.MachineTitleViewOnClickListener
import cc.topop.gacha.ui.bralelia.BraleLiaDetailAndCommentDialogFragment
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCommentContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract
import cc.topop.gacha.ui.bralelia.view.LeftScrollListener
import cc.topop.gacha.ui.bralelia.view.BraleLiaBaseActivity
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.brivitix.view.fragment.MatchingDialogFragment
import cc.topop.gacha.ui.share.contract.ShareGachaContract
import cc.topop.gacha.ui.widget.guide.machineguide.enem.MachineGuideType
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.BraleLiaGuideFirstStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideStepBaseDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideTryStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnGuideDismissListener
import cc.topop.gacha.ui.widget.guide.machineguide.utils.GuideCheckUtils
import app.bralelia.presenter.BraleLiaCommentPresenter
import app.bralelia.presenter.BraleLiaPresenter
import app.bralelia.presenter.BraleLiaProgressPresenter
import app.bralelia.model.BraleLiaCommentModel
import app.bralelia.model.BraleLiaModel
import app.bralelia.model.BraleLiaProgressModel
import app.poster.data.PosterMachineDataInfo
import app.poster.data.PosterOriginData
import app.share.ShareGachaPresenter
import share.ShareGachaModel
import presenter2.MeCouponPresenter
import app.coupon.model.MeCouponModel
import app.common.ui.TipSpanHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the view for five presenters at once. Each presenter is created in initPresenters with
 * this activity as its view, so their replies arrive in the overrides below.
 */
class BraleLiaV3Activity : BaseActivity(), BraleLiaContract.IBraleLiaView, ShareGachaContract.IView,
    BraleLiaInterface,BraleLiaCommentContract.IView, BraleLiaProgressContract.IView,MeCouponContract.IView  {

    /**
     * All five presenter fields are lateinit and are assigned in initPresenters during init. The
     * listeners set up before that only touch them when a click or scroll happens, which is after
     * init has returned.
     */
    lateinit var mPresenter: BraleLiaContract.IBraleLiaPresenter
    lateinit var mProgressPresenter: BraleLiaProgressContract.IPresenter
    lateinit var mCommentPresenter: BraleLiaCommentContract.IPresenter
    lateinit var mShareGachaPresenter: ShareGachaContract.IPresenter
    lateinit var mCouponPresenter: MeCouponContract.IPresenter
    /**
     * init replaces this default with the intent extra, and a missing extra gives 0, not 1.
     */
    var machineId = 1L
    /**
     * When true, the cat layout is hidden: updateDanmuState calls hideDanmu for true and showDanmu
     * for false.
     */
    private var danmuOn = false

    /**
     * Null until the first machine load. After that, each reloadPageData asks for this same box,
     * while onLeftScrollStart asks with null.
     */
    private var box_id: Long? = null
    /**
     * Latest detail from getMangHeMachine. It stays null until the first load, which is why the
     * click handlers return early when there is no machine.
     */
    var machineDetail: MangHeBoxDetailResponse? = null


    private var keyBoardUtils: GachaKeyBoardUtils? = null

    private var machineCommentList: ArrayList<MachineComment>? = null

    /**
     * Lets onResume skip the reload on the first resume, because init has already requested the
     * data.
     */
    private var isFirst = true


    var buyResultDisposable: Disposable? = null

    var selectEventDisposable: Disposable? = null


    /**
     * One-shot flags: the rule check and the view statistic each run only on the first successful
     * machine load, not on reloads.
     */
    private var ratioTip = true
    private var ratioType = true


    /**
     * Inflated on first access, for example from getPageView. NONE skips locking, which holds as
     * long as only the main thread reads it.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (Activity)")
        ActivityBraleLiaV3Binding.inflate(layoutInflater)
    }
    private val binding get() = bindingLazy

    /**
     * Once the guide is dismissed, this clears the try data that updateTryData seeded into
     * BraleLiaTryController.
     */
    class GuideDismissListener : OnGuideDismissListener {
        override fun onDismiss() {
            BraleLiaTryController.destroyData()
        }
    }

    private fun showMatchingDialog() {
        // Does nothing when the machine has no mixture. updateMixtureButton hides the match button
        // in that case.
        machineDetail?.machine?.mixture?.let { mixture ->
            MatchingDialogFragment().setMixture(mixture)
                .showDialogFragment(this)
        }
    }

    private fun scheduleCatViewRefresh() {
        val activity = this
        // Posting defers the adjustment until after the view has been laid out, because init runs
        // before the first layout pass.
        activity.binding.braleLiaView.post { refreshCatView(activity) }
    }

    private fun refreshCatView(activity: BraleLiaV3Activity) {
        activity.binding.braleLiaView.adjustTranslationY()
    }

    private fun readMachineIdExtra() {
        // The extra is read as an Int and widened to Long, and an absent extra yields 0.
        machineId = intent.getIntExtra("machine_id", 0).toLong()
    }

    /**
     * Each presenter gets this activity as its view and a fresh model. They must exist before
     * reloadPageData, which init calls right after.
     */
    private fun initPresenters() {
        mPresenter = BraleLiaPresenter(this, BraleLiaModel())
        mProgressPresenter = BraleLiaProgressPresenter(this, BraleLiaProgressModel())
        mCommentPresenter = BraleLiaCommentPresenter(this, BraleLiaCommentModel())
        mShareGachaPresenter = ShareGachaPresenter(this, ShareGachaModel())
        mCouponPresenter = MeCouponPresenter(this, MeCouponModel())
    }

    private fun initNoop() {
    }

    /**
     * Wires the title bar, product images, left scroll, cell taps and favorite button. The
     * callbacks read machineDetail at click time, so they use the latest load.
     */
    private fun initListeners() {
        binding.machineTitleView.mMachineTitleViewOnClickListener = object : MachineTitleViewOnClickListener{
            override fun onBackButtonClick() {
                AppActivityManager.getAppManager().finishActivity(this@BraleLiaV3Activity)
            }

            // True until a load has set machineDetail with a machine in it.
            override fun onCheckMachineIsNull(): Boolean = machineDetail?.machine == null

            override fun onCustomerButtonOnClick() {
                DIntent.showCustServiceActivity(this@BraleLiaV3Activity,null)
            }

            override fun onMatchButtonClick() {
                showMatchingDialog()
            }

            override fun onShareButtonClick() {
                shareMachine()
            }

        }
        binding.braleLiaView.setProductClickListener(object :IImageListClickListener{
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>) {
                iWHelper.show(mClickImage,mapping,mUris)
            }

        })

        binding.braleLiaView.mLeftScrollListener = object : LeftScrollListener {

            override fun onLeftOutEnd() {}

            // Of the scroll phases, only the start of a left scroll-out does any work: it
            // refetches the machine without a box id.
            override fun onLeftOutStart() = onLeftScrollStart()

            override fun onRightInEnd() {}

            override fun onRightInStart() {}

            override fun onScrollError() {}

        }

        binding.braleLiaView.mBraleLiaV3ContentCellOnclickListener = object :BraleLiaV3ContentCellOnclickListener{
            override fun onCellItemClick(response: MangHeBoxDetailResponse, item: BoxCell) {
                // The cell screen is opened only from inside checkLogin's callback.
                GachaCheckUtils.checkLogin(this@BraleLiaV3Activity){
                    // The intent data comes from the response given to the click, except
                    // matchingRuleDesc, which buildRatioTip reads from machineDetail. A missing
                    // price becomes 0 and a missing coupon type becomes disallowed. isLastBox is
                    // true only when exactly one cell has sale status: cells on sale, sold, sold
                    // give true, while two on sale, none on sale or no cell list give false.
                    DIntent.showBraleLiaCellActivity(this@BraleLiaV3Activity,
                        BoxCellIntentData(response?.machine?.id,
                            response?.machine?.cell_image, response?.machine?.name, response?.machine?.box_id,
                            item.id, response?.machine?.end_time,
                            MachinePayDataForBox(
                                response?.machine?.price ?: 0L,
                                0L,
                                allowCouponType = response?.machine?.allow_coupon_type
                                    ?: AllowCouponType.TYPE_COUPON_DISALLOW,
                                isSelectCoupon = true,
                                couponCondition = CouponCondition(response?.machine?.allow_coupon_type?.isAllowUseCommonCoupon(),
                                    id = response?.machine?.id),
                                support_pay_channels = response?.machine?.support_pay_channels,
                                miniTargetUri = response?.machine?.target_mini_pay,
                                allowanceBean = response?.machine?.realAllowance,
                                matchingRuleDesc = buildRatioTip(),
                                recycleRuleDesc = buildRateDescription(response),
                                reserve = response?.machine?.is_reserve,
                                catNumberStr = response?.machine?.costCatNumberString,
                                memberRule = response?.machine?.memberRule
                            ),
                            isLastBox = response?.machine?.cell?.count { cell ->
                                cell.status == CellStatus.BoxCellStatusSale
                            } == 1,
                            boxTipsRule = IntentBoxTipRule(response?.tips_rule, response?.machine?.allow_tips_card ?: false,response?.machine?.allow_display_card ?: false),
                            memberRule = response?.machine?.memberRule

                        ))
                }

            }

        }

        binding.braleLiaView.mBraleLiaV3ViewButtonOnClickListener = object :BraleLiaV3ViewButtonOnclickListener{
            override fun favoriteButtonClick() {

                // The cached is_favorite flag decides between the add and delete requests. The
                // success callbacks then flip that flag for the next tap.
                if (machineDetail?.machine?.is_favorite == true) {
                    mPresenter.mangHeMachineIdFavoriteDelete(machineId)

                } else {
                    mPresenter.mangHeMachineIdFavorite(machineId)

                }
            }

        }

    }

    /**
     * Asks for the machine at the cached box_id, the comments (with false as the second argument)
     * and the coupons. The coupon request passes 16, the same value used for the share request and
     * the poster.
     */
    private fun reloadPageData() {
        mPresenter.getMangHeMachine(machineId, box_id)
        mCommentPresenter.getBraleLiaComments(machineId, false)
        mCouponPresenter.obtainMachineCanCoupons(machineId, 16)
    }

    private fun shareMachine() {
        val mMachine = machineDetail?.machine
        // The trailing lambda shows the poster dialog when WeChatUtils invokes it. The share
        // report below is sent right away and does not wait for that callback.
        WeChatUtils.share(
            this, MtaShareTpye.Common, getString(R.string.share_tip), mMachine?.share_data,
            false,
            false
        ) { showPosterDialog(this) }
        val request = ShareGachaRequest(mMachine?.id, source_type = 16)
        mShareGachaPresenter.shareGacha(request)
    }


    private fun showPosterDialog(activity: BraleLiaV3Activity) {
        // Fills the poster from the cached detail's cover, name and id, and null fields are passed
        // on as null.
        PosterFragment<Any>().setData(
            PosterOriginData(
                PosterShowPage.Page_Box, PosterMachineDataInfo(
                    coverImage = activity.machineDetail?.machine?.cover_image,
                    productName = activity.machineDetail?.machine?.name,
                    sourceId = activity.machineDetail?.machine?.id,
                    sourceType = 16
                )
            )
        )
            .showDialogFragment(activity)
    }

    private fun showFirstGuide(activity: BraleLiaV3Activity){
        // Needs both a loaded detail and the cat view layout for positioning, otherwise no guide
        // shows. The try step is shown first and hands over to the first step, whose dismiss
        // clears the try data.
        if(machineDetail != null){
            val mView = activity.binding.braleLiaView.catViewLayout
            mView?.let { mmView ->

                val firstStepDialogFragment: MachineGuideStepBaseDialogFragment = BraleLiaGuideFirstStepDialogFragment()
                    .setDetailData(updateTryData(machineDetail!!))
                    .setType(
                        MachineGuideType.BraleLia
                    )
                    .setOnGuideDismissListener(GuideDismissListener())
                    .setViewPosition(mmView)

                val tryGuidDialog = MachineGuideTryStepDialogFragment()
                    .setNextShowDialogFragment(firstStepDialogFragment).setType(MachineGuideType.BraleLia)


                tryGuidDialog.showDialogFragment(activity)


            }

        }


    }

    /**
     * The cells are rewritten in a copy of the response, which is returned, so the cached and
     * displayed detail keep their own cells. The copy goes through JSON, which keeps every field
     * (copy() would leave out price and newer_price and throws on a field the server left out).
     * BraleLiaTryController is seeded before the rewrite.
     */
    fun updateTryData(mMangHeBoxDetailResponse: MangHeBoxDetailResponse):MangHeBoxDetailResponse {
        BraleLiaTryController.initTryData(mMangHeBoxDetailResponse)
        // Nothing adds to this list here, so every cell in the copy ends with sale status,
        // whatever its status in the response.
        val mCellIdList = mutableListOf<Any?>()
        val tryDetail = Constants.GLOBAL_GSON.run { fromJson(toJson(mMangHeBoxDetailResponse), MangHeBoxDetailResponse::class.java) }
        tryDetail.machine?.let {
           // map is used only for its effect on each cell, and its result list is dropped.
           it.cell?.map { cell ->
                if(mCellIdList.contains(cell.id)){
                    cell.status = CellStatus.BoxCellStatusSold
                }else{
                    cell.status = CellStatus.BoxCellStatusSale
                }
            }
        }
        return tryDetail
    }

    /**
     * Sets up the danmu toggle, the keyboard-driven comment input and the dialog links. The first
     * updateDanmuState call shows the cat layout, since danmuOn starts false.
     */
    private fun bindClickListeners() {
        binding.ivDanmuSwitch.setOnClickListener {
            danmuOn = !danmuOn
            updateDanmuState()
        }
        updateDanmuState()
        keyBoardUtils = GachaKeyBoardUtils(this)
        keyBoardUtils?.addSoftKeyboardChangedListener(object :
            GachaKeyBoardUtils.OnSoftKeyboardStateChangedListener {
            override fun OnSoftKeyboardStateChanged(
                softKeywardShow: Boolean,
                keywardHeight: Int
            ) {
                // With the keyboard up, the input bar is lifted by the keyboard height plus dp_10.
                // For example, an 800 px keyboard and a 30 px dp_10 give an 830 px bottom margin,
                // and the mask then covers the page.
                if (softKeywardShow) {
                    binding.clCommentTipLayout.visibility = View.GONE
                    binding.clCommentInputLayout.visibility = View.VISIBLE
                    // The cast assumes the input layout sits in a ConstraintLayout. The params are
                    // assigned back so that the new margin takes effect.
                    val layoutParams = binding.clCommentInputLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin =
                        keywardHeight + resources.getDimension(R.dimen.dp_10).toInt()
                    binding.clCommentInputLayout.layoutParams = layoutParams
                    binding.vMask.visibility = View.VISIBLE

                } else {
                    binding.clCommentTipLayout.visibility = View.VISIBLE
                    binding.clCommentInputLayout.visibility = View.GONE
                    binding.vMask.visibility = View.GONE
                }
            }
        })
        // Tapping the mask closes the keyboard, which makes the listener above swap back to the
        // tip bar.
        binding.vMask.setOnClickListener {
            SystemUtils.hideSoftInput(binding.etComment)
        }
        binding.tvComment.setOnClickListener {
            binding.clCommentTipLayout.visibility = View.GONE
            binding.clCommentInputLayout.visibility = View.VISIBLE
            SystemUtils.showKeyBoard(binding.etComment)
        }
        binding.tvSend.setOnClickListener(View.OnClickListener {
            // Sending needs a loaded machine and text that isn't empty. The text is compared
            // untrimmed, so text of only spaces is sent.
            if (machineDetail?.machine == null) return@OnClickListener
            val text = binding.etComment.text
            if (text == null || "" == text.toString()) {
                ToastUtils.showShortToast("请输入内容")
                return@OnClickListener
            }
            mCommentPresenter.addBraleLiaComment(machineId, AddCommentRequestBean(text.toString()))
        })
        // The count opens the detail-and-comment dialog on tab 1, while both detail tip views
        // below open it on tab 0.
        binding.tvDanmuCountShow.setOnClickListener {
            if (machineDetail?.machine == null) return@setOnClickListener
            BraleLiaDetailAndCommentDialogFragment().withBoxDetail(machineDetail)
                .withSelectedTab(1).showDialogFragment(this@BraleLiaV3Activity)
        }
        val listener = View.OnClickListener {
            if (machineDetail?.machine == null) return@OnClickListener
            BraleLiaDetailAndCommentDialogFragment().withBoxDetail(machineDetail)
                .withSelectedTab(0).showDialogFragment(this@BraleLiaV3Activity)
        }
        binding.tvDetailTip.setOnClickListener(listener)
        binding.ivDetailTip.setOnClickListener(listener)
    }

    /**
     * Supplies the cat view's bitmap for BraleLiaInterface, and it may be null.
     */
    override fun getCatViewBitmap(): Bitmap? {
        return binding.braleLiaView.catContentBitmap
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getPageView(): View {
        // Reading binding.root inflates the lazy binding if nothing has done so yet.
        return binding.root
    }

    /**
     * Both subscriptions keep their Disposable from onSubscribe so that onDestroy can dispose
     * them. Errors and completion are ignored, and under RxJava an error still ends that
     * subscription.
     */
    private fun subscribeRxEvents() {

        RxBus.getDefault()
            ?.toObservable(BraleLiaBuyResultSuccessEvent::class.java)
            ?.subscribe(object : Observer<BraleLiaBuyResultSuccessEvent> {
                override fun onSubscribe(d: Disposable) {
                    buyResultDisposable = d
                }

                override fun onNext(event: BraleLiaBuyResultSuccessEvent) {
                    // A successful purchase reloads the machine, comments and coupons, so sold
                    // cells and coupons refresh. Events reporting failure are ignored.
                    if (event.success) {
                        reloadPageData()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        RxBus.getDefault()
            ?.toObservable(BraleLiaSelectEvent::class.java)
            ?.subscribe(object : Observer<BraleLiaSelectEvent> {
                override fun onSubscribe(d: Disposable) {
                    selectEventDisposable = d
                }

                // This finishes activities of the BraleLiaBaseActivity class through the app
                // manager, not necessarily this one.
                override fun onNext(event: BraleLiaSelectEvent) {
                    if (event.isFinishBraleLiaPage) {
                        AppActivityManager.getAppManager()
                            .finishActivity(BraleLiaBaseActivity::class.java)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Pushes the title bar below the status bar, since the page runs with the immersion bar
     * enabled. Params of any other type leave the margin unchanged.
     */
    private fun applyStatusBarPadding() {
        val params = binding.machineTitleView.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            params.topMargin = SystemUtils.getStatusBarHeight(this)
        }
    }

    /**
     * The id is read before the first request, and the presenters are created just before
     * reloadPageData uses them. The cat view refresh is posted last, after the views are wired.
     */
    override fun init(savedInstanceState: Bundle?) {
        applyStatusBarPadding()

        readMachineIdExtra()
        initListeners()
        initPresenters()
        reloadPageData()
        subscribeRxEvents()
        initNoop()
        bindClickListeners()
        scheduleCatViewRefresh()

    }

    override fun isImmersionBarEnabled(): Boolean = true

    private fun scheduleGuide() {
        // The 200 ms delay lets the cat content lay out before the guide takes its position. With
        // no cat content view, nothing is scheduled.
        binding.braleLiaView.catContentView?.postDelayed({ showFirstGuide(this@BraleLiaV3Activity) }, 200)
    }

    private fun onLeftScrollStart() {
        // Passes null instead of the cached box_id. The reply then replaces box_id, so later
        // reloads follow the box it returns.
        mPresenter.getMangHeMachine(machineId, null)
    }

    private fun updateDanmuState() {
        // hideDanmu and showDanmu also set the flag themselves, so the flag matches the view even
        // when either is called directly.
        if (danmuOn) {
            hideDanmu()
        } else {
            showDanmu()
        }
    }


    override fun obtainGachaMachineCouponSuccess(bean: CouponObtainResponse?, type: Int?) {
        super.obtainGachaMachineCouponSuccess(bean, type)
    }

    override fun obtainMachineCanCouponsSuccess(mCouponResponseBean: CouponV2Response) {
        super.obtainMachineCanCouponsSuccess(mCouponResponseBean)
        // The coupons from reloadPageData's obtainMachineCanCoupons request are handed to the
        // machine view.
        binding.braleLiaView.setCoupons(mCouponResponseBean.coupons)
    }

    override fun onAddBraleLiaCommentSuccess(mMachineComment: MachineComment) {
        // Clears the input and refetches the comments so that the new one is stored. Hiding the
        // keyboard also swaps the bar back to the tip layout.
        SystemUtils.hideSoftInput(binding.etComment)
        ToastUtils.showShortToast("弹幕发送成功")
        binding.etComment.setText("")
        mCommentPresenter.getBraleLiaComments(machineId, false)
    }

    override fun onCouponSelectionGroupV2Success(response: CouponSelectionGroupV2) {
        super.onCouponSelectionGroupV2Success(response)
    }



    override fun onDestroy() {
        // Disposes both RxBus subscriptions so the bus no longer calls into this finished
        // activity, and releases the keyboard listener.
        super.onDestroy()
        keyBoardUtils?.let {
            it.destory()
        }
        selectEventDisposable?.dispose()
        buyResultDisposable?.dispose()
    }

    override fun onGetCouponValidSuccess(response: CouponV2PayAvailableCouponsResponse) {
        super.onGetCouponValidSuccess(response)
    }

    override fun onGetCouponValidSuccess(list: CouponValidList) {
        super.onGetCouponValidSuccess(list)
    }

    override fun onGetBraleLiaCommentsSuccess(
        mCommentResponseBean: CommentResponseBean,
        isRefresh: Boolean
    ) {
        val comments = mCommentResponseBean.comments
        // A null comment list is stored as an empty list, and isRefresh is not used.
        this.machineCommentList = (comments ?: ArrayList()) as ArrayList<MachineComment>
    }

    override fun onGetBraleLiaV2CouponsAndObtainCouponsSuccess(response: BraleLiaV2CouponsResponse) {
        super.onGetBraleLiaV2CouponsAndObtainCouponsSuccess(response)
    }

    override fun onGetBraleLiaV2MeAvailableCouponsSuccess(bean: CouponResponseBean) {
        super.onGetBraleLiaV2MeAvailableCouponsSuccess(bean)
    }

    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        super.onGetMachinePayAvailableCouponsV2Success(response)
    }

    override fun onGetMangHeMachineIdFavorite(categoryId: Int?) {
        // Updates the view and the cached flag so the next tap sends a delete, then posts the
        // change on RxBus. A missing machine id is posted as 0.
        binding.braleLiaView.setFavorite(true)
        machineDetail?.machine?.is_favorite = true

        RxBus.getDefault()?.post(
            MachineFavoriteEvent(
                true,
                machineDetail?.machine?.id?:0
            )
        )
    }

    override fun onGetMangHeMachineIdFavoriteDelete(categoryId: Int?) {
        // Mirrors the add case: it clears the flag so the next tap sends an add, and posts false
        // with the id or 0.
        binding.braleLiaView.setFavorite(false)
        machineDetail?.machine?.is_favorite = false

        RxBus.getDefault()?.post(
            MachineFavoriteEvent(
                false,
                machineDetail?.machine?.id?:0
            )
        )
    }

    override fun onGetMangHeMachineSuccess(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
        // machineDetail is stored first because buildRatioTip, the click handlers and the guide
        // all read it. box_id is cached so reloads ask for this box.
        machineDetail = mMangHeBoxDetailResponse
        box_id = mMangHeBoxDetailResponse.machine?.box_id


        binding.braleLiaView.setBoxDetail(mMangHeBoxDetailResponse,false)



        binding.braleLiaView.showBoxContent()

        onMachineReady(mMangHeBoxDetailResponse.machine)

        bindMachineInfo(mMangHeBoxDetailResponse)

        updateDiscount(mMangHeBoxDetailResponse)
        updateMixtureButton(mMangHeBoxDetailResponse)

        // Progress is fetched after every machine load, reloads included, and the result arrives
        // in onGetMangheProgressSuccess.
        mProgressPresenter.getMangheProgress(machineId)

        guideStart(mMangHeBoxDetailResponse)

        if (ratioTip) {
            GachaCheckUtils.checkHuaweiCheckMangHeRule(buildRatioTip(), null)
            ratioTip = false
        }

        // The statistic needs both the box id and the name. If either is null, the flag is still
        // cleared, so no later load reports it.
        if (ratioType) {
            ratioType = false
            val mLongBoxId = mMangHeBoxDetailResponse.machine?.box_id
            if (mLongBoxId != null) {
                val name = mMangHeBoxDetailResponse.machine?.name
                if (name != null) {
                    StatisticsUtils.seeChouHeJi(mLongBoxId, name)
                }
            }
        }


    }

    private fun guideStart(it: MangHeBoxDetailResponse) {
        // The guide is scheduled only when GuideCheckUtils allows it, isSellAllMiddleBox is not
        // true (null counts as false), and the application's channel check is not true. A null
        // application also lets it through.
        if (GuideCheckUtils.showMangHeBoxGuide() && (it.machine?.isSellAllMiddleBox() != true)) {
            val gachaApplication = GachaApplication.getInstance()
            if(gachaApplication?.isXiaomiChannel() != true){
                scheduleGuide()
            }

        }
    }


    override fun onGetMangheProgressSuccess(mMangHeBoxDetailProducts: ExchangePointDetailResponse) {
        binding.braleLiaView.bindExchangeData(mMangHeBoxDetailProducts)
    }

    override fun onGetMeCouponSuccess(
        bean: CouponResponseBean,
        isloadMore: Boolean,
        type: Int
    ) {
        super.onGetMeCouponSuccess(bean, isloadMore, type)
    }

    override fun onGetMeCouponSuccess(
        response: CouponV2Response,
        isloadMore: Boolean,
        type: Int
    ) {
        super.onGetMeCouponSuccess(response, isloadMore, type)
    }

    override fun onGetMeTotalCouponSuccess(
        bean: CouponResponseBean,
        storeCoupons: StoreCouponsResponse?,
        position: Int
    ) {
        super.onGetMeTotalCouponSuccess(bean, storeCoupons, position)
    }

    override fun onMeFavoriteMangheSuccess(
        response: MangHeContainerResponse,
        isLoadMore: Boolean
    ) {
        super.onMeFavoriteMangheSuccess(response, isLoadMore)
    }

    override fun onNetError() {
        super.onNetError()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

        // The balance refreshes on every resume, but data reloads only from the second resume on,
        // for example when returning from the cell screen.
        binding.machineTitleView.refreshBalance()
        if (!isFirst) {
            reloadPageData()
        } else {
            isFirst = false
        }
    }

    override fun onShareGachaSuccess() {
        super.onShareGachaSuccess()
    }

    private fun hideDanmu() {
        danmuOn = true
        binding.ivDanmuSwitch.setImageResource(R.mipmap.gacha_icon_danmu_close)
        binding.braleLiaView.binding.catLayout.visibility = View.GONE
    }

    private fun showDanmu() {
        danmuOn = false
        binding.braleLiaView.binding.catLayout.visibility = View.VISIBLE
        binding.ivDanmuSwitch.setImageResource(R.mipmap.gacha_icon_danmu_open)
    }


    private fun onMachineReady(machine: MangHeMachine?) {
    }

    private fun updateDiscount(response: MangHeBoxDetailResponse) {
        // Both discount views show only for an allowance that isValidShowAllowanceInfo, and they
        // hide otherwise. Start and end times come in seconds and are multiplied by 1000 for
        // TimeUtils, and a null time or price becomes 0.
        val realAllowance = response.machine?.realAllowance
        if (realAllowance != null) {
            if (realAllowance.isValidShowAllowanceInfo()) {
                binding.machineInfo.tvDiscountTitle.visible()
                binding.machineInfo.tvDiscountTime.visible()
                val start_time = TimeUtils.getTime((realAllowance.start_time ?: 0L) * 1000L, TimeUtils.DEFAULT_DATE_FORMAT8)
                val end_time = TimeUtils.getTime((realAllowance.end_time ?: 0L) * 1000L, TimeUtils.DEFAULT_DATE_FORMAT8)
                val time = "$start_time - $end_time ";
                binding.machineInfo.tvDiscountTime.text = "折扣时间: $time"
                binding.machineInfo.tvDiscountTitle.text = "折扣价: " + ConvertUtil.convertPrice(realAllowance.price?:0L)
            } else {
                binding.machineInfo.tvDiscountTitle.gone()
                binding.machineInfo.tvDiscountTime.gone()
            }
        } else {
            binding.machineInfo.tvDiscountTitle.gone()
            binding.machineInfo.tvDiscountTime.gone()
        }
    }

    private fun updateMixtureButton(response: MangHeBoxDetailResponse) {
        // Keeps the match button in step with showMatchingDialog, which needs a mixture.
        if (response.machine?.mixture == null) {
            binding.machineTitleView.binding.machineMatchingImage.gone()

        } else {
            binding.machineTitleView.binding.machineMatchingImage.visible()
        }
    }


    private fun buildRatioTip(): String {
        // Returns the ratio text resource, followed by a newline and the description when that is
        // neither null nor empty.
        return if (machineDetail?.machine?.description != null && "" != machineDetail?.machine?.description) {
            getString(R.string.gacha_machine_tip_ratio_description) + "\n" +
                    (machineDetail?.machine?.description?:"")
        } else {
            getString(R.string.gacha_machine_tip_ratio_description)
        }
    }

    private fun buildRateDescription(response: MangHeBoxDetailResponse?): String {
        // Nulls become 0: for example, sell_rate 80 with no recycle_rate gives 80% and 0% in the
        // text.
        val saleRate = response?.machine?.sell_rate ?: 0
        val recycleRate = response?.machine?.recycle_rate ?: 0
        return "本系列商品主动退回系统的价格为实际支付价格的$saleRate% ，过期自动退回系统的价格为实际支付价格的$recycleRate% 。"
    }

    private fun buildSellLabel(): String? {
        val mSaleRate = machineDetail?.machine?.sell_rate ?: 0
        // A rate of 0 gives no label, 100 gives the full-price label, and any other rate gives
        // ConvertUtil's rate text plus the sale suffix. For example, 70 gives getStringRate(70)
        // followed by the suffix.
        return if (mSaleRate != 0) {
            if (mSaleRate != 100) {
                ConvertUtil.getStringRate(mSaleRate) + "折变卖"
            } else {
                "原价变卖"
            }
        } else null
    }

    /**
     * Fills the title with badges, the joined price line and the tip row from a single response.
     * Every machine field is read null-safely with a default.
     */
    private fun bindMachineInfo(response: MangHeBoxDetailResponse) {
        val machine = response.machine
        // setting title
        TipSpanHelper.renderTextWithBadges(
            machine?.name, response.machine?.memberRule, binding.machineInfo.tvMachineTitle,
            response.machine?.draw_lot_url
        )

        //setting price
        val assistPrice: String
        // While an allowance is in progress, the main price is the allowance price and assistPrice
        // holds its origin_price, shown struck through at 12sp. Otherwise assistPrice is empty and
        // the machine price is shown.
        val price: String? = if (machine?.realAllowance != null && machine.realAllowance?.isAllowanceInProgress() ?: false) {
            val dPrice = machine.realAllowance?.price ?: 0L
            val allowancePrice = machine.realAllowance?.origin_price ?: 0L
            assistPrice = String.format(resources.getString(R.string.money_label), ConvertUtil.convertPrice(allowancePrice) + " ")
            String.format(resources.getString(R.string.money_label), ConvertUtil.convertPrice(dPrice) + " ")
        } else {
            assistPrice = ""
            String.format(resources.getString(R.string.money_label), ConvertUtil.convertPrice(machine?.price?:0) + " ")
        }
        var openTimePrice = ""
        // The open-time text appears only for a machine that is not reserve and isOpenMoreNow.
        // Otherwise predict_info is used, or an empty string.
        openTimePrice = if (!(machine?.is_reserve ?: false) && machine?.isOpenMoreNow() ?: false) {
            "开放购买时间: " + TimeUtils.getTimeBySecond(machine?.open_time?:0L)
        } else {
            machine?.predict_info ?: ""
        }
        // The text joins the price, a space, assistPrice and the open-time part. Each span is
        // given the part's own string, not an offset.
        val total_price = "$price $assistPrice$openTimePrice"
        val span = GachaSpannableStringBuilder(total_price)
            .setSpan(StrikethroughSpan(), assistPrice)
            .setSpan(
                AbsoluteSizeSpan(
                    resources.getDimension(R.dimen.textsize_12sp)
                        .toInt()
                ), assistPrice
            )
            .setSpan(
                AbsoluteSizeSpan(
                    resources.getDimension(R.dimen.textsize_12sp)
                        .toInt()
                ), openTimePrice
            )
            .setSpan(ForegroundColorSpan(Color.parseColor("#FF8924")), openTimePrice)
            .build()
        // The two card flags are passed negated, so true there means the card is not allowed, and
        // sellableText comes from buildSellLabel.
        binding.machineInfo.tvPrice.text = span


        // setting tips
        binding.machineInfo.machineInfoTip.updateTip(
            machine?.is_reserve, machine?.is_box,
            machine?.is_share, machine?.is_bag, machine?.predict_info, true,
            machine?.allow_tips_card != true,
            machine?.allow_display_card != true,
            machine?.realAllowance?.isValidShowAllowanceInfo(),
            sellableText = buildSellLabel()
        )
    }

}
