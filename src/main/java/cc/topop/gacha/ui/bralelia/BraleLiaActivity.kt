/*
 * Drives a blind-box machine detail screen on top of BraleLiaBaseActivity, adding a danmaku layer
 * fed by machine comments, a comment input that rides above the soft keyboard, sharing, and entry
 * into a cell purchase screen. The base class loads the detail and calls back
 * onGetMangHeMachineSuccess, which updates the danmaku badge and may open the try screen. The
 * comment presenter's fetch result is turned into danmaku items and handed to DanMuController, and
 * a newly added comment is also pushed straight into the running danmaku. Two RxBus subscriptions
 * react to purchase results by reloading data and to selection events by finishing pages. The
 * danmaku controller must exist before initDanmu, and it is released in onDestroy.
 */
package cc.topop.gacha.ui.bralelia

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaBuyResultSuccessEvent
import cc.topop.gacha.bean.local.BraleLiaSelectEvent
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.IntentBoxTipRule
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DanmuConfigUtil
import cc.topop.gacha.common.utils.KeyBoardUtils as GachaKeyBoardUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCommentContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract
import cc.topop.gacha.ui.bralelia.view.BraleLiaBaseActivity
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox
import cc.topop.gacha.ui.share.contract.ShareGachaContract
import cc.topop.gacha.ui.widget.guide.machineguide.utils.GuideCheckUtils

import app.bralelia.presenter.BraleLiaCommentPresenter
import app.bralelia.model.BraleLiaCommentModel
import app.share.ShareGachaPresenter
import share.ShareGachaModel
import app.ui.danmu.DanMuController

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** 盲盒详情页（弹幕、评论输入、分享与格子购买入口） */
class BraleLiaActivity : BraleLiaBaseActivity(), BraleLiaContract.IBraleLiaView, ShareGachaContract.IView, BraleLiaProgressContract.IView, BraleLiaCommentContract.IView {

    /**
     * Set in initPresenters, which also starts the first non-refresh comment fetch for machineId.
     */
    lateinit var commentPresenter: BraleLiaCommentContract.IPresenter
    lateinit var shareGachaPresenter: ShareGachaContract.IPresenter
    /**
     * Stays null until init creates it after initListeners, so every call goes through a safe
     * call.
     */
    private var danmuPresenter: DanMuController? = null
    /**
     * The user's on/off choice for danmaku. It starts false, so danmaku is shown when the screen
     * opens.
     */
    private var danmuHidden = false
    private var keyboardUtils: GachaKeyBoardUtils? = null
    /**
     * Holds the last fetched comment list. A null list from the server is stored as an empty list.
     */
    var machineComments: ArrayList<MachineComment>? = null

    /**
     * Fixed answers to base-class layout hooks for this non-owner, non-preview screen.
     * processDetail passes the response through unchanged.
     */
    override fun isOwnerView() = false
    override fun isPreviewMode() = false
    override fun isCollectHidden() = false
    override fun isShareHidden() = false
    override fun isSellRateHidden() = false
    override fun canScroll() = true
    override fun isCompactLayout() = false
    override fun processDetail(mMangHeBoxDetailResponse: MangHeBoxDetailResponse): MangHeBoxDetailResponse = mMangHeBoxDetailResponse
    override fun getImmersionBarColor(): Int? = super.getImmersionBarColor()

    /**
     * Reuses the title bar's camera and rebate icon slots for a customer-service button and a
     * share button.
     */
    override fun setupTitleViews() {
        binding.titleBinding.run {
            ivCamera.setImageResource(R.mipmap.gacha_icon_customer_yellow)
            ivCamera.setOnClickListener { openCustomerService() }
            shareRebateIcon.setImageResource(R.mipmap.gacha_icon_machine_share)
            shareRebateIcon.setOnClickListener { shareMachineFromView() }
        }
    }

    override fun setupChildViews() {
        binding.leftBoxText.text = resources.getString(R.string.left_change_box)
    }

    override fun setupContentViews() {
    }

    /**
     * super.initPresenters runs first. Then the comment presenter is built and fetches comments at
     * once, and the share presenter is built, which must happen before any share click can reach
     * shareMachine.
     */
    override fun initPresenters() {
        super.initPresenters()
        commentPresenter = BraleLiaCommentPresenter(this, BraleLiaCommentModel())
        commentPresenter.getBraleLiaComments(machineId, false)
        shareGachaPresenter = ShareGachaPresenter(this, ShareGachaModel())
    }

    /**
     * When RxBus.default is null, neither subscription is made.
     */
    override fun loadExtraData() {
        // A successful purchase result reloads the detail through refreshData. A failed one is
        // ignored, and so are stream errors.
        RxBus.default?.toObservable(BraleLiaBuyResultSuccessEvent::class.java)?.subscribe(object : Observer<BraleLiaBuyResultSuccessEvent> {
            override fun onSubscribe(d: Disposable) { disposable = d }
            override fun onNext(t: BraleLiaBuyResultSuccessEvent) { if (t.success) refreshData() }
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
        // The subscription is kept in progressDisposable. Pages are finished only when the event
        // carries isFinishBraleLiaPage.
        RxBus.default?.toObservable(BraleLiaSelectEvent::class.java)?.subscribe(object : Observer<BraleLiaSelectEvent> {
            override fun onSubscribe(d: Disposable) { progressDisposable = d }
            override fun onNext(t: BraleLiaSelectEvent) { if (t.isFinishBraleLiaPage) AppActivityManager.getAppManager().finishActivity(BraleLiaBaseActivity::class.java) }
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Order matters here. initListeners calls updateDanmuVisibility while danmuPresenter is still
     * null, so its resume does nothing. initDanmu then prepares the view and resumes the new
     * controller.
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        initListeners()
        danmuPresenter = DanMuController()
        initDanmu()
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardUtils?.destory()
        releaseDanmu()
    }

    /**
     * Danmaku messages are resumed on every resume and cancelled on pause.
     */
    override fun onResume() { super.onResume(); danmuPresenter?.resume() }
    override fun onPause() { super.onPause(); danmuPresenter?.cancelMessages() }

    /**
     * After the base handling, the danmaku count badge is refreshed and the ratio description is
     * passed to checkHuaweiCheckMangHeRule. The try screen opens only when showMangHeBoxGuide
     * returns true and either there is no application instance or isXiaomiChannel() is false.
     */
    override fun onGetMangHeMachineSuccess(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
        super.onGetMangHeMachineSuccess(mMangHeBoxDetailResponse)
        updateDanmuCount(mMangHeBoxDetailResponse.machine)
        GachaCheckUtils.checkHuaweiCheckMangHeRule(getRatioDescription(), null)
        if (GuideCheckUtils.showMangHeBoxGuide()) {
            val app = GachaApplication.getInstance()
            if (app == null || app.isXiaomiChannel().not()) showTryActivity()
        }
    }

    /**
     * Opens the combined dialog on tab 0, the detail tab. showDetailAndCommentDialog opens the
     * same dialog on tab 1.
     */
    override fun showDetailDialog() {
        BraleLiaDetailAndCommentDialogFragment().withBoxDetail(detailResponse).withSelectedTab(0).showDialogFragment(this)
    }

    /**
     * The refresh flag is not used. Each result replaces the controller's whole danmaku list.
     */
    override fun onGetBraleLiaCommentsSuccess(mCommentResponseBean: CommentResponseBean, refresh: Boolean) {
        machineComments = (mCommentResponseBean.comments ?: arrayListOf()) as ArrayList<MachineComment>
        val list = DanmuConfigUtil.buildDanumListForBraleLia(machineComments ?: arrayListOf())
        danmuPresenter?.setDanmuList(list)
    }

    /**
     * The input is cleared and comments are fetched again, which later rebuilds the list through
     * onGetBraleLiaCommentsSuccess. The new comment is also added right away as a user danmaku, so
     * it shows before that fetch returns.
     */
    override fun onAddBraleLiaCommentSuccess(mMachineComment: MachineComment) {
        SystemUtils.hideSoftInput(binding.commentInput)
        ToastUtils.showShortToast("弹幕发送成功")
        binding.commentInput?.setText("")
        commentPresenter.getBraleLiaComments(machineId, false)
        danmuPresenter?.addDanmaku(DanmuConfigUtil.createOneUserDanmu(this, mMachineComment.content ?: "", true))
    }

    /**
     * Uses the qualified super call to run ShareGachaContract.IView's own onShareGachaSuccess.
     */
    override fun onShareGachaSuccess() { super<ShareGachaContract.IView>.onShareGachaSuccess() }

    /**
     * The cell screen is opened from the lambda handed to GachaCheckUtils.checkLogin.
     */
    override fun onCellClick(mangHeBoxDetailResponse: MangHeBoxDetailResponse, boxCell: BoxCell) {
        GachaCheckUtils.checkLogin(this) {
            showCellActivity(mangHeBoxDetailResponse, boxCell)
        }
    }

    private fun initListeners() {
        binding.danmuSwitchIcon?.setOnClickListener { toggleDanmu() }
        updateDanmuVisibility()
        keyboardUtils = GachaKeyBoardUtils(this)
        // While the keyboard is up, the tip row is swapped for the input row, lifted above the
        // keyboard, and a mask is shown whose click hides the keyboard. For example, a keyboard
        // height of 800 px with dp_10 at 30 px gives a bottom margin of 830 px.
        keyboardUtils?.addSoftKeyboardChangedListener(object : GachaKeyBoardUtils.OnSoftKeyboardStateChangedListener {
            override fun OnSoftKeyboardStateChanged(visible: Boolean, height: Int) {
                if (visible) {
                    binding.commentTipLayout?.visibility = View.GONE
                    binding.commentInputLayout?.visibility = View.VISIBLE
                    val params = binding.commentInputLayout?.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = height + resources.getDimension(R.dimen.dp_10).toInt()
                    binding.commentInputLayout?.layoutParams = params
                    binding.maskView?.visibility = View.VISIBLE
                } else {
                    binding.commentTipLayout?.visibility = View.VISIBLE
                    binding.commentInputLayout?.visibility = View.GONE
                    binding.maskView?.visibility = View.GONE
                }
            }
        })
        binding.maskView?.setOnClickListener { hideKeyboard() }
        binding.commentText?.setOnClickListener { showKeyboard() }
        binding.sendText?.setOnClickListener { sendComment() }
        binding.danmuListText?.setOnClickListener { showDetailAndCommentDialog() }
        binding.detailTipText?.setOnClickListener { openDetailDialog() }
    }

    private fun openDetailDialog() { showDetailDialog() }
    private fun toggleDanmu() { danmuHidden = !danmuHidden; updateDanmuVisibility() }
    private fun hideKeyboard() { SystemUtils.hideSoftInput(binding.commentInput) }
    /**
     * The input row is shown before the keyboard is requested, so it is visible even before the
     * keyboard-change callback fires.
     */
    private fun showKeyboard() { binding.commentTipLayout?.visibility = View.GONE; binding.commentInputLayout?.visibility = View.VISIBLE; SystemUtils.showKeyBoard(binding.commentInput) }
    private fun sendComment() {
        // Only null or exactly empty text is rejected with a toast. Text made only of spaces is
        // still sent.
        if (binding.commentInput?.text == null || "" == binding.commentInput?.text?.toString()) { ToastUtils.showShortToast("请输入内容"); return }
        binding.commentInput?.text?.let { commentPresenter.addBraleLiaComment(machineId, AddCommentRequestBean(it.toString())) }
    }
    private fun showDetailAndCommentDialog() { BraleLiaDetailAndCommentDialogFragment().withBoxDetail(detailResponse).withSelectedTab(1).showDialogFragment(this) }

    private fun initDanmu() {
        binding.danmakuView.prepare()
        danmuPresenter?.setDanMuView(binding.danmakuView)
        danmuPresenter?.resume()
    }

    private fun showTryActivity() {
        DIntent.showBraleLiaTryActivity(this, detailResponse?.machine?.id, detailResponse?.machine?.box_id)
    }

    private fun showCellActivity(response: MangHeBoxDetailResponse, cell: BoxCell) {
        // The balance is always 0 and the unit price falls back to 0 when the machine is missing.
        // Coupons default to TYPE_COUPON_DISALLOW when allow_coupon_type is absent.
        val machineIntentBean = MachinePayDataForBox(
            unitPrice = response.machine?.price ?: 0L,
            mBalance = 0L,
            allowanceBean = response.machine?.realAllowance,
            allowCouponType = response.machine?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW,
            couponCondition = CouponCondition(response.machine?.allow_coupon_type?.isAllowUseCommonCoupon(), id = response.machine?.id),
            isSelectCoupon = true,
            support_pay_channels = response.machine?.support_pay_channels,
            miniTargetUri = response.machine?.target_mini_pay,
            matchingRuleDesc = getRatioDescription(),
            recycleRuleDesc = buildRecycleDescription(detailResponse),
            memberRule = detailResponse?.machine?.memberRule
        )
        // True only when exactly one cell has status BoxCellStatusSale. For example, [Sale, Sold,
        // Sale] gives 2 and so false, and a missing machine or cell list compares null with 1,
        // which is also false.
        val singleSale = response.machine?.cell?.filter { it.status == CellStatus.BoxCellStatusSale }?.size == 1
        DIntent.showBraleLiaCellActivity(this, BoxCellIntentData(
            manghe_machine_id = response.machine?.id,
            image = response.machine?.cell_image,
            name = response.machine?.name,
            box_id = response.machine?.box_id,
            cell_id = cell.id,
            expire_time = response.machine?.end_time,
            mMachinePayData = machineIntentBean,
            isLastBox = singleSale,
            boxTipsRule = IntentBoxTipRule(rule = response.tips_rule, allow_tips_card = response.machine?.allow_tips_card ?: false, allow_display_card = response.machine?.allow_display_card ?: false)
        ))
    }

    /**
     * Routes to showDanmu or pauseDanmu. Both write danmuHidden themselves, so they can also be
     * called directly.
     */
    private fun updateDanmuVisibility() { if (danmuHidden) pauseDanmu() else showDanmu() }
    private fun showDanmu() { danmuHidden = false; binding.danmakuView.visibility = View.VISIBLE; binding.danmuSwitchIcon?.setImageResource(R.mipmap.gacha_icon_danmu_open); danmuPresenter?.resume() }
    private fun pauseDanmu() { danmuHidden = true; binding.danmuSwitchIcon?.setImageResource(R.mipmap.gacha_icon_danmu_close); binding.danmakuView.visibility = View.GONE; danmuPresenter?.cancelMessages() }
    fun releaseDanmu() { danmuPresenter?.release() }

    /**
     * Joins the ratio tip string, a blank line, and the machine description, which is empty when
     * missing.
     */
    private fun getRatioDescription(): String { val sb = StringBuilder(); sb.append(getString(R.string.gacha_machine_tip_ratio_description)); sb.append("\n\n"); sb.append(detailResponse?.machine?.description ?: ""); return sb.toString() }
    /**
     * For example, sell_rate 80 and recycle_rate 50 put 80% and 50% into the text, and a missing
     * rate shows as 0%.
     */
    private fun buildRecycleDescription(response: MangHeBoxDetailResponse?): String { return "本系列商品主动退回系统的价格为实际支付价格的${response?.machine?.sell_rate ?: 0}% ，过期自动退回系统的价格为实际支付价格的${response?.machine?.recycle_rate ?: 0}% 。" }

    /**
     * A count of 0 or less, or a null count, hides the badge. Counts from 1 to 999 are shown as
     * numbers, and larger ones show "999+", so 1200 becomes "999+". Counts below 10 also post
     * adjustDanmuBadgeWidth so that it runs after layout.
     */
    private fun updateDanmuCount(machine: MangHeMachine?) { val c = machine?.danmus ?: 0; if (c <= 0) binding.danmuCountText?.visibility = View.GONE else { binding.danmuCountText?.visibility = View.VISIBLE; when { c <= 999 -> { if (c < 10) binding.danmuCountText?.post { adjustDanmuBadgeWidth() }; binding.danmuCountText?.text = c.toString() }; else -> binding.danmuCountText?.text = "999+" } } }

    /**
     * Sets the badge width to its measured height, so a one-digit badge is as wide as it is tall.
     * A missing badge view skips the change.
     */
    private fun adjustDanmuBadgeWidth() { binding.danmuCountText?.run { layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { width = binding.danmuCountText?.measuredHeight ?: 0 } } }
    private fun openCustomerService() { DIntent.showCustServiceActivity(this, null) }
    private fun shareMachineFromView() { shareMachine() }

    /**
     * Both branches set isJustShowWechatAndMoments on the share data, open WeChatUtils.share, and
     * report the share with source_type 16. They differ only in the extra trailing true passed to
     * share when is_share is true. Nothing happens when the machine is null.
     */
    private fun shareMachine() {
        if (detailResponse?.machine?.is_share == true) {
            if (detailResponse?.machine != null) {
                val machine = detailResponse?.machine
                machine?.share_data?.isJustShowWechatAndMoments = true
                val shareTip = getString(R.string.share_tip)
                WeChatUtils.share(this, MtaShareTpye.Common, shareTip, machine?.share_data, false, true)
                val request = ShareGachaRequest(machine?.id, source_type = 16)
                shareGachaPresenter.shareGacha(request)
            }
        } else {
            if (detailResponse?.machine != null) {
                val machine = detailResponse?.machine
                machine?.share_data?.isJustShowWechatAndMoments = true
                val shareTip = getString(R.string.share_tip)
                WeChatUtils.share(this, MtaShareTpye.Common, shareTip, machine?.share_data, false)
                val request = ShareGachaRequest(machine?.id, source_type = 16)
                shareGachaPresenter.shareGacha(request)
            }
        }
    }
}
