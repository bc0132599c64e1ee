/*
 * A bottom dialog for paying the outstanding balance on a cabinet order, with an optional coupon
 * and a chosen payment channel. The caller chains bindCabinet, which copies the amounts from the
 * CabinetDetail and preselects a coupon, then showIn. initView finds the views, creates the
 * presenters and shows the price, the cost, the amount due and what is left after the coupon
 * deduction. A tap on the coupon label loads the user's coupons, opens the picker and refreshes
 * the amounts. Commit hands the request to DirectBuyPresenter, and onComplete shows a toast,
 * notifies the listener and closes the dialog.
 */
package cc.topop.gacha.ui.solvatix.view

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.buy.DirectBuyPresenter
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import app.solvatix.SolvaTixModel
import solvatix.SolvaTixCompletePresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.payassist.PurchaseDisplayHelper
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog.CouponSelectDefaultDialogFragment
import cc.topop.gacha.ui.widget.pay.PaySelectViewBgStyle
import cc.topop.gacha.ui.widget.pay.PaySelectionCoordinator

/**
 * 扭蛋柜确认补款
 */
class SolvaTixCompleteDialogFragment : BaseBottomDialogFragment() , SolvaTixContract.ICompleteView ,MeCouponContract.IView {

  /**
   * Receives the coupon list requested from the coupon label click, caches it and opens the picker
   * with it.
   */
  override fun onGetMeCouponSuccess(responseBean: CouponV2Response, isMachinePlay: Boolean, scene: Int) {
    super<MeCouponContract.IView>.onGetMeCouponSuccess(responseBean, isMachinePlay, scene)
    //获取用户所有可用优惠券成功
    couponResponse = responseBean
    // 弹出优惠券选择弹窗
    showCouponSelectDialog(responseBean)
  }

  /**
   * Assigned in initView, so touching it before the view is built throws
   * UninitializedPropertyAccessException.
   */
  lateinit var completePresenter: SolvaTixContract.ICompletePresenter
  private var completeBuyListener: OnCompleteBuyListener? = null;

  /**
   * 扭蛋柜支付可用优惠券接口返回的完整响应数据
   */
  private var payAvailableCoupons: CouponV2PayAvailableCouponsResponse? = null;

  private var couponResponse: CouponV2Response?=null

  /**
   * Holds the coupon currently applied. getDeductAmount, the commit request and the picker's
   * initial choice all read it, and the picker callback replaces it.
   */
  private var couponSelectInfo: CouponSelectInfo? = null
  /**
   * Set only in bindCabinet and passed to calculateCouponDisplayState as recommendedCoupon. A
   * picker choice changes couponSelectInfo, not this field.
   */
  var selectedCoupon: CouponV2? = null
  override fun getLayout(): Int {
    return R.layout.item_dialog_machine_buy_filling_money
  }

  var cabinet: CabinetDetail? = null
  var productId: Long? = null

  /**
   * price, cost and paymentDue are only formatted through ConvertUtil.convertPrice, and paymentDue
   * is also the base from which the coupon deduction is subtracted.
   */
  var price: Long = 0L;
  var cost: Long = 0L;
  var paymentDue: Long = 0L

  /**
   * Defaults to disallowed, so with a null cabinet the coupon label gets no click listener.
   */
  var allowCouponType: AllowCouponType = AllowCouponType.TYPE_COUPON_DISALLOW
  lateinit var couponPresenter: MeCouponContract.IPresenter
  var coverImage: ImageView? = null
  var productTitleText: TextView? = null
  var commitText: TextView? = null
  var commitContainer: FrameLayout? = null
  var shouldPayText: TextView? = null
  var orderPayText: TextView? = null
  var needFillingPayText: TextView? = null
  var fillingPayText: TextView? = null
  var couponLabelText: TextView? = null
  var couponSelectText: TextView? = null
  var couponArrowIcon: ImageView? = null
  var closeIcon: ImageView? = null
  var payChannelView: PaySelectViewBgStyle? = null
  /**
   * Sent as the first argument of completeAfterObtainCoupon and placed in the CouponCondition for
   * the picker.
   */
  var cabinetSourceId: Long = 0L //来源id

  /**
   * 支付方式选择协调器
   */
  private val paySelectionCoordinator: PaySelectionCoordinator by lazy {
    // Attached to the pay view in initView and detached in onDestroyView.
    PaySelectionCoordinator()
  }

  override fun getWindowHeight(): Int {
    // Uses 70% of the screen height; for example, a 2000-pixel-high display gives 1400.
    return (resources.displayMetrics.heightPixels * 0.7).toInt()
  }

  override fun isShowStatusBar(): Boolean {
    return false
  }

  /**
   * @param departmentSource 未使用
   */
  fun bindCabinet(cabinet: CabinetDetail?,
                  payAvailableCoupons: CouponV2PayAvailableCouponsResponse?,
                  cabinetSourceId:Long,
                  departmentSource: String? = null): SolvaTixCompleteDialogFragment {
    // Must run before the dialog is shown, because initView reads these fields only once. A null
    // cabinet leaves every amount at 0 and disallows coupons.
    this.cabinet = cabinet
    this.productId = cabinet?.id
    this.cost = cabinet?.cost?:0L
    this.price = cabinet?.price?:0L
    this.paymentDue = cabinet?.payment_due?: 0L
    this.payAvailableCoupons = payAvailableCoupons
    this.allowCouponType = cabinet?.allow_coupon_type?: AllowCouponType.TYPE_COUPON_DISALLOW
    this.cabinetSourceId = cabinetSourceId
    // With payAvailableCoupons null, no coupon is preselected and the deduction starts at 0.
    selectedCoupon = payAvailableCoupons?.firstRecommendCoupon()
    couponSelectInfo = CouponSelectInfo(false, selectedCoupon)
    return this
  }

  override fun initView() {
    coverImage = mContentView.findViewById<ImageView>(R.id.iv_cover)
    productTitleText = mContentView.findViewById<TextView>(R.id.tv_product_title)
    commitText = mContentView.findViewById<TextView>(R.id.tv_commit)
    commitContainer= mContentView.findViewById<FrameLayout>(R.id.fl_commit)
    shouldPayText= mContentView.findViewById<TextView>(R.id.tv_should_pay)
    orderPayText = mContentView.findViewById<TextView>(R.id.tv_order_pay)
    needFillingPayText = mContentView.findViewById<TextView>(R.id.tv_need_filling_pay)
    fillingPayText = mContentView.findViewById<TextView>(R.id.tv_filling_pay)
    couponLabelText = mContentView.findViewById<TextView>(R.id.tv_coupon_label)
    couponSelectText = mContentView.findViewById<TextView>(R.id.tv_select_coupon)
    couponArrowIcon=mContentView.findViewById<ImageView>(R.id.iv_go_select_coupon)
    closeIcon =mContentView.findViewById(R.id.iv_close)
    payChannelView = mContentView.findViewById<PaySelectViewBgStyle>(R.id.pvcb_select_pay)
    val tipsConfigView = mContentView.findViewById<TextView>(R.id.tv_pay_desc)
    // The layout must contain pvcb_select_pay; a missing view makes the non-null assertion throw.
    paySelectionCoordinator.attachView(payChannelView!!)

    // Both presenters take this fragment as their view, so their results come back through
    // onComplete and onGetMeCouponSuccess.
    completePresenter = SolvaTixCompletePresenter(this, SolvaTixModel())
    couponPresenter= MeCouponPresenter( this ,MeCouponModel())

    commitText?.text = "确认补款"
    // The click listener is set only when coupons are allowed; otherwise the label does nothing.
    if (allowCouponType.isAllowUseCoupon()) {
      couponLabelText?.setOnClickListener {
        couponPresenter.getMyCoupons(false,0,false)
      }
    }
    closeIcon?.setOnClickListener {
      dismissAllowingStateLoss()
    }


    val tipsConfigsCallback = TipsConfigCallback(tipsConfigView)

    // Tips are requested only while the fragment has a context, and TipsConfigCallback fills
    // tv_pay_desc with the result.
    context?.let { context ->
      val activity = context.asActivity()

      TipsConfigsManager.getTipsConfigs(activity, tipsConfigsCallback)
    }

    // 根据选择的优惠券计算抵扣金额
    val deductAmount = getDeductAmount()
    // 计算实际需要补款的金额（应付金额 - 抵扣金额）
    val actualFillingPay = paymentDue - deductAmount

    // Example: paymentDue 1000 with a coupon deducting 300 gives actualFillingPay 700, which
    // appears here and is also passed to setBuyPrice below.
    shouldPayText?.text = "${resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(price)}"
    orderPayText?.text = "${resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(cost)}"
    needFillingPayText?.text = "${resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(paymentDue)}"
    fillingPayText?.text = "${resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(actualFillingPay)}"
    coverImage?.let { LoadImageUtils.loadImage(it, cabinet?.image) }
    productTitleText?.text = cabinet?.title
    commitContainer?.setOnClickListener {
      // Read when the button is clicked, so the latest picker choice is used rather than the
      // coupon chosen when the view was built.
      val couponId = couponSelectInfo?.coupon?.userCouponId;
      (requireActivity() as? BaseActivity)?.addDisposable(DirectBuyPresenter(object :DirectBuyContract.IAdapter{
        override fun getDirectBuyPageView(): BaseView {
          return this@SolvaTixCompleteDialogFragment
        }

        // When DirectBuyPresenter calls this with a payment id, the completion is sent through
        // completePresenter with the same coupon id and source as the direct request.
        override fun defaultPayment(paymentId: String?) {
          completePresenter.completeAfterObtainCoupon(cabinetSourceId,productId?:0L, SolvaTixCompleteRequest(null, paymentId).apply{
            this.user_coupon_id=couponId
            this.coupon_source= couponSelectInfo?.coupon?.couponSource
          },couponSelectInfo?.coupon)
        }
      }).solvaTix(productId?:0L,
        SolvaTixCompleteRequest(null).apply{
          this.user_coupon_id=couponId
          this.coupon_source= couponSelectInfo?.coupon?.couponSource
        }, payChannelView?.getSelectPayType(), couponSelectInfo?.coupon))

    }


    // Channels are passed on only when the list is non-empty; a null or empty list leaves the
    // coordinator as it is.
    cabinet?.support_pay_channels?.apply {
      if(size>0){
        paySelectionCoordinator.setSupportedChannels(this);
      }
    }
    // The amount charged must match the text shown, and refreshFillingPayText keeps the two in
    // step after a coupon change.
    paySelectionCoordinator.setBuyPrice(actualFillingPay);

    updateCouponDisplay();

  }

  override fun onStart() {
    super.onStart()
    // Allows the dialog to be dismissed with back and by touching outside it.
    dialog?.setCancelable(true)//是否能取消
    dialog?.setCanceledOnTouchOutside(true)//点击边外围，弹窗是否消失
    // 拦截内容区域的点击
    mContentView.setOnClickListener {
    }

  }
  override fun onDestroyView() {
    // Detaching releases the coordinator's reference to the pay view once the view is destroyed.
    super.onDestroyView()
    // 清理PaySelectionCoordinator，避免内存泄漏
    paySelectionCoordinator.detachView()
  }

  /**
   * Holds only the target TextView and writes the shop_before_reserve_json tip into it. A null
   * response or a null view leaves it unchanged.
   */
  class TipsConfigCallback(private val view: TextView?): TipsConfigsContract.IView {
    override fun onGetTipsConfigsResult(data: TipsConfigsResponse?) {
      view?.setText(data?.tips?.shop_before_reserve_json)
    }
  }

  fun showIn(activity: FragmentActivity): SolvaTixCompleteDialogFragment {
      // Uses the class name as the fragment tag.
      this.show(activity.supportFragmentManager, SolvaTixCompleteDialogFragment::class.java.name);
      return this
  }

  fun setCompleteBuyListener(completeBuyListener: OnCompleteBuyListener): SolvaTixCompleteDialogFragment {
    this.completeBuyListener = completeBuyListener
    return this
  }

  /**
   * Shows the success toast, notifies the listener if one was set, then closes the dialog.
   */
  override fun onComplete() {
    ToastUtils.show(requireContext(), "补款成功")
    completeBuyListener?.onCompleteBuy();
    dismissAllowingStateLoss()
  }

  /**
   * 弹出优惠券选择弹窗
   */
  private fun showCouponSelectDialog(couponResponse: CouponV2Response) {
    // Merges the cabinet's payable coupons with the user's full coupon list into the groups the
    // picker shows.
    val couponSelectionGroupV2 = PurchaseDisplayHelper.buildCouponSelectionGroup(
      payAvailableCoupons?.coupons, couponResponse.coupons
    )
    // Describes a single item, quantity 1 with the cabinet id, so the picker can judge each coupon
    // against this purchase.
    val couponCondition = CouponCondition(true, null, cabinetSourceId, 2).apply {
      quantity = 1
      productId = cabinet?.id
      discountRate = null
    }

    // No member rule applies here. The current choice goes in through couponSelectInfo.
    val dialogFragment = CouponSelectDefaultDialogFragment.newInstance(
      couponSelectionGroupV2,
      null,
      couponCondition,
      couponSelectInfo,
      false
    ) { info ->
      this.couponSelectInfo = info
      // Updates the coupon text and then recomputes the balance and the charged amount for the new
      // choice.
      refreshDisplay()
    }
    dialogFragment.showDialogFragment(requireActivity() as BaseActivity)
  }

  /**
   * 获取抵扣金额
   *
   * @return 抵扣金额
   */
  fun getDeductAmount(): Long {
    // Returns 0 when no coupon is chosen or the coupon has no buyDeductAmount.
    return couponSelectInfo?.coupon?.buyDeductAmount?: 0L;
  }
  /**
   * 更新优惠券显示
   */
  fun updateCouponDisplay() {
    // The display state combines the current choice with the preselected coupon to set the text,
    // the enabled state of the label and the arrow visibility.
    if (allowCouponType.isAllowUseCoupon()) {
      PurchaseDisplayHelper.calculateCouponDisplayState(
        selectedCouponInfo = couponSelectInfo,
        recommendedCoupon = selectedCoupon,
        member = null,
        isCouponAvailable = true
      ).also { state ->
        couponSelectText?.text = state.text
        couponLabelText?.isEnabled = state.isEnabled
        if (state.showArrow) couponArrowIcon?.visible() else couponArrowIcon?.gone()
      }
    } else {
      // 不允许使用优惠券
      couponSelectText?.text = "该商品不可使用优惠券"
      // This branch leaves the label's enabled state unchanged; it stays inert only because no
      // click listener was set.
      couponArrowIcon?.gone()
    }
  }

  /**
   * 刷新显示（优惠券切换后调用）
   */
  fun refreshDisplay() {
    // 刷新优惠券显示
    updateCouponDisplay()
    // 重新计算并更新补款金额显示
    refreshFillingPayText()
  }

  /**
   * 重新设置补款金额
   */
  fun refreshFillingPayText() {
    // Uses the same formula as initView; paymentDue 1000 with a new deduction of 500 shows 500 and
    // charges 500.
    val deductAmount = getDeductAmount()
    val actualFillingAmount = paymentDue - deductAmount
    fillingPayText?.text = "${resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(actualFillingAmount)}"
    paySelectionCoordinator.setBuyPrice(actualFillingAmount)
  }
}
