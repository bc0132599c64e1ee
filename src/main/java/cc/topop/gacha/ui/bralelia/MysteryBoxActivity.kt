/*
 * Drives the paid purchase of a mystery-box cell. updatePayView asks the coupon presenter for
 * available coupons. Its success callback opens the pay dialog with a copy of payData carrying
 * those coupons. Committing the dialog sends the purchase through mPresenter and may report a
 * purchase linked to a post. After products load, the card presenter fetches the tips and display
 * card data.
 */
package cc.topop.gacha.ui.bralelia

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.MangHeProduct
import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.post.view.PostDetailActivity

class MysteryBoxActivity : MysteryBoxBaseActivity(), BraleLiaCellContract.IView,
    MeCouponContract.IView {

    override val isTryMode: Boolean
        get() = false

    override fun onProductsLoaded(mMangHeProductsResponse: MangHeProductsResponse) {
        mCardPresenter.getFunctionCardMeTips()
        mCardPresenter.getFunctionCardMeDisplay()
    }

    override val currentCellId: Long?
        get() = null

    /**
     * Product ids come from the loaded cell box response and stay null until that response is
     * present.
     */
    override val productIds: List<Int>?
        get() = cellBoxResponse?.ids

    override val displayProduct: MangHeProduct?
        get() = null

    override fun showPickedProduct(product: MangHeProduct?) {
    }

    private fun showPayDialog(response: CouponV2PayAvailableCouponsResponse) {
        BraleLiaPayDialogFragment()
            .withSource(payData?.matchingRuleDesc ?: "")
            .withOrigin(payData?.catNumberStr ?: "")
            .withCommitListener(object : BraleLiaPayCommitListener {
                override fun onCommitPay(
                    payType: PayType,
                    selectInfo: CouponSelectInfo
                ) {
                    // Missing machine or cell box ids fall back to 0L, and a null member-discount
                    // choice is sent as false.
                    mPresenter.mangheBuyTradeNoResultAfterObtainCoupon(
                        intentData?.mMachinePayData?.mMachineId ?: 0L,
                        cellBoxResponse?.id ?: 0L,
                        payType,
                        selectInfo.useMemberDiscount ?: false,
                        selectInfo.coupon
                    )

                    // 栈中倒数第三个页面为帖子详情时上报关联购买
                    runCatching {
                        // The stack index is size minus 3: with five activities on the stack,
                        // index 2 is checked. runCatching keeps any exception from the lookup or
                        // the report from escaping after the purchase call has already been made.
                        if (AppActivityManager.getAppManager()
                                .isChildAtActivity(
                                    AppActivityManager.getAppManager().activityStackSize - 3,
                                    PostDetailActivity::class.java
                                )
                        ) {
                            StatisticsUtils.circleRelateBuy("manghe", boxId?.toInt() ?: 0)
                        }
                    }
                }
            }).withPayData(payData?.copy(mAvailableCoupons = response)?.apply {
                mMachineId = intentData?.manghe_machine_id
            }).showIn(this@MysteryBoxActivity)
    }

    fun requestPayAvailableCoupons() {
        // One unit is requested with no product id, and member discount is asked for only when the
        // member rule has a discount rate.
        val req = MachinePayAvailableCouponsRequest(
            source_id = intentData?.manghe_machine_id ?: 0,
            source_type = 16,
            product_id = null,
            quantity = 1,
            use_member_discount = intentData?.memberRule?.discount_rate != null
        )
        mMeCouponPresenter.getMachinePayAvailableCouponsV2(req)
    }

    /**
     * Refreshing the pay view refetches coupons, and the dialog opens from that request's success
     * callback.
     */
    override fun updatePayView() {
        requestPayAvailableCoupons()
    }

    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        showPayDialog(response)
    }

    override fun onLeftOutPrepare() {
    }

    override fun onLeftOutFinish() {
    }

    override fun loadExtraData() {
    }

}
