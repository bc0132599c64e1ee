/*
 * Coordinates the coupon picker and price pre-calculation for one purchase screen. Opening the
 * picker first needs the user's own coupon list; if it is missing, the arguments are parked, a
 * load is started on meCouponPresenter, and the host must pass the result to onGetMeCouponSuccess,
 * which reopens the picker. A choice in the dialog is stored, sent to onSelectionChanged and
 * turned into a pre-calculate request on presenter. The host then passes that result to
 * showPreCalculateInfoForResult, which writes prices and the commit button into the views given
 * earlier to bindUI.
 */
package cc.topop.gacha.common.utils.payassist

import android.widget.TextView

import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.DiscountInfo
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton
import cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog.CouponSelectDefaultDialogFragment
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.ui.widget.pay.PaySelectionCoordinator

class PurchaseLogicDelegate(
    private val presenter: MachinePayPreCalculateContract.IPresenter,
    private val meCouponPresenter: MeCouponContract.IPresenter
) {
    /**
     * UI 组件集合，用于统一管理和更新 UI 显示
     */
    data class PurchaseUIHolders(
        val tvTotalCost: TextView?,
        val tvTotalAllowance: TextView?,
        val tvCouponStatus: TextView?,
        val tvCommit: GachaCommitCheckAddressButton?,
        val payCoordinator: PaySelectionCoordinator? = null
    )

    /**
     * Stays null until bindUI is called, and while it is null showPreCalculateInfoForResult does
     * nothing.
     */
    private var uiHolders: PurchaseUIHolders? = null

    /** 维护当前选中的优惠券数据 */
    private var mSelectData: CouponSelectInfo? = null

    /** 缓存我的优惠券列表 (V2) */
    private var mMeCoupons: CouponV2Response? = null

    /**
     * Last request sent; a new request equal to it by equals is not sent again.
     */
    private var mLastRequest: SolvaTixPreCalculateRequest? = null

    /**
     * 选择变更监听器：当用户在弹窗中完成选择动作时触发
     */
    var onSelectionChanged: ((CouponSelectInfo) -> Unit)? = null

    /**
     * Only one open request is kept, so a second open before the load finishes replaces the first
     * one's arguments.
     */
    private var mPendingSelectorArgs: SelectorArgs? = null

    /**
     * 缓存打开弹窗所需的入参，用于在懒加载完成后通过回调恢复操作
     */
    data class SelectorArgs(
        val activity: BaseActivity,
        val discountInfo: DiscountInfo,
        val condition: CouponCondition,
        val sourceType: Int,
        val machineId: Long?,
        val count: Int
    )


    /**
     * 绑定 UI 组件
     */
    fun bindUI(holders: PurchaseUIHolders) {
        this.uiHolders = holders
    }

    fun getSelection(): CouponSelectInfo? = mSelectData

    /**
     * 检查是否已加载我的优惠券，若未加载则触发加载
     */
    private fun checkAndFetchMeCoupons(callback: (CouponV2Response) -> Unit) {
        // When the list is missing, the callback is not run at all; the picker is shown later
        // through the parked arguments in onGetMeCouponSuccess.
        if (mMeCoupons?.coupons == null) {
            // 触发加载
            meCouponPresenter.getMyCoupons(false, 0, true)
        } else {
            // The branch above has already checked mMeCoupons and its coupons, so the non-null
            // assertion holds here.
            callback.invoke(mMeCoupons!!)
        }
    }

    /**
     * 我的优惠券加载成功后的回调
     */
    fun onGetMeCouponSuccess(response: CouponV2Response): CouponV2Response {
        // Stored before the replay below so that openCouponSelector finds the list and shows the
        // dialog at once.
        mMeCoupons = response

        // 如果有待处理的弹窗请求，执行之
        mPendingSelectorArgs?.let { args ->
            openCouponSelector(args.activity, args.discountInfo, args.condition, args.sourceType, args.machineId, args.count)
            // Cleared after the replay so that a later load does not open the picker a second
            // time.
            mPendingSelectorArgs = null
        }
        // Hands back the same response so the caller can keep using it.
        return response
    }

    /**
     * 打开优惠券选择弹窗（支持自动懒加载优惠券列表）
     * @param activity 页面上下文
     * @param discountInfo 优惠抵扣信息
     * @param condition 优惠券应用条件
     * @param sourceType 来源类型
     * @param machineId 机器ID
     * @param count 购买数量
     */
    fun openCouponSelector(
        activity: BaseActivity,
        discountInfo: DiscountInfo,
        condition: CouponCondition,
        sourceType: Int,
        machineId: Long?,
        count: Int  ){

        // 1. 如果 mMeCoupons 为空，缓存当前请求参数，并触发加载
        if (mMeCoupons?.coupons == null) {
            // Parked before the load starts, so the arguments are in place when
            // onGetMeCouponSuccess replays them.
            mPendingSelectorArgs = SelectorArgs(activity, discountInfo, condition, sourceType, machineId, count)
        }

        // 2. 检查加载并尝试展示
        checkAndFetchMeCoupons { meCoupons ->
            // 构建合并后的候选券分组数据
            val couponSelectionGroup = PurchaseDisplayHelper.buildCouponSelectionGroup(
                coupons = discountInfo.recommendCoupons?.coupons,
                otherCoupons = meCoupons.coupons
            )

            // 确定成员优惠规则（若未使用新人价）
            val rule = if (!discountInfo.isUsedNewerPrice) discountInfo.memberRule else null

            // The current mSelectData is passed as the preselection. Requests from this callback
            // always leave memberRuleId and goodsId null.
            val dialog = CouponSelectDefaultDialogFragment.Companion.newInstance(
                coupons = couponSelectionGroup,
                rule = rule,
                condition = condition,
                select = mSelectData,
                isNewerPrice = discountInfo.isUsedNewerPrice
            ) { selection ->
                // 更新内部状态
                mSelectData = selection
                // 分发事件：通知上层业务方用户做出了新选择
                onSelectionChanged?.invoke(selection)
                // 执行预计算
                performPreCalculate(machineId, sourceType, count, selection)
            }
            dialog.showDialogFragment(activity)
        }
    }

    /**
     * Builds the request from the arguments; with a null selection, use_member_discount is false
     * and both coupon fields are null. For example, picking the same coupon twice for machine 7
     * with count 2 produces equal requests, so only the first reaches the presenter.
     */
    fun performPreCalculate(machineId: Long?, sourceType: Int, count: Int, selection: CouponSelectInfo?,memberRuleId:Long? = null,goodsId:Long? = null){
        val newRequest = SolvaTixPreCalculateRequest(
            source_id = machineId,
            source_type = sourceType,
            product_id = goodsId,
            quantity = count,
            use_member_discount = selection?.useMemberDiscount == true,
            discount_id = memberRuleId,
            coupon_id = selection?.coupon?.couponId,
            coupon_source = selection?.coupon?.couponSource
        )

        if (newRequest != mLastRequest) {
            mLastRequest = newRequest
            presenter.postSolvaTixPreCalculate(newRequest)
        }
    }

    /**
     * Sets the preselection for the next dialog without calling onSelectionChanged or sending a
     * request.
     */
    fun setInitialSelection(selection:CouponSelectInfo?){
        this.mSelectData = selection
    }

    /**
     * 核心方法：根据预计算结果更新 UI 展示
     * 
     * 此方法封装了计算后的金额显示、优惠状态描述以及支付按钮的设置逻辑。
     */
    fun showPreCalculateInfoForResult(
        response: SolvaTixPreCalculateResponse,
        selection: CouponSelectInfo?,
        coupon: CouponV2?,
        rule: MemberRule?,
        isNewerPrice: Boolean
    ) {
        val holders = uiHolders ?: return
        // The context comes only from tvTotalCost, so if that view is null, none of the other
        // views are updated either.
        val ctx = holders.tvTotalCost?.context ?: return

        // 1. 设置总金额
        holders.tvTotalCost?.text = PurchaseDisplayHelper.getFormattedTotalCost(ctx, response.totalAmount)

        // 2. 设置省下的钱 (会员抵扣 + 优惠券抵扣)
        PurchaseDisplayHelper.setFormattedDiscountCost(
            response.memberDeduct + response.couponDeduct, 
            holders.tvTotalAllowance
        )

        // 3. 设置优惠券状态与抵扣金额
        holders.tvCouponStatus?.let { textView ->
            val status = PurchaseDisplayHelper.calculateCouponDisplayState(selection, coupon, rule, isNewerPrice)
            textView.text = status.text
            textView.isEnabled = status.isEnabled
            
            // Runs after text and enabled state are set, using the same computed status.
            PurchaseDisplayHelper.setFormattedDiscountAmount(ctx, status, textView)
        }

        // The payment selector receives the total amount, not the discounted savings.
        holders.payCoordinator?.setBuyPrice(response.totalAmount)

        // 4. 设置支付按钮
        val activity = ctx.getActivity()
        // Prices are already written at this point; only the commit button is skipped when the
        // context does not resolve to a BaseActivity.
        if (activity == null || activity !is BaseActivity) return
        // A selected coupon that is still pending switches the button to the claim-and-pay label;
        // every other case, including no selection, uses the default label.
        if (selection?.coupon?.isPending == true) {
            // 如果有选中的可领券，显示"领券并支付"并传入页面上下文
            holders.tvCommit?.attachActivity(activity, "领券并支付")
        } else {
            // 使用默认文案并传入页面上下文
            holders.tvCommit?.attachActivity(activity)
        }

    }
}
