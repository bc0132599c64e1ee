/*
 * Shows a bottom purchase dialog for one machine: the user picks a product from inflated tiles,
 * sets a quantity against stock and limits, sees the price, and goes on to buy alone or as a
 * group. The fluent setters must run before the view is built, because initView reads the egg
 * detail and both group flags once to lay out buttons and bind the first product. Outside group
 * buying, a purchase starts with a coupon request unless a bonus product first needs a bound
 * phone. The presenter's success or error callback then builds a PayDataIntent for the
 * select-button listener. selectionBean and countMap carry the choice between these steps.
 */
package cc.topop.gacha.ui.solvatix.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import androidx.core.content.ContextCompat
import app.ralretor.SolvaTixPayComplete
import app.coupon.model.MeCouponModel
import app.user.UserSession

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.requestbean.SolvaTixCouponRequest
import cc.topop.gacha.bean.responsebean.AllowanceInfoWrapper
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.expand.fbi
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemDialogSolvaTixSelectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.digital.fragment.BindMobileTipDialogFragment
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.widget.AddSubView
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

import java.util.HashMap

import kotlin.reflect.KProperty

import presenter2.MeCouponPresenter

import kotlin.properties.ReadOnlyProperty

/**
 * 二级购买弹框
 */
open class SolvaTixSelectDialogFragment : BaseBottomDialogFragment(R.layout.item_dialog_machine_buy_select) , MeCouponContract.IView{
    /**
     * Read by initView, updateLimitMsg, the price and button updates and buy; when true, buy goes
     * straight to onFlCommitLayoutClick and skips both the coupon request and the phone-binding
     * check.
     */
    private var isGroupBuy: Boolean = false  //是否是拼团购买
    /**
     * Only passed unchanged into the PayDataIntent built in onFlCommitLayoutClick.
     */
    private var groupId: Long? = null  //参与拼团ID

    /**
     * Assigned in initView, so calling getCouponPresenter or buy before the view is initialised
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var couponPresenter: MeCouponContract.IPresenter //优惠券

    /**
     * When this or its machine is null, buy returns at once and the coupon and error callbacks
     * fall back to machine id 0 and default flags.
     */
    private var eggDetailResponseBean: EggDetailResponseBean? = null

    /**
     * Serves three roles: the minimum of the quantity control, its starting value, and the
     * fallback count when countMap has no entry for the selected id.
     */
    private val defaultCount = 1  //默认1件
    /**
     * Measured after layout in initView and capped at 80% of the screen height.
     */
    private var contentHeight = 0 //用于限制弹框的高度
    /**
     * Keyed by product id, not tile index; products sharing an id share one count, and with no
     * selection the quantity callbacks write under key 0.
     */
    private val countMap = HashMap<Int,Int>() //记录每个选项的数量

    /**
     * Only in combination with isGroupBuy does this switch the footer to separate single-buy and
     * group-buy buttons.
     */
    private var isSelectAll =  false
    /**
     * Keyed by tile index so the posted overlay pass can find the matching flow-layout child with
     * getChildAt.
     */
    private val bonusMap = HashMap<Int,EggDetailResponseBean.ProductsBean>() //记录数字赏

    private var selectButtonClickListener : OnSelectButtonClickListener? = null //购买跳转回调

    private var completeBuyListener : OnCompleteBuyListener? = null  //支付完成回调

    private var selectListener : OnSelectListener? = null  //选择回调

    /**
     * Set to the first product by initView and replaced on each tile click; every limit, price and
     * button update reads it and returns early or does nothing when it is null.
     */
    private var selectionBean: EggDetailResponseBean.ProductsBean? = null

    /**
     * Resolved through the delegate below, which binds the fragment's existing view on first
     * access and drops the cached binding when the view lifecycle is destroyed.
     */
    private val binding: ItemDialogSolvaTixSelectBinding by ViewBindingProperty()

    fun getSelectedProduct(): EggDetailResponseBean.ProductsBean? {
        return selectionBean
    }

    fun getEggDetail(): EggDetailResponseBean? {
        return eggDetailResponseBean
    }

    fun getCouponPresenter(): MeCouponContract.IPresenter {
        return couponPresenter
    }

    fun getCompleteBuyListener(): OnCompleteBuyListener? {
        return completeBuyListener
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller alter the counts used
     * at purchase time.
     */
    fun getCountMap(): HashMap<Int, Int> {
        return countMap
    }

    /**
     * Open so subclasses can extend it; must be called before the dialog is shown, since initView
     * reads the detail only once.
     */
    open fun setEggDetail(eggDetail: EggDetailResponseBean): SolvaTixSelectDialogFragment {
         eggDetailResponseBean = eggDetail
        return this

    }
    fun setSelectAll(isSelectAll: Boolean): SolvaTixSelectDialogFragment {
        this.isSelectAll =isSelectAll
        return this
    }

    fun setGroupId(groupId: Long?): SolvaTixSelectDialogFragment {
        this.groupId = groupId
        return this
    }

    fun setGroupBuy(isGroupBuy: Boolean): SolvaTixSelectDialogFragment {
        this.isGroupBuy = isGroupBuy
        return this
    }

    /**
     * Not fluent, unlike the other setters; initView calls it with a new MeCouponPresenter, so a
     * presenter set before showing is replaced.
     */
    fun setCouponPresenter(presenter: MeCouponContract.IPresenter) {
        this.couponPresenter = presenter
    }

    fun setCompleteBuyListener(
        listener: OnCompleteBuyListener
    ): SolvaTixSelectDialogFragment {
        this.completeBuyListener = listener
        return this
    }

    fun setSelectListener(
        listener: OnSelectListener
    ): SolvaTixSelectDialogFragment {
        this.selectListener = listener
        return this
    }

    /**
     * Only the background changes between selected and unselected; the name colour is set to the
     * same dark colour in both states.
     */
    private fun updateProductTag(layout: View?, productName: TextView, isSelected: Boolean) {
        val bgId = if (isSelected) R.drawable.gacha_shap_round_product_select else R.drawable.gacha_shap_round_product_unselect
        layout?.background = ContextCompat.getDrawable(requireContext(), bgId)
        productName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_font_dark))
    }

    /**
     * Builds one tile per product, seeds a count of 1 per product id, and wires tile clicks to
     * update the selection, count, limits, details and buttons in that order.
     */
    private fun bindProductList(products: List<EggDetailResponseBean.ProductsBean>) {
        binding.tvSelectClassify.text = String.format(getString(R.string.select_classify_placeholder), products.size)
        // Lists the position after each product that has a draw-lot URL; for example, if only
        // index 2 has one, the list is [3].
        val switchLineIndices = products.indices
            .filter { products[it].draw_lot_url != null }
            .map { it + 1 }

        binding.productFlowLayout.setSwitchLinePosition(switchLineIndices)

        // Fixed at 0 to match initView, which preselects the first product before calling this
        // method.
        val selectedPosition = 0

        // Inflated with a null parent, so the tile takes its layout params from the flow layout
        // when it is added.
        products.forEachIndexed { index, product ->
            val productView = LayoutInflater.from(context).inflate(R.layout.item_dialog_machine_buy_product, null)

            // 加载商品图片
            LoadImageUtils.loadRoundImage(productView.fbi<ImageView>(R.id.iv_image), product.image)
            productView.fbi<TextView>(R.id.tv_name).text = product.name ?: ""

            // 初始化选中状态
            updateProductTag(productView.fbi(R.id.cl_container), productView.fbi(R.id.tv_name), index == selectedPosition)

            // 处理抽签按钮
            if (product.draw_lot_url != null) {
                productView.fbi<View>(R.id.iv_draw_lot).visible()
                productView.fbi<View>(R.id.iv_draw_lot).setOnClickListener {
                    RouterUtils.startActivity(context, product.draw_lot_url!!)
                }
            } else {
                productView.fbi<View>(R.id.iv_draw_lot).gone()
            }

            //记录带数字赏的商品
            if (product.hasBonus()) {
                // Tiles are added in list order, so this index equals the child index used in the
                // posted overlay pass.
                bonusMap[index] = product
            }

            //默认每个商品1件
            countMap[product.id] = 1

            // 记录位置并设置点击事件
            productView.tag = index
            binding.productFlowLayout.addView(productView)
            productView.setOnClickListener {
                val index = productView.tag as Int
                selectionBean = products[index]
                // The group tag shows only when the dialog is in group mode and the clicked
                // product itself supports grouping.
                binding.groupTagLayout.visibility = if (selectionBean?.isCanGroupOn() == true&& isGroupBuy) View.VISIBLE else View.GONE
                // 更新选择状态
                for (i in 0 until binding.productFlowLayout.childCount) {
                    val view = binding.productFlowLayout.getChildAt(i)
                    updateProductTag(view.fbi(R.id.cl_container), view.fbi(R.id.tv_name), index == i)
                }
                //更新当前的件数
                binding.addSubView.setCurTotalCount(selectionBean?.id?.let { countMap[it] })

                // The max limit is refreshed before bindProduct and updateBuyButtons, so the
                // quantity control has the new product's cap before prices and button states are
                // redrawn.
                updateLimitMsg()
                selectListener?.onSelect(index)
                bindProduct(selectionBean)
                updateBuyButtons()

            }
        }

        // Posted so the children have been laid out and their top, left and width are real values
        // when the bonus tips are placed.
        binding.productFlowLayout.post {
            val iconW = resources.getDimension(R.dimen.px_62).toInt()
            val iconH = resources.getDimension(R.dimen.px_20).toInt()

            bonusMap.forEach { (i, bean) ->
                val itemView = binding.productFlowLayout.getChildAt(i)
                if (itemView != null) {
                    val tipView = LayoutInflater.from(context).inflate(R.layout.item_digital_select_tip, null, false)
                    // Pins the tip to the tile's top-right corner; for example, a tile at left 100
                    // with width 200 and an icon width of 62 gives leftMargin 238.
                    val param = FrameLayout.LayoutParams(iconW, iconH).apply {
                        topMargin = itemView.top
                        leftMargin = itemView.left + itemView.width - iconW
                    }
                    binding.tipContainer.addView(tipView, param)
                }
            }
        }
    }

    /**
     * Called once the binding is usable; it reads the flags and egg detail set beforehand and
     * binds the first product before the button states are computed.
     */
    override fun initView() {
        // Creates the presenter here, replacing any presenter given through setCouponPresenter.
        setCouponPresenter(MeCouponPresenter(this@SolvaTixSelectDialogFragment, MeCouponModel()))
        //点击关闭
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        //设置红色描边背景
        binding.groupTagLayout.background = SimpleDrawable().setCornerRadius(resources.getDimension(R.dimen.dp_4))
            .setStroke(resources.getDimension(R.dimen.dp_1).toInt(), ContextCompat.getColor(requireContext(), R.color.gacha_color_red))
            .setShap(0)
            .build()
        //设置x人拼
        binding.tvGroupMemberCount.text =
            eggDetailResponseBean?.machine?.group_config?.member_count.toString() + "人拼"

        //拼团的时候显示拼团tag
        binding.groupTagLayout.setVisibility(if (isGroupBuy)View.VISIBLE else View.GONE)

        // Group buys outside select-all get a tip that mentions a successful group; every other
        // case gets the after-payment tip.
        with(binding.topTipLayout.root){
            this.findViewById<TextView>(R.id.tv_top_tip)?.apply {
                text =   if (isGroupBuy && !isSelectAll)   "拼团成功后请在【玩具柜】中进行手动发货"
                else  "支付后请在【玩具柜】中进行手动发货"
            }
        }
        // Two-button footer: each button runs the open-time check and then buys either alone or as
        // a group; in every other mode, only gachaButton is used.
        if(isSelectAll && isGroupBuy){
            binding.clGachaButtonForSelectAll.visible()
            binding.gachaButton.gone()
            //直接购买
            binding.singleBuyButton.setOnClickListener {
                if (checkCanBuy())
                    buy(false)
            }
            //拼团购买
            binding.groupBuyButton.setOnClickListener {
                if (checkCanBuy())
                   buy(true)
            }
        }else{
            binding.clGachaButtonForSelectAll.gone()
            binding.gachaButton.visible()
        }

        //设置限制购买的最小值
        binding.addSubView.setMinLimitCount(defaultCount)

        // The minimum and current counts are both set to defaultCount before products are bound,
        // so the first product starts at 1.
        binding.addSubView.setCurTotalCount(defaultCount)
        // 绑定商品列表
        eggDetailResponseBean?.products?.apply {
            if(isNotEmpty()){
                selectionBean = get(0)
                updateLimitMsg()
                bindProductList(this)
                bindProduct(selectionBean)
            }
        }
        // 点击查看大图
        binding.ivCover.setOnClickListener {
            PictureDialogFragment()
                .setImageUrl(selectionBean?.image ?: "")
                .showDialog( activity as BaseActivity )
        }

        // Both callbacks store the control's new total under the selected product id and refresh
        // the select-all button states; the displayed price is not recalculated from this count.
        binding.addSubView.mOnAddSubListener =  object : AddSubView.OnAddSubClickListener{
            override fun onAdd() {
                val selectProdId = selectionBean?.id ?: 0
                val selectedCount = binding.addSubView.totalCount
                countMap[selectProdId] = selectedCount
                updateButtonStates()
            }

            override fun onSub() {
                val selectProdId = selectionBean?.id ?: 0
                val selectedCount = binding.addSubView.totalCount
                countMap[selectProdId] = selectedCount
                updateButtonStates()
            }
        }


        //设置按钮事件

        binding.gachaButton.text = "下一步"

        // Computed once here from the preselected product and again after each tile click.
        updateBuyButtons()
        binding.gachaButton.setOnClickListener{
            // The privacy agreement is checked first; the open-time check runs only when it is
            // agreed, and buy runs only when both pass.
            GachaCheckUtils.checkPrivacyAgree { agreed ->
                if (agreed && checkCanBuy()) {
                    buy(isGroupBuy)
                }
            }
        }

       //支付全部完成关闭
        RxBus.getDefault()
            ?.toObservable(SolvaTixPayComplete::class.java)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe(BuyResultSubscriber(this@SolvaTixSelectDialogFragment,requireContext()))


        //免邮金额
        val freeShippingAmount = GachaApplication.getInstance()?.configs?.order_free_shipping_amount
        //显示免邮区间
        if(freeShippingAmount != null ){
            // The configured amount is converted to Int before the postage view receives it.
            val priceVal = freeShippingAmount.toInt()
            binding.postageViewDesc.visible()
            binding.postageViewDesc.setData(priceVal)
        }else{
            binding.postageViewDesc.gone()
        }


        // Posted so the content has been measured; for example, on a 2000 px screen the cap is
        // 1600, so content of 1800 resizes the window to 1600 while 1200 leaves it alone.
        binding.contentLayout.post {
            contentHeight = binding.contentLayout.height
            val maxHeight = DensityUtil.getScreenH(context) * 0.8
            if(contentHeight >= maxHeight) {
                contentHeight = maxHeight.toInt()
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
            }
        }
    }

    /**
     * Group mode passes the selected count straight to onFlCommitLayoutClick with no coupons;
     * otherwise a bonus product without an MD5 binding opens the bind-phone prompt, and any other
     * product requests valid coupons.
     */
    private fun buy(groupOn: Boolean) {
        val machine = eggDetailResponseBean?.machine ?: return
        val machineId = machine.id
        if(isGroupBuy){
            // Falls back to defaultCount when there is no selection or no stored count.
            val selectedCount = selectionBean?.id?.let { countMap[it] } ?: defaultCount
            onFlCommitLayoutClick(selectionBean,selectedCount,null, machine.allow_coupon_type, machineId, machine.predict_info,machine.is_snapup ?: false,machine.support_pay_channels,groupOn)
        }else{
            //如果是数字赏 提醒绑定手机
            if(selectionBean?.hasBonus() == true && !UserSession.isMD5Bind()){
                 // Catches both an IllegalStateException from a detached fragment and a
                 // ClassCastException from a host that is not a BaseActivity; in either case no
                 // prompt is shown and nothing else happens.
                 kotlin.runCatching {
                     requireActivity() as BaseActivity
                 }.getOrNull()?.also {
                     BindMobileTipDialogFragment() .setOnAlertBtnListener(object :     DlgFragmentBuilder.OnAlertBtnClickListener{

                         override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

                         }

                         override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                             alertDlg.dismissAllowingStateLoss()
                             DIntent.openBindPhoneNumActivity(
                                 context,
                                 false
                             )
                         }
                     }).showDialogFragment(it)
                 }
            }else{
                // The coupon result arrives asynchronously in onGetCouponValidSuccess or
                // showError, and both then continue to onFlCommitLayoutClick.
                selectionBean?.also {
                    val selectProdId = it.id
                    val selectedCount = countMap[selectProdId] ?: defaultCount
                    getCouponPresenter().getGachaSolvaTixCoupon(machineId, SolvaTixCouponRequest( selectProdId.toLong(),selectedCount))
                }
            }
        }
    }

    /**
     * 检查现在是否可以购买
     */
    private fun checkCanBuy():Boolean{
       // Blocks the purchase when isOpenMoreNow returns true, showing the open time with open_time
       // converted from seconds to milliseconds; with no detail or machine, buying is allowed.
       eggDetailResponseBean?.machine?.also {
           if(it.isOpenMoreNow()){
               //显示提示错误弹框
               showLimitDialog("尚未开放购买\n开放时间 "+ TimeUtils.getTime(it.open_time * 1000))
               return false
           }
       }
        return  true
    }

    /**
     * Shows an informational alert with only a confirm button, which just closes the alert.
     */
    private fun showLimitDialog(msg : String){
        AlertDialogFragmentNew()
            .setCenterMsg(msg)
            .setTitleTxt("提示")
            .showCancelBtn(false)
            .setConfirmText("确定")
            .setOnAlertBtnListener(object :
                DlgFragmentBuilder.OnAlertBtnClickListener{
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                }

                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    alertDlg.dismissAllowingStateLoss()
                }

            })
            .showDialogFragment(activity as BaseActivity)
    }

    fun setOnSelectButtonClickListener(onSelectButtonClickListener: OnSelectButtonClickListener): SolvaTixSelectDialogFragment{
        this.selectButtonClickListener = onSelectButtonClickListener
        return this
    }


    /**
     * 显示限制购买信息
     */
    private fun updateLimitMsg(){
        // Sets the quantity control's maximum and its over-limit message from the selected
        // product's stock, personal limit and group limit, treating a limit of 0 as no limit.
        val selection = selectionBean ?: return
        var selectionLimit = selection.getLimit()
        val stock  = selection.stock
        val group_config_product = selection.group_config_product
        // Becomes -1 when the product has no group configuration.
        val groupLimit = group_config_product?.purchase_limit ?: -1
        if(isGroupBuy && isSelectAll){
            // In select-all group mode, a zero in either limit leaves stock as the only cap.
            if(selectionLimit == 0 || groupLimit == 0){
                binding.addSubView.setMaxLimit(stock)
                binding.addSubView.setMoreLimitMsg("超过库存数量")
            }else{
                // Takes the larger of the two limits; for example, personal 2, group 5 and stock 3
                // give a cap of 3 with the stock message, while stock 10 gives 5 with the limit
                // message.
                val minLimit = maxOf( selectionLimit, groupLimit)
                binding.addSubView.setMaxLimit(if (stock >= minLimit) minLimit else stock)
                binding.addSubView.setMoreLimitMsg(if (stock < minLimit) "超过库存数量" else "超过限制数量") //超出库存和超出限制
            }

        }else{
            // In single-button group mode, the group limit replaces the personal limit for
            // groupable products.
            if(isGroupBuy && selection.isCanGroupOn()){
                selectionLimit = groupLimit
            }
            if(selectionLimit == 0){
                //显示库存
                binding.addSubView.setMaxLimit(stock)
                binding.addSubView.setMoreLimitMsg("超过库存数量")
            }
            else{
                // The cap is the smaller of stock and limit; for example, limit 2 with stock 10
                // caps at 2 with the limit message, while stock 1 caps at 1 with the stock
                // message.
                binding.addSubView.setMaxLimit(if (stock >= selectionLimit) selectionLimit else stock)
                binding.addSubView.setMoreLimitMsg(if (stock < selectionLimit) "超过库存数量" else "超过限制数量") //超出库存和超出限制
            }
        }

    }

    /**
     *  显示价格
     */
    private fun  updatePriceView(quantity: Int, groupPrice : Long? ) {
        val detail = selectionBean ?: return
        // The allowance is shown only when its info is valid; its price defaults to 0 when
        // missing, and otherwise the wrapper is null.
        val allowanceBean = detail.getRealAllowance()?.let {
            if (!it.isValidShowAllowanceInfo()) {
                return@let null // 不满足条件就直接返回 null
            }
            AllowanceInfoWrapper(
                it.price ?: 0L,
                detail.getPrice(),
                it.isAllowanceNotBegin(),
                it.isAllowanceInProgress()
            )
        }

        // Status 0 shows the group price without allowance when grouping applies, otherwise the
        // pay price; status 1 shows the preorder price next to groupPrice; status 2 shows the
        // reserve price; any other status leaves the price view unchanged.
        when (detail.status) {
            0 -> {

                if (isGroupBuy && detail.isCanGroupOn()) {
                    binding.priceView.showPrice(detail.getPayGroupMoney(quantity).formatPrice(), null, eggDetailResponseBean?.machine?.memberRule)
                } else {
                    binding.priceView.showPrice(detail.getPayMoney(quantity).formatPrice(), allowanceBean, eggDetailResponseBean?.machine?.memberRule)
                }
            }
            1 -> {

                binding.priceView.showPreorderPrice(
                    detail.getPreOrderMoney(quantity).formatPrice(),
                    groupPrice.formatPrice(),
                    allowanceBean,
                    eggDetailResponseBean?.machine?.memberRule
                )
            }
            2 -> {
                binding.priceView.showReservePrice(detail.getPayMoney(quantity).formatPrice(),allowanceBean, eggDetailResponseBean?.machine?.memberRule)
            }
        }

    }

    /**
     * Acts only in select-all group mode for a groupable product: whichever of the two limits is
     * tighter disables its own button once the count exceeds it, and a limit of 0 or less counts
     * as unlimited.
     */
    private fun updateButtonStates() {
        val count = binding.addSubView.totalCount
        if(isSelectAll && isGroupBuy){
            selectionBean?.apply {
                if(isCanGroupOn()){
                    val limit1 = group_config_product?.purchase_limit ?: -1
                    val limit2 =   getLimit()
                    // For example, group limit 5, personal limit 2 and count 3 disable single buy;
                    // group limit 2, personal limit 5 and count 3 take the next branch and disable
                    // group buy; equal positive limits match neither branch.
                    if((limit1 > limit2 &&  limit2 > 0) || limit1 <= 0){  //限制拼的少
                        binding.singleBuyButton.setButtonState( if(limit2 < count && limit2 > 0) false else true)
                    }
                    else if (limit1 < limit2 &&  limit1 > 0||  limit2 <= 0){
                        binding.groupBuyButton.setButtonState( if(limit1 < count && limit1 > 0) false else true)
                    }
                }
            }

        }
    }

    /**
     * 根据库存和购买方式更新按钮状态
     */
    private fun updateBuyButtons() {
        // Sets each button's state from stock and the buying mode, then lets updateButtonStates
        // apply the limit rules in group mode.
        val selection = selectionBean ?: return
        val stock = selection.stock
        if (isGroupBuy) {
            if (isSelectAll) {
                // The group button is disabled first; updateButtonStates may enable it again when
                // the count fits the group limit.
                binding.singleBuyButton.setButtonState(stock >= 1)
                binding.groupBuyButton.setButtonState(false)
                binding.tvSinglePrice.text = resources.getString(R.string.gacha_money_label) + selection.getPayMoney(1).formatPrice()
                if (selection.isCanGroupOn()) {
                    binding.tvBuyGroupTip.visible()
                    binding.tvGroupPrice.text = resources.getString(R.string.gacha_money_label) + selection.getPayGroupMoney(1).formatPrice()
                } else {
                    binding.tvBuyGroupTip.gone()
                    binding.tvGroupPrice.text = "不支持团购"
                }
            } else {
                binding.gachaButton.setButtonState(stock >= 1 && isGroupBuy && selection.isCanGroupOn())
            }
            updateButtonStates()
        } else {
            binding.gachaButton.setButtonState(stock >= 1)
        }
    }

    /**
     *    购买的处理
     * */
    open fun onFlCommitLayoutClick(commoditiesBean: EggDetailResponseBean.ProductsBean?,paramsModel:Int,
                              couponInfo: CouponValidList?, allowCouponType: AllowCouponType?,
                              machineId: Long, buyUrl: String?, isSnapup: Boolean, payChannels: List<String>?, isGroupBuy: Boolean  = false) {
        // The isGroupBuy parameter shadows the field, so this.isGroupBuy means the dialog mode and
        // plain isGroupBuy means the requested purchase; nothing is sent to the listener when
        // there is no activity.
        activity?.also {
            val buyAllowanceType = allowCouponType ?: AllowCouponType.TYPE_COUPON_DISALLOW

            val intent = PayDataIntent(
                commoditiesBean,
                couponInfo,
                paramsModel,
                buyAllowanceType,
                machineId,
                isSnapup,
                buyUrl,
                payChannels,
                eggDetailResponseBean?.machine?.target_mini_pay,
                eggDetailResponseBean?.machine?.purchasing_right_quantity,
                eggDetailResponseBean?.machine?.my_purchasing_right,
                isGroupBuy,
                eggDetailResponseBean?.machine?.group_config?.member_count ?:0,
                groupId,
                eggDetailResponseBean?.machine?.memberRule,
                eggDetailResponseBean?.machine?.is_free_shipping ?: false
            )
            // Preorder products go to goOrderBuy and skip both group checks.
            if(commoditiesBean?.isPreorder() ==true){
                    selectButtonClickListener?.goOrderBuy(intent)
            }else{
                if(isGroupBuy){
                    if(selectionBean?.isCanGroupOn() == true){
                        //如果是可以拼团的情况
                         StatisticsUtils.eventDefault(context,TrackData.Group.v1_shop_group_start_button)
                    }
                }

                // Requires both the dialog mode and the requested purchase to be group buys; a
                // group that has not started shows an alert and sends no purchase.
                if(this.isGroupBuy && selectionBean?.isCanGroupOn() == true && isGroupBuy && eggDetailResponseBean?.machine?.group_config?.isNotStart() == true ){
                    AlertDialogFragmentNew()
                            .setCenterMsg("拼团活动尚未开始")
                            .setTitleTxt("提示")
                            .showCancelBtn(false)
                            .setConfirmText("确定")
                            .setOnAlertBtnListener(object :
                                DlgFragmentBuilder.OnAlertBtnClickListener{
                                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                }
                                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                    alertDlg.dismissAllowingStateLoss()
                                }

                            })
                            .showDialogFragment(it as BaseActivity)
                    return@also
                }
                // The labels are swapped relative to the callbacks: the cancel callback carries
                // the continue text and proceeds with goDirectBuy, while the confirm callback
                // carries the cancel text and only closes the alert.
                if(this.isGroupBuy && selectionBean?.isCanGroupOn() == true && isGroupBuy && eggDetailResponseBean?.machine?.group_config?.isShowTipDialog() == true ){
                     AlertDialogFragmentNew()
                         .setCancelText("确认")
                         .setConfirmText("取消")
                         .setTitleTxt("提示")
                         .setCenterMsg("此团购活动将于" + TimeUtils.getTime((eggDetailResponseBean?.machine?.group_config?.end_time ?: 0L) * 1000)+"结束，是否继续团购")
                         .setOnAlertBtnListener(object :
                             DlgFragmentBuilder.OnAlertBtnClickListener{
                             override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                 selectButtonClickListener?.goDirectBuy(intent)
                                 alertDlg.dismissAllowingStateLoss()
                             }

                             override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                  alertDlg.dismissAllowingStateLoss()
                             }
                         }).showDialogFragment(it as BaseActivity)
                    return@also
                }

                selectButtonClickListener?.goDirectBuy(intent)

            }

        }
        // Runs after the early return@also exits too, so this dialog closes whether the purchase
        // went ahead, an alert was shown instead, or there was no activity.
        dismissAllowingStateLoss()
    }

    private fun bindProduct(cal: EggDetailResponseBean.ProductsBean?) {
        // Fills the cover, limit texts, stock, arrival info, postage paw, price and bonus entry
        // for the given product; a null product changes nothing.
        val product = cal ?: return
        LoadImageUtils.loadRoundImage(binding.ivCover, product.image)
        val groupLimit = product.group_config_product?.purchase_limit ?: -1
        if (isSelectAll && isGroupBuy) {
            binding.tvLimitPeople.gone()
            // In select-all group mode, both buttons describe their own limit, and a limit of 0 or
            // less reads as unlimited.
            binding.tvSingleBuyTip.text = if (product.getLimit() > 0) "单独购买(限购" + product.getLimit() + "件/人)" else "单独购买(不限购)"
            binding.tvBuyGroupTip.text = if (groupLimit > 0) "立即开团(限购" + groupLimit + "件/人)" else "立即开团(不限购)"
        } else {
            binding.tvLimitPeople.visible()
            if (isGroupBuy && product.isCanGroupOn()) {
                if (groupLimit <= 0) {
                    binding.tvLimitPeople.gone()
                } else {
                    binding.tvLimitPeople.text = "拼团限购 " + groupLimit + "件/人"
                }
            } else if (product.getLimit() <= 0) {
                binding.tvLimitPeople.gone()
            } else {
                // The prefix depends only on whether newer_price is present.
                val prefix = if (product.newer_price != null) "限购 " else "原价限购 "
                binding.tvLimitPeople.text = prefix + product.getLimit() + "件/人"
            }
        }
        binding.tvStock.text = "库存 " + product.stock
        val predictInfo = eggDetailResponseBean?.machine?.predict_info
        // With a predict text, the arrival row shows only for products whose status is not 0;
        // without one, it always shows the spot-goods string.
        if (predictInfo != null) {
            binding.tvArrivalTime.visibility = if (product.status != 0) View.VISIBLE else View.GONE
            binding.tvArrivalTime.text = predictInfo
        } else {
            binding.tvArrivalTime.visible()
            binding.tvArrivalTime.text = getString(R.string.spot_goods)
        }
        binding.catPawView.setDataDefault(eggDetailResponseBean?.machine?.is_free_shipping == true)
        // Redraws the price and the allowance time for the product just bound.
        refreshPrice()
        if (product.hasBonus()) {
            binding.clDigitalTipLayout.visible()
            // Only the first bonus entry is shown and opened on tap.
            val bonus = product.bonus?.get(0)
            binding.tvBonusName.text = bonus?.bonus_name
            binding.clDigitalTipLayout.setOnClickListener {
                DIntent.showDigitalDetailDefaultActivity(context, bonus?.target_uri)
            }
        } else {
            binding.clDigitalTipLayout.gone()
        }
    }

    /**
     * Always prices defaultCount items, so the shown price stays at one item whatever quantity is
     * chosen.
     */
    private fun refreshPrice() {
        updatePriceView(defaultCount, selectionBean?.getFillingMoney(defaultCount))
        updateAllowanceTime()
    }

    fun getMOnSelectButtonClickListener(): OnSelectButtonClickListener? {
        return selectButtonClickListener
    }

    fun setMOnSelectButtonClickListener(listener: OnSelectButtonClickListener?) {
        this.selectButtonClickListener = listener
    }

    override fun isBottomStyle(): Boolean {
        return true
    }

    /**
     * Inset handling is applied to the content layout, the same view whose height initView caps.
     */
    override fun getInsetsTargetView(): View = binding.contentLayout

    /**
     * Clears the window background so only the layout's own background is drawn.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the allowance period only when the allowance info is valid; seconds are converted to
     * milliseconds, and a missing start or end becomes 0 before formatting.
     */
    private fun updateAllowanceTime(){
        val realAllowance = selectionBean?.getRealAllowance()
        if (realAllowance != null && realAllowance.isValidShowAllowanceInfo()) {
            val startTimeStr = TimeUtils.getTime((realAllowance.start_time ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT8)
            val endTimeStr = TimeUtils.getTime((realAllowance.end_time?: 0L)* 1000, TimeUtils.DEFAULT_DATE_FORMAT8)
            binding.tvAllowanceTime.text = String.format(getString(R.string.allowance_time_placeholder), "$startTimeStr - $endTimeStr" + " ")
            binding.tvAllowanceTime.visible()
        }else {
            binding.tvAllowanceTime.gone()
        }

    }

    /**
     * Required by the contract; this dialog does not use the coupon list.
     */
    override fun onGetMeCouponSuccess(couponModel: CouponResponseBean, isFirst: Boolean, sortType: Int) {

    }

    /**
     * Reached only through the coupon request, which buy makes outside group mode, so the purchase
     * continues as a non-group buy with the valid coupons attached.
     */
    override fun onGetCouponValidSuccess(list: CouponValidList) {
        val selection = selectionBean
        val selectedCount = selection?.id?.let { countMap[it] } ?: defaultCount
        val allowCouponType: AllowCouponType? = eggDetailResponseBean?.machine?.allow_coupon_type
        val buyUrl = eggDetailResponseBean?.machine?.predict_info
        val isSnapup = eggDetailResponseBean?.machine?.is_snapup ?: false
        val payChannels = eggDetailResponseBean?.machine?.support_pay_channels
        // A missing machine gives id 0 here, unlike buy, which stops when there is no machine.
        onFlCommitLayoutClick(selection,selectedCount,list, allowCouponType, eggDetailResponseBean?.machine?.id ?: 0L,buyUrl,isSnapup,payChannels,false)
    }

    /**
     * Subscribed in initView to pay-complete events on RxBus; it keeps a reference to this
     * fragment.
     */
    private class BuyResultSubscriber(
        private val fragment: SolvaTixSelectDialogFragment,
        context: Context
    ) : ErrorHandlerSubscriber<SolvaTixPayComplete>(context) {
        //支付成功后，如果是当前机台则关闭弹框
        override fun onNext(t: SolvaTixPayComplete) {
            // Without a machine the id compares as 0, so the event only matches when its own
            // machineId is 0.
            val curId = fragment.getEggDetail()?.machine?.id ?: 0
            if (t.machineId == curId) {
                fragment.getCompleteBuyListener()?.onCompleteBuy()
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * After the base error handling, the purchase still continues without coupon info and in the
     * dialog's current group mode.
     */
    override fun showError(error: String) {
        super.showError(error)
        val selection = selectionBean
        val selectedCount = selection?.id?.let { countMap[it] } ?: defaultCount
        val allowCouponType: AllowCouponType? = eggDetailResponseBean?.machine?.allow_coupon_type
        val buyUrl = eggDetailResponseBean?.machine?.predict_info
        val isSnapup = eggDetailResponseBean?.machine?.is_snapup ?: false
        val payChannels = eggDetailResponseBean?.machine?.support_pay_channels
        onFlCommitLayoutClick(selectionBean,selectedCount,null, allowCouponType, eggDetailResponseBean?.machine?.id ?: 0L,buyUrl,isSnapup,payChannels,isGroupBuy)
    }

    /**
     * Lets both back and outside taps dismiss the dialog, on top of the base window style.
     */
    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        dialog.setCancelable(true) //可点击取消
        dialog.setCanceledOnTouchOutside(true)//可点击外部取消
    }

    /**
     * A null amount is formatted as 0.
     */
    fun Long?.formatPrice(): String {
        return ConvertUtil.convertPrice(this ?: 0L)
    }


    /**
     * Each delegate instance caches one binding for its fragment until the view lifecycle observer
     * clears it.
     */
    private class ViewBindingProperty : ReadOnlyProperty<Fragment, ItemDialogSolvaTixSelectBinding> {

        var binding: ItemDialogSolvaTixSelectBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): ItemDialogSolvaTixSelectBinding {
            // 1. 如果已经创建过了直接返回
            binding?.let { return it }

            // 2. 只有离生命周期的时候才有问题，要防止视图内存泄漏
            val view = try {
                // requireView throws before onCreateView and after onDestroyView; that exception
                // is rethrown with a clearer message.
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            // 3. 验证生命周期是否加载完成 保护类
            check(thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "试图在 Fragment 视图销毁后访问 Binding"
            }

            // 创建并缓存 (注意：这里调用的是 bind)
            val newBinding = ItemDialogSolvaTixSelectBinding.bind(view)
            // The binding wraps the view already inflated by the base class, and is cached so
            // later accesses skip view lookup.
            binding = newBinding

            TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

            // 注册生命周期回调，视图销毁时清空引用
            thisRef.viewLifecycleOwner.lifecycle.addObserver(BindingLifecycleObserver(thisRef, this))

            return newBinding
        }
    }
    /**
     * Registered once per binding creation on the view lifecycle, so a recreated view gets a fresh
     * binding on the next access.
     */
    private class BindingLifecycleObserver(
        private val fragment: Fragment,
        private val property: ViewBindingProperty
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            TLog.d("viewBinding_log", "${fragment::class.java.simpleName} onDestroyView (Binding cleared)")
            // Clearing the cache makes the next access bind the new view instead of returning the
            // destroyed one.
            property.binding = null
        }
    }
}
