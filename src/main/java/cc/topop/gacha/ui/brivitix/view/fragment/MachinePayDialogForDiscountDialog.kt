/*
 * A bottom-sheet dialog with two tabs. The pay tab shows a MachinePayView whose coupon choice and
 * price pre-calculation run through a PurchaseLogicDelegate. The discount tab loads helper
 * discount data through HelperInfoPresenter and then shows either a progress view or a completion
 * view. Callers configure it with chained setters that return this, then call showIn; initView
 * reads those values, so the setters must run before the dialog is shown. Presenter callbacks feed
 * results back into the delegate or into refreshDiscountState, and commits from either tab reach
 * the wrapped commitListener.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import buy.PreCalculateModel
import app.buy.MachinePayPreCalculatePresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.FontUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.payassist.PurchaseLogicDelegate
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.brivitix.contract.HelperInfoContract
import cc.topop.gacha.ui.brivitix.view.listener.HelpDiscountListener
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitListener
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayListner
import cc.topop.gacha.ui.brivitix.view.widget.HelperDiscountComplete
import cc.topop.gacha.ui.brivitix.view.widget.HelperDiscountProgress
import cc.topop.gacha.ui.brivitix.view.widget.MachinePayView
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.DiscountInfo
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import app.brivitix.model.HelperInfoModel
import app.brivitix.HelperInfoPresenter
import java.lang.ref.WeakReference
import app.machine.data.MachinePayData
import app.machine.data.MachineRuleData
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2.DefaultTab as TabItem

/**
 * Implements three presenter view contracts so that the presenters it creates can call back into
 * this dialog.
 */
open class MachinePayDialogForDiscountDialog : BaseBottomDialogFragment(), HelperInfoContract.IView, MeCouponContract.IView,
                                           MachinePayPreCalculateContract.IView {

    // region Presenter
    lateinit var mMachinePayPreCalculatePresenter: MachinePayPreCalculateContract.IPresenter
    lateinit var mMeCouponPresenter: MeCouponContract.IPresenter

    /**
     * Must run before purchaseDelegate is first read, because the lazy initializer reads both
     * lateinit presenters; initView calls it first.
     */
    private fun initPresenters() {
        mMachinePayPreCalculatePresenter = MachinePayPreCalculatePresenter(this, PreCalculateModel())
        mMeCouponPresenter = MeCouponPresenter(this, MeCouponModel())
    }

    // MachinePayPreCalculateContract.IView implementation — delegates to PurchaseLogicDelegate
    override fun onPostSolvaTixPreCalculateSuccess(response: SolvaTixPreCalculateResponse) {
        // Forwards the response with the current selection. The recommended coupon comes from the
        // available coupons given to setMachinePayData, and the newer-price flag is false as built
        // there.
        getPurchaseDelegate().showPreCalculateInfoForResult(
            response,
            selectedCoupon,
            discountInfo?.recommendCoupons?.firstRecommendCoupon(),
            discountInfo?.memberRule,
            discountInfo?.isUsedNewerPrice == true
        )
    }

    // MeCouponContract.IView — only onGetMeCouponSuccess needs actual logic
    override fun onGetMeCouponSuccess(responseBean: CouponV2Response, isRefresh: Boolean, pageIndex: Int) {
        // Only the response bean is passed on; isRefresh and pageIndex are ignored.
        getPurchaseDelegate().onGetMeCouponSuccess(responseBean)
    }
    // endregion

    private var payView: MachinePayView? = null
    /**
     * This field and discountComplete are assigned in initView by casting; they stay null until
     * then.
     */
    private var discountProgress: HelperDiscountProgress? = null
    private var discountComplete: HelperDiscountComplete? = null

    /**
     * Holds the last result from onSuccess. While it is null, showDiscountTab requests the data
     * instead of redrawing.
     */
    var discount: Discount? = null
        private set
    /**
     * Set only by setOnPlayConfirmBtnClickListener, which stores a wrapper and not the caller's
     * listener itself.
     */
    var commitListener: MachinePayCommitListener? = null
        private set
    /**
     * Stored as a copy that holds this dialog only through a WeakReference.
     */
    var machinePayData: MachinePayData? = null
        private set
    private var eggDetail: EggDetailResponseBean? = null
    private var payExtra: MachineRuleData? = null

    /**
     * Read once in initView to choose which tab opens first.
     */
    private var selectDiscountTab = false

    fun setSelectDiscountTab(selectDiscountTab: Boolean): MachinePayDialogForDiscountDialog {
        this.selectDiscountTab = selectDiscountTab
        return this
    }

    fun setEggDetail(egg: EggDetailResponseBean?): MachinePayDialogForDiscountDialog {
        eggDetail = egg
        return this
    }

    fun setMachinePayData(mMachinePayData: MachinePayData, availableCoupons: CouponV2PayAvailableCouponsResponse? = null): MachinePayDialogForDiscountDialog {
        // Besides the copy, builds discountInfo from the same data, with isUsedNewerPrice fixed to
        // false. A later call replaces both.
        machinePayData = mMachinePayData.copy(fragmentRef = WeakReference(this))
        // Synthesize DiscountInfo from MachinePayData
        discountInfo = DiscountInfo(
            allowCouponType = mMachinePayData.allowCouponType,
            allowanceBean = mMachinePayData.allowanceBean,
            memberRule = mMachinePayData.memberRule,
            recommendCoupons = availableCoupons,
            isUsedNewerPrice = false
        )
        return this
    }

    fun setPayExtra(payExtra: MachineRuleData?): MachinePayDialogForDiscountDialog {
        this.payExtra = payExtra
        return this
    }

    fun setOnPlayConfirmBtnClickListener(listener: MachinePayCommitListener): MachinePayDialogForDiscountDialog {
        // The wrapper handles dismissal itself and forwards only commit clicks to the caller.
        commitListener = object : MachinePayCommitListener {
            override fun onBriviTixDlgDismiss() {
                dismissAllowingStateLoss()
            }

            override fun onCommitClick(mMachinePayCommitInfo: MachinePayCommitInfo, mDialog: BaseDialogFragment) {
                listener.onCommitClick(mMachinePayCommitInfo, mDialog)
            }
        }
        return this
    }

    open fun showIn(activity: BaseActivity): MachinePayDialogForDiscountDialog {
        show(activity.supportFragmentManager, "fragment_play_egg_dlg_fragment")
        return this
    }

    override fun getInsetsTargetView(): View? {
        // Returns null if the content view has not been inflated.
        return mContentView?.findViewById(R.id.container)
    }

    override fun getLayout(): Int {
        return R.layout.item_machine_pay_dialog_for_discount
    }

    override fun getWindowHeight(): Int {
        // Uses 70% of the screen height: a 2000 px tall display gives 1400.
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }

    override fun initView() {
        initPresenters()
        // An empty click listener makes the content view consume taps, so they do not fall through
        // to views beneath it.
        mContentView.setOnClickListener { }

        mContentView.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                // Notifies the listener first, then dismisses; dismissAllowingStateLoss also sets
                // needsReload.
                commitListener?.onBriviTixDlgDismiss()
                dismissAllowingStateLoss()
            }

        // These casts throw ClassCastException if the layout holds other view types under these
        // ids.
        payView = mContentView.findViewById<View>(R.id.layout_machime_pay) as MachinePayView
        discountProgress = mContentView.findViewById<View>(R.id.layout_discount_progress) as HelperDiscountProgress
        discountComplete = mContentView.findViewById<View>(R.id.layout_discount_commplete) as HelperDiscountComplete
        val tabs = mContentView.findViewById<PagerSlidingTabStrip2<TabItem>>(R.id.sliding_tabtrip)

        payView?.setBackground(R.color.gacha_interal_line)
        val tabItems = ArrayList<TabItem>()
        // Tab order matters: position 0 is the pay tab and position 1 is the discount tab,
        // matching the when below and the selectPosition calls.
        tabItems.add(TabItem("购买"))
        tabItems.add(TabItem("砍价"))
        tabs.setData(tabItems)
        tabs.setTabSelectedListener(object: PagerSlidingTabStrip2.OnTabSelectedListener<TabItem> {
            override fun onTabSelected(position: Int, tab: TabItem) {
                when (position) {
                    0 -> { showPayTab() }
                    1 -> { showDiscountTab() }
                }
            }

            override fun onTabUnselected(position: Int, tab: TabItem?) {}
        })

        val discountMax = mContentView.findViewById<TextView>(R.id.tv_discount_max)
        // Falls back to 0 when there is no egg detail or machine; the raw value is formatted by
        // ConvertUtil.convertPrice.
        val discountMaxValue = if (eggDetail!=null && eggDetail!!.machine!=null) eggDetail!!.machine!!.discount_value else 0
        val discountMaxValueShow = ConvertUtil.convertPrice(discountMaxValue)
        discountMax.text = "最高可优惠${discountMaxValueShow}元"
        val context = discountMax.context
        discountMax.setTypeface(FontUtils.getTypeFace(context))
        discountMax.background = SimpleDrawable()
            .setSolid(discountMax.resources.getColor(R.color.gacha_color_red2))
            .setCornerRadius(discountMax.resources.getDimension(R.dimen.dp_20))
            .build()

        // Selects the tab and then shows its content explicitly.
        if (selectDiscountTab) {
            tabs.selectPosition(1)
            showDiscountTab()
        } else {
            tabs.selectPosition(0)
            showPayTab()
        }
    }

    var helperInfoPresenter: HelperInfoContract.IPresenter? = null
    /**
     * Creates the presenter once. If there is no machine id it returns without a request, and the
     * views stay as they were.
     */
    fun requestDiscountInfo() {
        if (helperInfoPresenter == null) {
            helperInfoPresenter = HelperInfoPresenter(this, HelperInfoModel())
        }
        val elementsId = eggDetail?.machine?.id ?: return
        helperInfoPresenter?.getInfo(elementsId)
    }

    private fun showDiscountTab() {
        // Reloads while needsReload is set (initially, and after dismissAllowingStateLoss) or when
        // nothing is cached; otherwise it redraws from the cached discount.
        if (needsReload) {
            requestDiscountInfo()
        } else if (discount == null) {
            requestDiscountInfo()
        } else {
            refreshDiscountState()
        }
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    /**
     * Clears needsReload so later tab switches reuse this result instead of fetching again.
     */
    override fun onSuccess(discount: Discount) {
        this.discount = discount
        needsReload = false
        refreshDiscountState()
    }

    private fun refreshDiscountState() {
        // Progress is shown while now is below max: now 30 and max 50 shows progress, now 50 and
        // max 50 shows completion, and a null discount compares 0 with 0, so completion is shown.
        if (isDiscountInProgress()) {
            showView(discountProgress)
            // Falls back to price 0 and an empty Discount when data is missing.
            discountProgress?.setData(eggDetail?.machine?.price ?: 0, discount ?: Discount())
            discountProgress?.mHelpDiscountListener = object: HelpDiscountListener {
                override fun onHelpDiscount() {
                    context?.asActivity()?.apply {
                        // Shares through WeChat and then dismisses, which sets needsReload, so the
                        // next visit to the discount tab fetches again.
                        WeChatUtils.share(this, MtaShareTpye.Discount, getString(R.string.cut_price_msg),discount?.share_data, true)
                    }
                    dismissAllowingStateLoss()
                }
            }

        } else {
            showView(discountComplete)
            // The third argument is price minus max when price exceeds max, otherwise 0. Price
            // 1000 and max 300 give 700; price 200 and max 300 give 0.
            discountComplete?.showDiscount(
                machinePayData?.balance ?: 0, eggDetail?.machine?.price ?: 0, if (eggDetail?.machine?.price ?: 0 > discount?.max?:0) (eggDetail?.machine?.price ?: 0) - (discount?.max?:0) else 0,
                discount?.id,machinePayData?.reserve,machinePayData?.memberRule
            )
            discountComplete?.mListener = object: MachinePayListner {
                override fun onCommit(mMachinePayCommitInfo: MachinePayCommitInfo) {
                    // Commits from this view carry the loaded discount's id.
                    commitListener?.onCommitClick(mMachinePayCommitInfo.copy(discountId = discount?.id), this@MachinePayDialogForDiscountDialog)
                }
                override fun onSelectCouponButtonClick() {}
            }
        }
    }

    /**
     * Hides all three views, then shows the given one; passing null leaves all of them hidden.
     */
    private fun showView(view: View?) {
        discountComplete?.visibility = View.INVISIBLE
        discountProgress?.visibility = View.INVISIBLE
        payView?.visibility = View.INVISIBLE

        view?.visibility = View.VISIBLE
    }

    fun isDiscountInProgress() : Boolean {
        // Null fields count as 0, so a missing discount is never in progress.
        return (discount?.now?:0) <  (discount?.max?:0)
    }

    /**
     * Starts true so the first visit to the discount tab always fetches.
     */
    private var needsReload = true

    /**
     * Notifies mOnDismissListener before the base dismissal; the dismissAllowingStateLoss override
     * below does not notify it.
     */
    override fun dismiss() {
        mOnDismissListener?.onDismiss()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Set after dismissal so that a reopened discount tab fetches fresh data.
        needsReload = true
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // region Couppon selection delegation
    private val purchaseDelegate: PurchaseLogicDelegate by lazy {
        // Created on the first getPurchaseDelegate call. Reading it before initPresenters throws
        // UninitializedPropertyAccessException from the lateinit presenters.
        PurchaseLogicDelegate(mMachinePayPreCalculatePresenter, mMeCouponPresenter)
    }

    @JvmName("purchaseDelegateOrCreate") // the lazy property's own getter takes getPurchaseDelegate
    private fun getPurchaseDelegate(): PurchaseLogicDelegate = purchaseDelegate

    /**
     * Falls back to the default coupon on the first data request; read by pre-calculation and by
     * the pay-tab commit.
     */
    private var selectedCoupon: CouponSelectInfo? = null
    /**
     * Built in setMachinePayData and null until then.
     */
    private var discountInfo: DiscountInfo? = null

    /**
     * Called when MachinePayView requests coupon data.
     * Falls back to the default coupon when none is selected, then kicks off
     * the pre-calculation with the current selection.
     */
    private fun onCouponDataRequested() {
        if (selectedCoupon == null) {
            selectedCoupon = discountInfo?.defaultSelectCouponInfo
        }
        performPreCalculate()
    }

    private fun performPreCalculate() {
        // Uses the current play count from payView, or 1 if the view is missing.
        getPurchaseDelegate().performPreCalculate(
            machinePayData?.couponCondition?.id, 1,
            payView?.mCurPlayCount ?: 1, selectedCoupon
        )
    }

    /**
     * Opens the delegate's coupon selector for the current play count.
     */
    private fun onSelectCouponButtonClick(payViewRef: MachinePayView) {
        // discountInfo!! throws if setMachinePayData was never called. apply writes the play count
        // into the existing couponCondition object when there is one, otherwise into a new
        // CouponCondition.
        getPurchaseDelegate().openCouponSelector(
            requireActivity() as BaseActivity,
            discountInfo!!,
            (machinePayData?.couponCondition ?: CouponCondition()).apply { quantity = payViewRef.mCurPlayCount },
            1,
            machinePayData?.couponCondition?.id,
            payViewRef.mCurPlayCount
        )
    }
    // endregion

    private fun bindPayView() {
        // Does nothing until initView has found the pay view.
        payView?.let { v ->
            val initialCoupon = selectedCoupon ?: discountInfo?.defaultSelectCouponInfo

            showView(payView)
            // -- Set rule descriptions --
            v.setRuleDescs(payExtra?.isShowDialog ?: false, payExtra?.ruleDesc, payExtra?.ruleRecycleDesc)

            // -- Bind the delegate to this view's UI --
            val ui = v.getBindUI()
            // Rebinds the delegate to this view's UI every time the pay tab is shown and resets
            // its callback to a no-op.
            getPurchaseDelegate().bindUI(ui)
            // An existing selection takes priority over the default coupon.
            getPurchaseDelegate().setInitialSelection(initialCoupon)
            getPurchaseDelegate().onSelectionChanged = { }

            // -- Configure the view --
            v.setData(machinePayData, ::onCouponDataRequested)
            // Pay commits attach the selected coupon and clear discountId, so only the discount
            // tab sends a discount id. useMemberDiscount is true only when the selection says so.
            v.mListener = object : MachinePayListner {
                override fun onCommit(mMachinePayCommitInfo: MachinePayCommitInfo) {
                    commitListener?.onCommitClick(mMachinePayCommitInfo.copy(couponV2 = selectedCoupon?.coupon, useMemberDiscount = selectedCoupon?.useMemberDiscount == true, discountId = null), this@MachinePayDialogForDiscountDialog)
                }
                override fun onSelectCouponButtonClick() {
                    this@MachinePayDialogForDiscountDialog.onSelectCouponButtonClick(v)
                }
            }
        }
    }

    private fun showPayTab() {
        // Runs the full binding on every switch to this tab.
        bindPayView()
    }

}
