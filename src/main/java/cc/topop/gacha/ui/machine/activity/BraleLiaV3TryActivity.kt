/*
 * Shows a try-out view of a box machine. It reads the machine and box ids from the intent, asks
 * the presenter for the box detail, and shows it in braleLiaView after rewriting every cell's
 * status. Tapping a cell opens a per-cell try page with pay data built from the detail. That
 * page's RxBus events come back here: they add succeeded cell ids to successCellIds, and they can
 * redraw or close this screen. BraleLiaTryController is set up with the first detail shown and
 * cleared in onDestroy; of the presenter callbacks, only onGetMangHeMachineSuccess does any work.
 */
package cc.topop.gacha.ui.machine.activity

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.bralelia.model.BraleLiaModel
import app.bralelia.presenter.BraleLiaPresenter

import cc.topop.gacha.bean.local.BraleLiaTryController
import cc.topop.gacha.bean.local.BraleLiaTryEndSuccessEvent
import cc.topop.gacha.bean.local.BraleLiaTryResultSuccessEvent
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.IntentBoxTipRule
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBraleLiaV3TryBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.machine.interface_.BraleLiaV3ContentCellOnclickListener
import cc.topop.gacha.ui.machine.interface_.MachineTitleViewOnClickListener
import cc.topop.gacha.ui.bralelia.BraleLiaDetailDialogFragment
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract
import cc.topop.gacha.ui.bralelia.view.LeftScrollListener
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.LazyThreadSafetyMode

class BraleLiaV3TryActivity : BaseActivity(), BraleLiaContract.IBraleLiaView {

    /**
     * Created in initPresenter and lateinit, so every fetch, including one started by the scroll
     * listener, must come after init has run initPresenter.
     */
    lateinit var mPresenter: BraleLiaContract.IBraleLiaPresenter
    /**
     * Overwritten from the intent in readIntentExtras; a missing extra gives 0 there, not this
     * default of 1.
     */
    private var machineId: Long = 1L

    /**
     * Inflated on first access without locking, which suits main-thread use; getPageView returns
     * binding.root, so the page layout comes from here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBraleLiaV3TryBinding.inflate(layoutInflater)
    }

    /**
     * Null until readIntentExtras runs, then replaced by the box id of each loaded detail.
     */
    private var boxId: Long? = null
    /**
     * Latest detail from the presenter; null until the first load finishes, and passed as it is to
     * the bottom dialog.
     */
    var boxDetail: MangHeBoxDetailResponse? = null
    /**
     * Ids of cells reported by BraleLiaTryResultSuccessEvent; applyCellStatus marks exactly these
     * cells sold, and a duplicate id changes nothing in its contains check.
     */
    val successCellIds = ArrayList<Long>()
    /**
     * Makes applyCellStatus call BraleLiaTryController.initTryData only for the first detail it
     * receives.
     */
    private var tryDataInitialized = false

    private fun readIntentExtras() {
        // Both extras are read as Int and widened to Long; an absent key gives 0.
        boxId = intent.getIntExtra("box_id", 0).toLong()
        machineId = intent.getIntExtra("machine_id", 0).toLong()
    }

    private fun initPresenter() {
        mPresenter = BraleLiaPresenter(this, BraleLiaModel())
    }

    private fun adjustTopMargin() {
        val params = binding.machineTitleView.layoutParams as? ConstraintLayout.LayoutParams
        // Moves the title bar below the status bar; if the params are not ConstraintLayout params,
        // nothing changes.
        params?.topMargin = SystemUtils.getStatusBarHeight(this)
    }

    private fun setupListeners() {
        binding.machineTitleView.showTitleOnly()
        binding.tvBraleLiaTitle.maxLines = 1
        binding.machineTitleView.setTitle("试一试")
        binding.machineTitleView.mMachineTitleViewOnClickListener = object : MachineTitleViewOnClickListener {
            override fun onBackButtonClick() {
                AppActivityManager.getAppManager().finishActivity(this@BraleLiaV3TryActivity)
            }

            override fun onMatchButtonClick() = Unit

            override fun onCustomerButtonOnClick() = Unit

            override fun onShareButtonClick() = Unit
        }

        binding.braleLiaView.mLeftScrollListener = object : LeftScrollListener {
            // Scrolling left out fetches again with machineId only, without the box id that
            // fetchMachine sends.
            override fun onLeftOutStart() {
                TLog.d("TAG", "loading start")
                loadBoxDetail()
            }

            override fun onLeftOutEnd() = Unit
            override fun onRightInStart() = Unit
            override fun onRightInEnd() = Unit
            override fun onScrollError() = Unit
        }

        binding.braleLiaView.mBraleLiaV3ContentCellOnclickListener = object : BraleLiaV3ContentCellOnclickListener {
            override fun onCellItemClick(mMangHeBoxDetailResponse: MangHeBoxDetailResponse, item: BoxCell) {
                mMangHeBoxDetailResponse?.let { detail ->
                    openCellTryPage(detail, item)
                }
            }
        }

        // boxDetail can still be null here if no load has finished yet.
        binding.clBottomLayout.setOnClickListener {
            BraleLiaDetailDialogFragment()
                .withBoxDetail(boxDetail)
                .showDialogFragment(this)
        }
    }

    private fun loadBoxDetail() {
        mPresenter.getMangHeMachine(machineId)
    }

    private fun fetchMachine() {
        mPresenter.getMangHeMachine(machineId, boxId)
    }

    private fun postScrollReset() {
        // Posted so that the reset runs after the view has been laid out rather than during init.
        binding.braleLiaView.post {
            binding.braleLiaView.resetLeftScroll()
        }
    }

    private fun subscribeRxEvents() {
        // Each subscription hands its Disposable to addDisposable from the base class; errors and
        // completion are ignored.
        RxBus.getDefault()?.toObservable(BraleLiaTryResultSuccessEvent::class.java)
            ?.subscribe(object : Observer<BraleLiaTryResultSuccessEvent> {
                override fun onNext(t: BraleLiaTryResultSuccessEvent) {
                    successCellIds.add(t.cellId)
                }

                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onError(e: Throwable) = Unit
                override fun onComplete() = Unit
            })

        RxBus.getDefault()?.toObservable(BraleLiaTryEndSuccessEvent::class.java)
            ?.subscribe(object : Observer<BraleLiaTryEndSuccessEvent> {
                override fun onNext(t: BraleLiaTryEndSuccessEvent) {
                    // isUpdate and isEnd are checked separately, so a single event can both redraw
                    // the view and close the screen.
                    if (t.isUpdate) {
                        // Reapplies statuses to the stored detail, so cells added to
                        // successCellIds since the last draw now show as sold.
                        boxDetail?.let { detail ->
                            binding.braleLiaView.setBoxDetail(applyCellStatus(detail), true)
                        }
                    }
                    if (t.isEnd) {
                        // Finishes the activity by its class through the activity manager, not
                        // through this instance.
                        AppActivityManager.getAppManager().finishActivity(BraleLiaV3TryActivity::class.java)
                    }
                }

                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onError(e: Throwable) = Unit
                override fun onComplete() = Unit
            })
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // Order matters: the ids must be read before fetchMachine uses them, and initPresenter
        // must run before fetchMachine or any scroll callback touches the lateinit mPresenter.
        readIntentExtras()
        adjustTopMargin()
        setupListeners()
        initPresenter()
        subscribeRxEvents()
        postScrollReset()
        fetchMachine()
    }

    override fun isImmersionBarEnabled(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Clears the try data that applyCellStatus set up through initTryData.
        BraleLiaTryController.destroyData()
    }

    override fun onGetMangHeMachineIdFavoriteDelete(categoryId: Int?) = Unit

    override fun onGetMangHeMachineIdFavorite(categoryId: Int?) = Unit

    override fun onGetMangHeMachineSuccess(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
        boxDetail = mMangHeBoxDetailResponse
        // Takes the box id from the response, so the stored id follows whichever box was loaded.
        boxId = mMangHeBoxDetailResponse.machine?.box_id
        binding.tvBraleLiaTitle.text = mMangHeBoxDetailResponse.machine?.name
        // Statuses are rewritten before display, so the cell statuses in the response are not what
        // the view shows.
        binding.braleLiaView.setBoxDetail(applyCellStatus(mMangHeBoxDetailResponse), true)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance in the title bar each time the screen resumes.
        binding.machineTitleView.refreshBalance()
    }

    /**
     * Sets every cell's status in place and returns the same detail object. For example, with
     * successCellIds = [3] and cells 1, 2 and 3, cells 1 and 2 become BoxCellStatusSale and cell 3
     * becomes BoxCellStatusSold.
     */
    fun applyCellStatus(detail: MangHeBoxDetailResponse): MangHeBoxDetailResponse {
        if (!tryDataInitialized) {
            BraleLiaTryController.initTryData(detail)
            tryDataInitialized = true
        }

        // Statuses are written onto the cell objects themselves; a null machine or a null cell
        // list leaves the detail unchanged.
        detail.machine?.cell?.map { cell ->
            if (successCellIds.contains(cell.id)) {
                cell.status = CellStatus.BoxCellStatusSold
            } else {
                cell.status = CellStatus.BoxCellStatusSale
            }
            cell
        }

        return detail
    }

    fun openCellTryPage(
        mMangHeBoxDetailResponse: MangHeBoxDetailResponse,
        boxCell: BoxCell,
    ) {
        // Builds the intent data for one cell from the detail's machine and opens the cell try
        // activity. The balance starts at 0 and no coupon is selected; a missing price becomes 0,
        // and a missing coupon type falls back to disallowing coupons. Both tip-card flags come
        // from allow_tips_card, defaulting to false.
        DIntent.showBraleLiaCellTryActivity(
            this, BoxCellIntentData(
                manghe_machine_id = mMangHeBoxDetailResponse.machine?.id,
                image = mMangHeBoxDetailResponse.machine?.cell_image,
                name = mMangHeBoxDetailResponse.machine?.name,
                box_id = mMangHeBoxDetailResponse.machine?.box_id,
                cell_id = boxCell.id,
                expire_time = mMangHeBoxDetailResponse.machine?.end_time,
                mMachinePayData = MachinePayDataForBox(
                    unitPrice = mMangHeBoxDetailResponse.machine?.price ?: 0,
                    mBalance = 0,
                    allowCouponType = mMangHeBoxDetailResponse.machine?.allow_coupon_type
                        ?: AllowCouponType.TYPE_COUPON_DISALLOW,
                    isSelectCoupon = false,
                    couponCondition = CouponCondition(
                        mMangHeBoxDetailResponse.machine?.allow_coupon_type?.isAllowUseCommonCoupon(),
                        null,
                        mMangHeBoxDetailResponse.machine?.id,
                        null
                    ),
                    support_pay_channels = mMangHeBoxDetailResponse.machine?.support_pay_channels,
                    miniTargetUri = mMangHeBoxDetailResponse.machine?.target_mini_pay,
                    catNumberStr = mMangHeBoxDetailResponse.machine?.costCatNumberString
                ),
                isLastBox = mMangHeBoxDetailResponse.machine?.cell?.filter {
                    // isLastBox is true only when exactly one cell is still for sale, for example
                    // 5 cells with 4 sold; with a null cell list, null is compared to 1 and the
                    // result is false.
                    it.status == CellStatus.BoxCellStatusSale
                }?.size == 1,
                boxTipsRule = IntentBoxTipRule(
                    mMangHeBoxDetailResponse.tips_rule,
                    mMangHeBoxDetailResponse.machine?.allow_tips_card ?: false,
                    mMangHeBoxDetailResponse.machine?.allow_tips_card ?: false
                ),
            )
        )
    }

}
