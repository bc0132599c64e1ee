/*
 * Shows a bottom-sheet payment dialog for a box purchase, set up through chained with* calls
 * before showIn displays it. initView creates the two presenters, wires the close, commit and
 * coupon-selector clicks, hands the price views to a PurchaseLogicDelegate and starts a first
 * pre-calculation. Presenter results come back through onPostSolvaTixPreCalculateSuccess and
 * onGetMeCouponSuccess, which forward to the delegate. The delegate reports coupon changes through
 * onSelectionChanged, which keeps selectInfo current for the commit. payData is read once in
 * initView, so it has to be set before the view is created.
 */
package cc.topop.gacha.ui.bralelia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import buy.PreCalculateModel
import app.buy.MachinePayPreCalculatePresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.payassist.PurchaseLogicDelegate
import cc.topop.gacha.databinding.DialogFragmentBraleLiaPayBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.buy.contract.MachinePayPreCalculateContract
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.DiscountInfo
import cc.topop.gacha.ui.v4.view.GachaCommitCheckButtonClickListener
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.widget.pay.PaySelectionCoordinator
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.splash.SplashConfigLoader

class BraleLiaPayDialogFragment : BaseBottomDialogFragment(R.layout.dialog_fragment_machine_box_pay),
    MachinePayPreCalculateContract.IView,
    MeCouponContract.IView
{

    // Read in initView and in the result callbacks; when null, no channels are applied, coupon
    // clicks do nothing and prices fall back to 0.
    var payData : MachinePayDataForBox? = null
    var commitListener: BraleLiaPayCommitListener? = null
    private var source: String? = null
    private var origin: String? = null

    // Current coupon and member-discount choice sent with the commit; if still null at commit,
    // CouponSelectInfo(false, null) is sent instead.
    private var selectInfo: CouponSelectInfo? = null
    private lateinit var mMachinePayPreCalculatePresenter: MachinePayPreCalculateContract.IPresenter
    private lateinit var mMeCouponPresenter: MeCouponContract.IPresenter

    private val coordinator by lazy { PaySelectionCoordinator() }
    // Lazy so that it is built only after initView has assigned both lateinit presenters; touching
    // it earlier throws UninitializedPropertyAccessException.
    private val purchaseDelegate: PurchaseLogicDelegate by lazy { PurchaseLogicDelegate(mMachinePayPreCalculatePresenter, mMeCouponPresenter) }

    // 视图绑定：首次访问时创建，视图销毁时清除
    private val binding: DialogFragmentBraleLiaPayBinding by object : ReadOnlyProperty<Fragment, DialogFragmentBraleLiaPayBinding> {
        // Holds the binding for one view lifecycle, so repeated access reuses it instead of
        // binding again.
        private var cachedBinding: DialogFragmentBraleLiaPayBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentBraleLiaPayBinding {
            cachedBinding?.let { return it }
            // requireView throws IllegalStateException when there is no view; it is rethrown with
            // this delegate's own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // isAtLeast(INITIALIZED) is false only in the DESTROYED state, so a view whose
            // lifecycle has ended is refused.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = DialogFragmentBraleLiaPayBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clears the cache when the view lifecycle is destroyed, so the next access binds to
            // the new view rather than keeping the old one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    // Each with* setter returns this for chaining, e.g.
    // BraleLiaPayDialogFragment().withPayData(d).withCommitListener(l).showIn(activity).
    fun withOrigin(origin: String): BraleLiaPayDialogFragment {
        this.origin = origin
        return this
    }

    fun withSource(source: String): BraleLiaPayDialogFragment {
        this.source = source
        return this
    }

    fun withCommitListener(mBraleLiaPayCommitListener: BraleLiaPayCommitListener): BraleLiaPayDialogFragment {
        this.commitListener = mBraleLiaPayCommitListener
        return this
    }

    fun withPayData(data: MachinePayDataForBox?): BraleLiaPayDialogFragment {
        this.payData = data
        return this
    }

    fun showIn(activity: BaseActivity): BraleLiaPayDialogFragment {
        show(activity.supportFragmentManager, "fragment_play_egg_dlg_fragment")
        return this
    }

    // Calls mOnDismissListener before the dialog is dismissed.
    override fun dismiss() {
        mOnDismissListener?.onDismiss()
        super.dismiss()
    }

    override fun getInsetsTargetView(): View? {
        // The commit bar is the view that window insets are applied to.
        return mContentView.findViewById(R.id.i_commit)
    }

    override fun getWindowHeight(): Int {
        // Dialog height is 70% of the screen, e.g. 2400 px tall gives (2400 * 0.7).toInt() = 1680.
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }

    override fun initView() {
        mMachinePayPreCalculatePresenter = MachinePayPreCalculatePresenter(this, PreCalculateModel())
        mMeCouponPresenter = MeCouponPresenter(this, MeCouponModel())

        binding.closeImage.setOnClickListener { dismissAllowingStateLoss() }

        // The config arrives asynchronously, so the success callback first checks that the view
        // still exists before touching binding.
        SplashConfigLoader.fetchConfigs(
            requireActivity() as? BaseActivity,
            { configs ->
                if (view == null) return@fetchConfigs
                // With no free-shipping amount, the postage description is hidden instead of
                // filled.
                val freeShipping = configs.order_free_shipping_amount?.toInt()
                if (freeShipping != null) {
                    binding.postDescView.setData(freeShipping)
                } else {
                    binding.postDescView.visibility = View.GONE
                }
            },
            { throwable ->
                TLog.d("error", "throw ->" + throwable.message)
            },
            true
        )

        binding.bottomBinding.commitButton.attachActivity(requireActivity() as BaseActivity)

        // 支付方式选择协调器初始化
        coordinator.attachView(binding.paySelectView)

        // A commit needs the agreement box checked and then a positive privacy check; only then is
        // the listener given the pay type and selection and the dialog closed, otherwise it stays
        // open.
        binding.bottomBinding.commitButton.mGachaCommitCheckButtonClickListener = object: GachaCommitCheckButtonClickListener {
            override fun OnClickCheckButton() {
                val agreementView = mContentView.findViewById<AgreementCheckboxView>(R.id.agreement_view)
                if (!agreementView.checkAgreementWithToast()) return
                GachaCheckUtils.checkPrivacyAgree{
                    if(it){
                        commitListener?.onCommitPay(binding.paySelectView.getSelectPayType(), selectInfo ?: CouponSelectInfo(false, null))
                        dismissAllowingStateLoss()
                    }
                }
            }
        }


        // The coupon selector opens only when payData exists and its allowCouponType allows
        // coupons; otherwise the click is ignored.
        binding.selectCouponLayout.setOnClickListener {
            val data = payData ?: return@setOnClickListener
            if (data.allowCouponType?.isAllowUseCoupon() == true) {
                purchaseDelegate.openCouponSelector(
                    requireActivity() as BaseActivity,
                    DiscountInfo(
                        data.allowCouponType,
                        data.allowanceBean,
                        data.memberRule,
                        data.mAvailableCoupons,
                        false),
                    data.couponCondition,
                    16,
                    data.mMachineId,
                    1
                )
            }
        }

        applySupportedChannels()

        // Tips load asynchronously; a null context means the fragment is detached, so the text is
        // skipped. A missing reserve flag counts as false.
        TipsConfigsManager.getTipsConfigs(context?.asActivity(), object : TipsConfigsContract.IView {
            override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
                if (context != null) {
                    binding.tvPayDesc.setText(
                        response?.tips?.getMangHeBuyJson(payData?.reserve ?: false)
                    )
                }
            }
        })

        // Member discount starts on only when memberRule has a discount_rate; the coupon starts as
        // the first recommended one, e.g. a null discount_rate gives CouponSelectInfo(false,
        // firstRecommendCoupon()).
        selectInfo = CouponSelectInfo(
            payData?.memberRule?.discount_rate != null,
            payData?.mAvailableCoupons?.firstRecommendCoupon()
        )
        // The initial choice is seeded into the delegate before it is bound to the price views and
        // the commit button.
        purchaseDelegate.setInitialSelection(selectInfo)
        purchaseDelegate.bindUI(PurchaseLogicDelegate.PurchaseUIHolders(
            binding.bottomBinding.tvCost, binding.bottomBinding.tvTotalAllowancePrice, binding.couponPriceText, binding.bottomBinding.commitButton, coordinator
        ))

        // Keeps selectInfo in step with the delegate, so later pre-calculation results and the
        // commit use the latest choice.
        purchaseDelegate.onSelectionChanged = { info ->
            selectInfo = info
        }

        // Unit price labels are filled from payData right away, before the pre-calculation result
        // comes back.
        updatePriceLabels()
        preCalculate()
        binding.huaweiCheckView.showRuleDescIfEnabled(source, null)
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    // The coordinator is detached from the pay selection view once the view is gone.
    override fun onDestroyView() {
        super.onDestroyView()
        coordinator.detachView()
    }

    // Only the response is forwarded; isInit and pageIndex are not used.
    override fun onGetMeCouponSuccess(responseBean: CouponV2Response, isInit: Boolean, pageIndex: Int) {
        purchaseDelegate.onGetMeCouponSuccess(responseBean)
    }

    // Sends the result to the delegate with the current selection and the recommended coupon and
    // member rule from payData.
    override fun onPostSolvaTixPreCalculateSuccess(response: SolvaTixPreCalculateResponse) {
        purchaseDelegate.showPreCalculateInfoForResult(
            response,
            selectInfo,
            payData?.mAvailableCoupons?.firstRecommendCoupon(), payData?.memberRule, false
        )
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun applySupportedChannels() {
        // Without payData or a channel list, the coordinator's channels are left as they are.
        val list = payData?.support_pay_channels ?: return
        coordinator.setSupportedChannels(list)
    }

    // Uses the machine id and the current selectInfo, so it matches whatever the delegate holds as
    // the selection.
    private fun preCalculate() {
        purchaseDelegate.performPreCalculate(payData?.mMachineId,
            16,
            1,
            selectInfo
        )
    }

    private fun updatePriceLabels() {
        // While an allowance is in progress, the normal unit price is shown struck through and the
        // allowance price becomes the unit price; otherwise the struck-through label is hidden and
        // the unit price is shown. Missing prices are converted as 0.
        if (payData?.allowanceBean?.isAllowanceInProgress() == true) {
            binding.tvBoxAllowanceOriginPrice.visible()
            binding.tvBoxAllowanceOriginPrice.text = "${binding.root.resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(payData?.unitPrice ?: 0L)}"
            binding.tvBoxAllowanceOriginPrice.showCenterLine()
            binding.braleLiaUnitText.text = "${resources.getString(R.string.gacha_money_label)} ${ConvertUtil.convertPrice(payData?.allowanceBean?.price ?: 0L)}"
        } else {
            binding.tvBoxAllowanceOriginPrice.gone()
            binding.braleLiaUnitText.text = "${binding.root.resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(payData?.unitPrice ?: 0L)}"
        }
    }
}
