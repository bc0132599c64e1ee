/*
 * Runs a box machine in try mode: preview only, no scrolling, compact layout and hidden sell rate.
 * The first detail response seeds the try controller with fake data once. Each detail pass then
 * marks cells sold or on sale from soldCellIds, which grows as BraleLiaTryResultSuccessEvent
 * arrives on RxBus. Clicking a cell opens the per-cell try screen with intent data built from the
 * machine. A BraleLiaTryEndSuccessEvent with isEnd set finishes this activity, and onDestroy
 * disposes both bus subscriptions and releases the controller's data.
 */
package cc.topop.gacha.ui.bralelia

import android.os.Bundle
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import cc.topop.gacha.R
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
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract
import cc.topop.gacha.ui.bralelia.view.BraleLiaBaseActivity
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox

class BraleLiaTryActivity : BraleLiaBaseActivity(), BraleLiaContract.IBraleLiaView,
    BraleLiaProgressContract.IView {

    // 试一试已经售出扭蛋列表
    private val soldCellIds = ArrayList<Long>()

    /**
     * Collects both RxBus subscriptions so that onDestroy can dispose them together.
     */
    private val busDisposables = CompositeDisposable()

    override val isTryMode: Boolean
        get() = true

    override fun canScroll(): Boolean {
        return false
    }

    override fun isPreviewMode(): Boolean {
        return true
    }

    override fun isOwnerView(): Boolean {
        return true
    }

    override fun isSellRateHidden(): Boolean {
        return true
    }

    /**
     * Mutates the cells of the given response in place and returns the same object; map is used
     * only for its side effect, and its result is dropped. Example: with soldCellIds [5] and cells
     * 5 and 6, cell 5 becomes sold and cell 6 on sale. A null machine or cell list leaves the
     * response unchanged.
     */
    override fun processDetail(mMangHeBoxDetailResponse: MangHeBoxDetailResponse): MangHeBoxDetailResponse {
        //初始化试一试假数据,只初始化一次
        if (!dataInitialized) {
            BraleLiaTryController.initTryData(mMangHeBoxDetailResponse)
            dataInitialized = true
        }
        //处理扭蛋售出状态
        mMangHeBoxDetailResponse.machine?.cell?.map {
            if (soldCellIds.contains(it.id)) {
                //已经售出的扭蛋
                it.status = CellStatus.BoxCellStatusSold
            } else {
                it.status = CellStatus.BoxCellStatusSale
            }
            it
        }
        return mMangHeBoxDetailResponse
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription added in loadExtraData, so no bus event reaches this
        // activity once it is destroyed; the controller's try data is released after that.
        busDisposables.clear()
        BraleLiaTryController.destroyData()
    }

    /**
     * If RxBus.getDefault() returns null, the safe calls skip subscribing, and no try events are
     * received.
     */
    override fun loadExtraData() {
        //注册试一试成功的通知,用于已经售出的扭蛋标通知
        RxBus.getDefault()?.toObservable(BraleLiaTryResultSuccessEvent::class.java)
            ?.subscribe(object : Observer<BraleLiaTryResultSuccessEvent> {

                override fun onComplete() {
                }

                // The disposable is stored as soon as the subscription starts, before any event
                // arrives.
                override fun onSubscribe(d: Disposable) {
                    busDisposables.add(d)
                }

                override fun onNext(t: BraleLiaTryResultSuccessEvent) {
                    // Ids are appended without a duplicate check; contains in processDetail still
                    // yields the right status. The new id only takes effect on the next
                    // processDetail pass.
                    getSoldCellIds().add(t.cellId)
                }

                // Errors are ignored here, and after an error the stream delivers no further
                // events.
                override fun onError(e: Throwable) {
                }
            })

        //注册试一试结束的通知
        RxBus.getDefault()?.toObservable(BraleLiaTryEndSuccessEvent::class.java)
            ?.doOnSubscribe { busDisposables.add(it) }
            ?.subscribe(TryEndObserver())
    }

    /**
     * When machine is null, the intent falls back to unit price 0, coupon type
     * TYPE_COUPON_DISALLOW and both tips flags false. The balance is always 0, and a coupon is
     * preselected.
     */
    override fun onCellClick(mMangHeBoxDetailResponse: MangHeBoxDetailResponse, boxCell: BoxCell) {
        // mangHeBoxDetailResponse 代表整个机头数据
        // boxCell 选中哪个扭蛋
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
                    isSelectCoupon = true,
                    couponCondition = CouponCondition(
                        allowCommon = mMangHeBoxDetailResponse.machine?.allow_coupon_type?.isAllowUseCommonCoupon(),
                        id = mMangHeBoxDetailResponse.machine?.id
                    ),
                    support_pay_channels = mMangHeBoxDetailResponse.machine?.support_pay_channels,
                    miniTargetUri = mMangHeBoxDetailResponse.machine?.target_mini_pay
                ),
                isLastBox = mMangHeBoxDetailResponse.machine?.cell?.filter {
                    // isLastBox is true only when exactly one cell is still on sale, for example
                    // three cells with two sold; a null machine or cell list compares null with 1
                    // and gives false.
                    it.status == CellStatus.BoxCellStatusSale
                }?.size == 1,
                boxTipsRule = IntentBoxTipRule(
                    rule = mMangHeBoxDetailResponse.tips_rule,
                    allow_tips_card = mMangHeBoxDetailResponse.machine?.allow_tips_card
                        ?: false,
                    allow_display_card = mMangHeBoxDetailResponse.machine?.allow_tips_card
                        ?: false
                )
            )
        )
    }

    override fun isCompactLayout(): Boolean {
        return true
    }

    override fun setupContentViews() {
        binding.titleBinding.titleText.text = "试一试"
    }

    override fun setupTitleViews() {
        binding.titleBinding.ivCollList.gone()
        binding.titleBinding.ivPostRelate.gone()
        binding.titleBinding.ivIxriNo.gone()
    }

    override fun setupChildViews() {
        binding.leftBoxText.text = resources.getString(R.string.please_select_box)
    }

    /**
     * box_id is read as an Int extra, 0 when absent, and is set before super.init so the base
     * setup runs with it.
     */
    override fun init(savedInstanceState: Bundle?) {
        //初始化
        setBoxId(intent.getIntExtra("box_id", 0).toLong())
        super.init(savedInstanceState)
        binding.boxCatView.showLoading()
    }

    override fun isMangHe(): Boolean {
        return true
    }

    override fun onGetMangHeMachineSuccess(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
        super.onGetMangHeMachineSuccess(mMangHeBoxDetailResponse)
    }

    /**
     * Holds no reference to the activity. When isEnd is true, it finishes BraleLiaTryActivity by
     * class through AppActivityManager.
     */
    class TryEndObserver : Observer<BraleLiaTryEndSuccessEvent> {

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Events whose isEnd is false are ignored.
         */
        override fun onNext(t: BraleLiaTryEndSuccessEvent) {
            if (t.isEnd) {
                AppActivityManager.getAppManager().finishActivity(BraleLiaTryActivity::class.java)
            }
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * Returns the live list rather than a copy, so additions made through it are what
     * processDetail reads.
     */
    fun getSoldCellIds(): ArrayList<Long> {
        return soldCellIds
    }

    /**
     * Set after the first processDetail call, so initTryData runs once per activity instance.
     */
    private var dataInitialized = false
}
