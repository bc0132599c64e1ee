/*
 * Shows a bottom-sheet payment dialog for a machine play, configured through chained setters and
 * then shown. Once the pay view is laid out, the dialog fills it, asks for available coupons and
 * runs a price pre-calculation. Control passes from requestCoupons through the coupon presenter's
 * success callback to preCalculate. From there it goes through the pre-calculation callback back
 * into PurchaseLogicDelegate for display. selectedCoupon is shared state, written by the
 * delegate's selection callback and by each coupon response, and read on commit. The nested
 * BindingDelegate caches the view binding until the view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import buy.PreCalculateModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.payassist.PurchaseLogicDelegate
import cc.topop.gacha.databinding.BriviTixDlgFragmentBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitListener
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayListner
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.DiscountInfo
import app.coupon.model.MeCouponModel
import app.machine.data.MachinePayData
import app.machine.data.MachineRuleData
import presenter2.MeCouponPresenter
import app.buy.MachinePayPreCalculatePresenter
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 扭蛋机支付弹窗。
 */
open class BriviTixDlgFragment : BaseBottomDialogFragment(R.layout.play_egg_dlg_fragment),
    MachinePayPreCalculateContract.IView, MeCouponContract.IView {

    /**
     * Receives the confirm click and the close notification; when null, both are skipped.
     */
    private var commitListener: MachinePayCommitListener? = null

    private var machinePayData: MachinePayData? = null // 扭蛋支付入参数据
    private var payerInfo: MachineRuleData? = null // 扭蛋支付入参规则
    private var discountInfo: DiscountInfo? = null // 可用优惠信息

    /**
     * Null until the user picks a coupon or a default is applied; read on commit to fill the
     * coupon and member-discount fields.
     */
    private var selectedCoupon: CouponSelectInfo? = null // 当前已选择的优惠券数据

    private lateinit var mMachinePayPreCalculatePresenter: MachinePayPreCalculateContract.IPresenter

    private lateinit var mMeCouponPresenter: MeCouponContract.IPresenter

    /**
     * Reading this throws IllegalStateException outside the span between view creation and view
     * destruction.
     */
    private val binding by BindingDelegate<BriviTixDlgFragmentBinding>()

    /**
     * Lazy because both presenters are lateinit, so the first read must come after initPresenter
     * or creation throws.
     */
    private val delegate: PurchaseLogicDelegate by lazy { createDelegate() }
    private fun preCalculate() {
        // Uses the machine id from the coupon condition (null when there is none), the count shown
        // in the pay view and the current selection.
        delegate.performPreCalculate(
            machinePayData?.couponCondition?.id,
            sourceType = 1,
            count = binding!!.mpvPay.mCurPlayCount,
            selection = selectedCoupon
        )
    }
    private fun createDelegate(): PurchaseLogicDelegate =
        PurchaseLogicDelegate(mMachinePayPreCalculatePresenter, mMeCouponPresenter)

    private fun initPresenter() {
        mMachinePayPreCalculatePresenter = MachinePayPreCalculatePresenter(this, PreCalculateModel())
        mMeCouponPresenter = MeCouponPresenter(this, MeCouponModel())
    }

    private fun bindPayView() {
        // The user's selection wins over the default from discountInfo; both may be null, leaving
        // nothing preselected.
        var couponSelectInfo: CouponSelectInfo? = null
        if (selectedCoupon != null) {
            couponSelectInfo = selectedCoupon
        } else {
            couponSelectInfo = discountInfo?.defaultSelectCouponInfo
        }
        // Without layout params nothing is bound, so no coupon request or pre-calculation ever
        // starts.
        if (binding!!.mpvPay.layoutParams != null) {
            binding!!.mpvPay.setRuleDescs(
                payerInfo?.isShowDialog == true,
                payerInfo?.ruleDesc,
                payerInfo?.ruleRecycleDesc
            )

            val bindUI = binding!!.mpvPay.getBindUI()
            delegate.bindUI(bindUI)

            delegate.setInitialSelection(couponSelectInfo)
            // Keeps selectedCoupon in step with choices from the coupon selector, so commit and
            // later pre-calculations use them.
            delegate.onSelectionChanged = { selectInfo ->
                updateSelectedCoupon(selectInfo)
            }

            // This callback is what starts the coupon request and, through it, the
            // pre-calculation.
            binding!!.mpvPay.setData(machinePayData) {
                requestCoupons()
            }
        }
    }

    private fun updateSelectedCoupon(info: CouponSelectInfo?) {
        selectedCoupon = info
    }

    /**
     * With a coupon condition, preCalculate runs later from
     * onGetMachinePayAvailableCouponsV2Success; without one, it runs at once.
     */
    private fun requestCoupons() {
        if (selectedCoupon == null) {
            selectedCoupon = discountInfo?.defaultSelectCouponInfo
        }

        val condition = machinePayData?.couponCondition
        if (condition != null) {
            // A null id is sent as 0. The last argument is true only when memberRule carries a
            // discount_rate; a null memberRule gives false.
            mMeCouponPresenter.getMachinePayAvailableCouponsV2(
                MachinePayAvailableCouponsRequest(
                    condition.id ?: 0,
                    1,
                    null,
                    binding!!.mpvPay.mCurPlayCount,
                    machinePayData?.memberRule?.discount_rate != null
                )
            )
        } else {
            // 没优惠券，直接预计算
            preCalculate()
        }
    }

    /* action */
    private fun onCloseClick(v: View) {
        // Notifies the commit listener before closing; the state-loss variant still closes after
        // the host has saved its state.
        commitListener?.onBriviTixDlgDismiss()
        dismissAllowingStateLoss()
    }


    /* api */
    fun setOnDismissListener2(listener: BaseDialogFragment.OnDismissListener): BriviTixDlgFragment {
        this.mOnDismissListener = listener
        return this
    }

    fun setMachinePayData(
        mMachinePayData: MachinePayData,
        response: CouponV2PayAvailableCouponsResponse? = null
    ): BriviTixDlgFragment {
        // The stored copy refers back to this fragment only weakly, and the caller's instance is
        // left unchanged.
        this.machinePayData = mMachinePayData.copy(fragmentRef = WeakReference(this))
        // isUsedNewerPrice is fixed to false; response may be null until coupons are fetched.
        this.discountInfo = DiscountInfo(
            mMachinePayData.allowCouponType,
            mMachinePayData.allowanceBean,
            mMachinePayData.memberRule,
            response,
            isUsedNewerPrice = false
        )
        return this
    }

    fun setPayerInfo(info: MachineRuleData?): BriviTixDlgFragment {
        this.payerInfo = info
        return this
    }

    open fun showBriviTixDialog(activity: BaseActivity): BriviTixDlgFragment {
        this.show(activity.supportFragmentManager, "fragment_play_egg_dlg_fragment")
        return this
    }

    fun setOnPlayConfirmBtnClickListener(listener: MachinePayCommitListener): BriviTixDlgFragment {
        commitListener = listener
        return this
    }

    // dismiss 时回调 OnDismissListener
    override fun dismiss() {
        // The dismiss listener runs before the base class dismisses.
        mOnDismissListener?.onDismiss()
        super.dismiss()
    }

    /* interface */
    override fun getInsetsTargetView(): View {
        return binding!!.mpvPay
    }

    override fun getWindowHeight(): Int {
        // Sets the sheet height to 70% of the screen height, e.g. 2400 px gives 1680.
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }

    override fun initView() {
        initPresenter()
        // Posted so bindPayView runs after the view is attached; presenters are created first
        // because bindPayView reads delegate.
        binding!!.mpvPay.post { bindPayView() }
        binding!!.ivClose.setOnClickListener { v -> onCloseClick(v) }
        binding!!.mpvPay.mListener = (object : MachinePayListner {
            override fun onCommit(mMachinePayCommitInfo: MachinePayCommitInfo) {
                // The coupon and member-discount flag come from the current selection; with no
                // selection, they are null and false.
                commitListener?.onCommitClick(
                    mMachinePayCommitInfo.copy(
                        couponV2 = selectedCoupon?.coupon,
                        useMemberDiscount = selectedCoupon?.useMemberDiscount == true
                    ),
                    this@BriviTixDlgFragment
                )
            }

            override fun onSelectCouponButtonClick() {
                // 选券
                delegate.openCouponSelector(
                    activity = requireActivity() as BaseActivity,
                    discountInfo = discountInfo!!,
                    condition = (machinePayData?.couponCondition ?: CouponCondition()).apply {
                        // When a condition exists, this writes the count into the object
                        // machinePayData holds. discountInfo!! throws if setMachinePayData was
                        // never called.
                        quantity = binding!!.mpvPay.mCurPlayCount
                    },
                    sourceType = 1,
                    machineId = machinePayData?.couponCondition?.id,
                    count = binding!!.mpvPay.mCurPlayCount
                )
            }

        })
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        // 获取优惠后计算支付
        discountInfo?.recommendCoupons = response
        // A new coupon response replaces any earlier choice with its default, and the delegate is
        // told so its selector agrees.
        selectedCoupon = discountInfo?.defaultSelectCouponInfo
        delegate.setInitialSelection(selectedCoupon)
        preCalculate()
    }

    override fun onPostSolvaTixPreCalculateSuccess(response: SolvaTixPreCalculateResponse) {
        // Uses the selection current when the response arrives, with the first recommended coupon
        // and the member rule.
        delegate.showPreCalculateInfoForResult(
            response = response,
            selection = selectedCoupon,
            coupon = discountInfo?.recommendCoupons?.firstRecommendCoupon(),
            rule = discountInfo?.memberRule,
            isNewerPrice = discountInfo?.isUsedNewerPrice == true
        )
    }

    override fun onStart() {
        super.onStart();
        // Makes the window background transparent so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /** 委托 Binding 生命周期 */
    class BindingDelegate<T : ViewBinding> : ReadOnlyProperty<Fragment, T> {
        /**
         * Cached binding; BindingLifecycleObserver sets it to null when the view lifecycle reaches
         * destroy.
         */
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // 已有实例 -> 直接返回
            binding?.let { return it }

            val view = try {
                // requireView throws when there is no view, and that is rethrown with a clearer
                // message.
                thisRef.requireView() // 尝试获取 View
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            // 检查生命周期状态
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                // DESTROYED is the only state below INITIALIZED, so only a destroyed view
                // lifecycle is rejected here.
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }

            // 创建新的 binding
            @Suppress("UNCHECKED_CAST")
            val newBinding = BriviTixDlgFragmentBinding.bind(view) as T
            // Always binds as BriviTixDlgFragmentBinding whatever T is, then caches it so later
            // reads skip every check.
            binding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.getSimpleName() + " binding created (Fragment)")

            // 添加生命周期监听器，在 View 销毁时清理 binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(
                BindingLifecycleObserver(thisRef, this)
            )
            // The observer is added once per new binding on that view's lifecycle, so a recreated
            // view gets its own binding and observer.
            return newBinding
        }

        /** 设置 binding 引用 */
        private fun setBinding(binding: T?) {
            this.binding = binding
        }

        /** 生命周期观察者，在 Fragment View 销毁时清理 binding 引用 */
        class BindingLifecycleObserver(
            private val fragment: Fragment,
            private val bindingDelegate: BindingDelegate<*>
        ) : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                TLog.d("viewBinding_log", fragment.javaClass.getSimpleName() + " onDestroyView (Binding cleared)")
                // With the cache cleared, the next read binds the current view rather than
                // returning the destroyed one.
                bindingDelegate.setBinding(null)
            }
        }
    }

    override fun onGetMeCouponSuccess(responseBean: CouponV2Response, refresh: Boolean, page: Int) {
        // Passes the coupon list to the delegate, which runs the coupon-selection flow.
        delegate.onGetMeCouponSuccess(responseBean)
    }

}
