/*
 * Builds the first step of the blind-box guide overlay. The step shows a bitmap taken from the
 * host activity and aligns it with the base class's setNewPosition once the image view is laid
 * out. The caller supplies the box detail through setDetailData. That detail is read only when the
 * image is tapped. The tap opens the cell-try screen in guide mode, then closes this step and
 * notifies the base class's dismiss listener.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.IntentBoxTipRule
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.machine.activity.BraleLiaInterface
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox

/**
 * 盲盒教学遮罩第一步
 */
class BraleLiaGuideFirstStepDialogFragment: MachineGuideStepBaseDialogFragment() {

    /**
     * Inflated by the base class as the step's inner content, which initView then searches for
     * iv_box_content.
     */
    override fun getSubLayout() = R.layout.dialog_fragment_machine_box_guide_first_step

    /**
     * Read lazily inside the click handler, so it may be set at any point before the user taps,
     * and every field falls back to null or a default when it is absent.
     */
    var mMangHeBoxDetailResponse: MangHeBoxDetailResponse? = null

    override fun initView() {
        super.initView()
        val ivBoxContent = mContentView.findViewById<ImageView>(R.id.iv_box_content)
        val parentActivityView = this@BraleLiaGuideFirstStepDialogFragment.activity
        // The snapshot comes from the host activity, so a host not implementing
        // BraleLiaInterface leaves the image unset.
        if (parentActivityView is BraleLiaInterface && ivBoxContent != null) {
            ivBoxContent.setImageBitmap(parentActivityView.getCatViewBitmap())
        }
        ivBoxContent?.setOnClickListener {
                // Builds the intent data from the current box detail: a missing price becomes 0
                // and a missing coupon type becomes TYPE_COUPON_DISALLOW. isLastBox is true only
                // when exactly one cell has sale status, so 3 cells with 1 on sale gives true, and
                // 2 on sale or no cell list gives false.
                DIntent.showBraleLiaCellTryActivity(context,BoxCellIntentData(
                    manghe_machine_id = mMangHeBoxDetailResponse?.machine?.id,
                    image = mMangHeBoxDetailResponse?.machine?.cell_image,
                    name = mMangHeBoxDetailResponse?.machine?.name,
                    box_id = mMangHeBoxDetailResponse?.machine?.box_id,
                    cell_id = null,
                    expire_time = mMangHeBoxDetailResponse?.machine?.end_time,
                    mMachinePayData = MachinePayDataForBox(
                        unitPrice = mMangHeBoxDetailResponse?.machine?.price ?: 0,
                        mBalance = 0,
                        allowCouponType = mMangHeBoxDetailResponse?.machine?.allow_coupon_type ?: AllowCouponType.TYPE_COUPON_DISALLOW,
                        isSelectCoupon = true,
                        couponCondition = CouponCondition(
                            allowCommon = mMangHeBoxDetailResponse?.machine?.allow_coupon_type?.isAllowUseCommonCoupon(),
                            id = mMangHeBoxDetailResponse?.machine?.id
                        ),
                        support_pay_channels = mMangHeBoxDetailResponse?.machine?.support_pay_channels,
                        miniTargetUri = mMangHeBoxDetailResponse?.machine?.target_mini_pay,
                        catNumberStr = mMangHeBoxDetailResponse?.machine?.costCatNumberString
                    ),
                    isLastBox = mMangHeBoxDetailResponse?.machine?.cell?.filter { s->s.status==CellStatus.BoxCellStatusSale }?.size?.equals(1)==true,
                    boxTipsRule = IntentBoxTipRule(
                        mMangHeBoxDetailResponse?.tips_rule,
                        allow_tips_card = mMangHeBoxDetailResponse?.machine?.allow_tips_card ?: false,
                        allow_display_card = mMangHeBoxDetailResponse?.machine?.allow_tips_card ?: false
                    )
                ).apply {
                    // Marks the launched cell-try screen as a guide run rather than a normal
                    // purchase flow.
                    isForGuide = true
                })
                // The overlay is dismissed before the listener is told, so the listener sees the
                // guide already closed and can start whatever follows.
                dismissAllowingStateLoss()
                mGuideDismissListener?.onDismiss()
        }

        // Posting defers setNewPosition until after the current layout pass, when the view has
        // real bounds to position against.
        ivBoxContent.post {
            setNewPosition(ivBoxContent!!)
        }
    }


    /**
     * Returns this so the call can be chained when the fragment is built; the value is kept by
     * reference and read again on each tap.
     */
    fun  setDetailData(mMangHeBoxDetailResponse: MangHeBoxDetailResponse?) : BraleLiaGuideFirstStepDialogFragment {
        this.mMangHeBoxDetailResponse = mMangHeBoxDetailResponse
        return  this
    }
}
