/*
 * A bottom dialog that lists coupons and an optional member discount, lets the user select at most
 * one coupon and toggle the discount, and reports the choice when it closes. The caller sets
 * bestSelect, couponsResponse, couponCondition, memberRule and onSelectionChanged before the view
 * is built. initView creates the header and adapter, and buildItems uses CouponSelector to split
 * all coupons into available and unavailable groups, pricing them after any discount rate.
 * Selection lives as flags on the adapter's items: clicks and the header checkbox change those
 * flags, and the header mirrors them. dismissAllowingStateLoss reads the flags back and passes a
 * new BraleLiaV2BestSelect to onSelectionChanged.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import app.coupon.CouponTipItem
import app.coupon.MemberDiscountItem
import app.coupon.model.CouponSelector
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2BestSelect
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.expand.priceToDiscountPrice
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.DialogFragmentBraleLiaV2CouponSelectBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2CouponDialogSelectHeadView
import com.chad.library.adapter.base.entity.MultiItemEntity
import bralelia.adapter.CouponAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 盒蛋优惠券 - 选择优惠券弹窗
 *
 * [CouponSelector] 借助它对输入条件做筛选与统一处理
 * [CouponSelector.selectBestCoupon] 自动选择最优可用优惠券
 * [CouponSelector.splitApplicableCoupons] 将全部优惠券划分为可用与不可用两组
 */
class BraleLiaV2CouponDialogFragment2 : BaseDialogFragment(R.layout.dialog_fragment_machine_box_v2_coupon_select) {

    /**
     * Only read in onDiscountToggled: when false, turning the header on applies the member rate to
     * couponCondition; when true, it clears the rate.
     */
    var useMemberDiscount: Boolean = false

    // 推荐的最优选择（如有）
    var bestSelect: BraleLiaV2BestSelect? = null

    // 优惠券总数据
    var couponsResponse: BraleLiaV2CouponsResponse? = null

    // 当前选择与计算的核心条件（展示筛选用）
    var couponCondition : CouponCondition? = null

    // 会员规则
    var memberRule : MemberRule? = null

    // 确认回调
    var onSelectionChanged: ((BraleLiaV2BestSelect) -> Unit)? = null

    /**
     * Created in initBinding, so any earlier use throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CouponAdapter

    /**
     * One instance serves both the available/unavailable split in buildItems and the best-coupon
     * choice in onDiscountToggled.
     */
    private val couponSelector = CouponSelector()

    // Binding 随视图生命周期缓存，视图销毁时清除
    private val binding by object : ReadOnlyProperty<Fragment, DialogFragmentBraleLiaV2CouponSelectBinding> {
        // Belongs to this delegate, so each new view binds once and reuses it until that view's
        // lifecycle ends.
        private var cachedBinding: DialogFragmentBraleLiaV2CouponSelectBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentBraleLiaV2CouponSelectBinding {
            cachedBinding?.let { return it }
            // requireView throws when the fragment has no view, and that error is rethrown with a
            // clearer message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // DESTROYED is the only state below INITIALIZED, so this fails only once the view
            // lifecycle has ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = DialogFragmentBraleLiaV2CouponSelectBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added per created binding, and it drops the cache when that view is
            // destroyed so the next view binds anew.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    companion object{
        private const val MAX_VISIBLE_ITEMS = 8
    }
    /**
     * Order matters: initBinding must create the adapter before initRecyclerView attaches it, and
     * initHeader must create headView before initAdapter adds it.
     */
    override fun initView() {
        initHeader()
        initBinding()
        initRecyclerView()
        initAdapter()
        initListener()
    }

    private fun initHeader(){
        headView = BraleLiaV2CouponDialogSelectHeadView(requireContext())
        binding.ivDialogClose.setOnClickListener { onCloseClick(it) }
    }

    private fun initBinding(){
        adapter = CouponAdapter()
    }

    private fun initAdapter(){
        headView?.apply {
            adapter.setHeaderView(this)
            // Unchecked only when bestSelect exists and reports an empty discount. A null
            // bestSelect leaves takeIf with nothing, so the elvis yields true and the header
            // starts checked.
            this.setSelectStatus(bestSelect?.takeIf { result -> result.isDiscountIsEmpty() }?.let { false }?:true)
            // The header's checkbox drives onDiscountToggled with its new state.
            this.action = { checked -> onDiscountToggled(checked)}
        }
        refreshList(bestSelect)
    }

    private fun initRecyclerView(){
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(
                this@BraleLiaV2CouponDialogFragment2.context,
                LinearLayoutManager.VERTICAL, /* 排列方向 横向、竖向 */
                false
            )
            adapter = this@BraleLiaV2CouponDialogFragment2.adapter
            // The divider thickness comes from a dimension resource, truncated to whole pixels.
            val divHeight = this@BraleLiaV2CouponDialogFragment2.resources.getDimension(R.dimen.gacha_interval_medium).toInt()

            addItemDecoration(
                GridItemDecoration.Builder(this@BraleLiaV2CouponDialogFragment2.context)
                    .size(divHeight)
                    .color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gacha_interal_line
                        )
                    )
                    .setDrawFirstTopLine(true)
                    .build()
            )
        }
    }

    private fun initListener(){
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(view, position) }
    }

    /**
     * 构造展示数据：根据 source 进行筛选与结果补充
     */
    fun buildItems(
        source: CouponCondition?,
        bestSelected : BraleLiaV2BestSelect?
    ): ArrayList<MultiItemEntity> {
        val items = arrayListOf<MultiItemEntity>()
        // An explicit source wins over the property. If both are null, or there is no response, an
        // empty list is returned.
        val couponDetail = source ?: couponCondition ?: return items
        val tmpResponse = couponsResponse ?: return items

        val selector = CouponResponseBean().apply {
            coupons = tmpResponse.getTotalCoupons()
        }

        // The split is priced after the discount. With a rate, a null price counts as 0 before
        // priceToDiscountPrice. Without a rate, the original price is passed unchanged.
        val (rawAvailable, rawUnavailable) = couponSelector.splitApplicableCoupons(
            couponBean = selector,
            couponCondition = couponDetail.copy(price = bestSelected?.discountRate?.let{(couponDetail.price?:0L).priceToDiscountPrice(it)}?:couponDetail.price)
        )

        val filteredAvailable = ArrayList<MultiItemEntity>().apply {
            // The member item exists only when memberRule has a rate, and it leads the available
            // group. It is selected when bestSelected carries a rate.
            memberRule?.discount_rate?.let { member_rule->
                val discountItem = MemberDiscountItem(
                    "专属会员${ConvertUtil.getStringRate(member_rule)}折"
                ).apply {
                    this.selected = bestSelected?.discountRate != null
                }
                add(discountItem)
            }
            rawAvailable?.forEachIndexed { index, it ->
                it.enable = true
                // Only the last coupon hides its divider, e.g. three coupons give true, true,
                // false. The member item does not count toward the index.
                it.showLine = index != rawAvailable.size - 1
                add(it)
            }
        }

        // The same coupon objects are flagged in place, so an unavailable coupon cannot be chosen
        // in onItemClick.
        val filteredUnavailable = rawUnavailable?.mapIndexed { index, it ->
            it.enable = false
            it.showLine = index != rawUnavailable.size - 1
            it
        }

        // The member item alone is enough to show the recommended tip row.
        if (filteredAvailable.isNotEmpty() ){
            items.add(CouponTipItem(title = "为您推荐最优"))
            filteredAvailable.forEach {
                if (it is CouponsBean){
                    val currentCouponBean = bestSelected?.coupon
                    // Every available coupon is reset here: it is selected only if its id matches
                    // bestSelected's coupon, and otherwise false.
                    it.isSelect = currentCouponBean?.let { couponsBean -> it.id == couponsBean.id } ?: false
                }
            }
            items.addAll(filteredAvailable)
        }
        if (!filteredUnavailable.isNullOrEmpty()){
            items.add(CouponTipItem(title = "以下优惠券不可用"))
            items.addAll(filteredUnavailable)
        }

        // 顺序重排indexId
        items.forEachIndexed{ index,item->
            when(item){
                is CouponsBean -> item.indexId = index
                is MemberDiscountItem ->item.position = index
            }
        }
        // indexId and position equal each entry's place in the full list, including tip rows, e.g.
        // tip 0, member item 1, first coupon 2. onItemClick compares indexId to find the clicked
        // coupon.
        return items
    }

    /**
     * Always rebuilds from the couponCondition property and replaces the adapter's whole list.
     */
    fun refreshList(bestSelected: BraleLiaV2BestSelect?) {
        val finalData = buildItems(couponCondition,bestSelected)
        adapter.setNewData(finalData)
    }

    private fun onItemClick(view: View, position: Int){
        when (val item = adapter.data[position]) {
            is CouponsBean -> {
                // A null enable counts as disabled, so such clicks change nothing.
                if (item.enable != true)  return
                // This keeps at most one coupon selected: clicking the selected one clears all,
                // and clicking another selects only it.
                adapter.data.filterIsInstance<CouponsBean>()
                    .forEach { it.isSelect =  (it.indexId == item.indexId && !it.isSelect) }
                refreshHeaderStatus()
                adapter.notifyDataSetChanged()
            }
            is MemberDiscountItem -> {
                // The flag is flipped on the old list's item, so refreshHeaderStatus below still
                // sees the new discount state before the list is replaced.
                val newSelected = !item.selected
                item.selected = newSelected

                // Preserve current coupon selection
                val currentCoupon = adapter.data.filterIsInstance<CouponsBean>().firstOrNull { it.isSelect }
                // Rebuilding with no coupon clears every selection, so the earlier choice is
                // captured first and restored below, matched by id, and only if that coupon
                // is still enabled.
                val autoBestSelect = buildItems(
                    couponCondition?.copy(),
                    BraleLiaV2BestSelect(discountRate = memberRule?.discount_rate.takeIf { newSelected }, coupon = null)
                )
                // Restore coupon selection after rebuilding list
                currentCoupon?.let { prev ->
                    autoBestSelect.filterIsInstance<CouponsBean>()
                        .firstOrNull { it.id == prev.id }
                        ?.let { it.isSelect = it.enable == true }
                }
                refreshHeaderStatus()

                // In the new list, the member item is selected exactly when newSelected is true,
                // because a rate was passed only in that case.
                adapter.setNewData(autoBestSelect)
            }
            else -> {}
        }
    }

    /**
     * 是否使用折扣：勾选时按会员折扣重新计算最优选择，取消时清除所有选中项
     */
    private fun onDiscountToggled(isCheck : Boolean){
        if (isCheck) {
            // A new best choice is computed only when the current one has no discount. Otherwise
            // the existing bestSelect is simply redrawn.
            if (bestSelect?.isDiscountIsEmpty() == true) {
                couponCondition?.let {
                    // This writes to the shared couponCondition object, so later rebuilds through
                    // refreshList also see the new rate.
                    it.discountRate = if (!useMemberDiscount) memberRule?.discount_rate else null
                    bestSelect = couponSelector.selectBestCoupon(it, couponsResponse)
                }
            }
            refreshList(bestSelect)
        } else {
            // Unchecking clears flags in place without rebuilding, so the split and pricing stay
            // as they were.
            adapter.data.forEach {
                when(it){
                    is CouponsBean -> it.isSelect = false
                    is MemberDiscountItem -> it.selected = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private var headView: BraleLiaV2CouponDialogSelectHeadView? = null

    /**
     * @return 获取选中的优惠券，未选中返回null
     */
    private fun getSelectedCoupon(): CouponsBean?{
        // Returns the first selected entry of any group, not only the available one.
        return adapter.data.filterIsInstance<CouponsBean>().firstOrNull { it.isSelect }
    }

    fun getSelectedDiscountItem(): MemberDiscountItem? = adapter.data.filterIsInstance<MemberDiscountItem>().firstOrNull { it.selected }

    /**
     * The callback runs before super, while adapter.data still holds the selection. The rate is
     * non-null only if the member item is selected and memberRule has a rate.
     */
    override fun dismissAllowingStateLoss() {
        // 获取折扣
        val selectedDiscount = getSelectedDiscountItem()
        // 获取选中的优惠券
        val selectedCoupon = getSelectedCoupon()
        // 获取折扣率
        val discountRate = selectedDiscount?.let { memberRule?.discount_rate }
        onSelectionChanged?.invoke(BraleLiaV2BestSelect(discountRate = discountRate, coupon = selectedCoupon))
        super.dismissAllowingStateLoss()
    }

    private fun onCloseClick(view : View){
        // The close button goes through this method, so closing also delivers the current
        // selection.
        dismissAllowingStateLoss()
    }

    fun refreshHeaderStatus(){
        // The header counts as checked when either a coupon or the discount is selected.
        headView?.setSelectStatus(getSelectedCoupon()!=null || getSelectedDiscountItem()!=null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog takes three quarters of the screen height minus the px_44 dimension, e.g.
            // a 2400 px screen gives 1800 minus that value.
            params.height = DensityUtil.getScreenH(context) * 3 / 4 - resources.getDimension(R.dimen.px_44).toInt()
            attributes = params

            // Slides in from the bottom and stays anchored there, full width.
            setWindowAnimations(R.style.BottomDialog)
            setGravity(Gravity.BOTTOM)
        }
    }
}
