/*
 * Shows the products stored in a shared cabinet object in a three-column grid and lets the user
 * select them in one of two modes, "TYPE_DONT_WANT_BUY" or "TYPE_PLACE_ORDER", read from the
 * launching intent. `init` reads the mode and the cabinet data, builds the adapter, sets the
 * initial bottom-bar state and only then creates the presenter. Selection changes go through
 * `toggleSelection` or the select-all mask. Both keep `selectedCount` and `totalPrice` in step
 * with the products' `isChecked` flags and then refresh the count label, the select-all tick and
 * the action button. Subclasses supply `onOkClick` and may override the empty presenter callbacks.
 */
package cc.topop.gacha.ui.buy.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.buy.BuyPresenter
import app.cabinet.CabinetAdapter
import androidx.core.content.ContextCompat
import buy.BuyModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.OrderInfoResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityBaseBuyBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.BuyContract
import cc.topop.gacha.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.LazyThreadSafetyMode

/**
 * 购买页面基类，支持“不想要”和“下单”两种模式。
 */
abstract class BaseBuyActivity : BaseActivity(), BuyContract.IView, View.OnClickListener {

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread. Each creation writes a debug log line.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)"); ActivityBaseBuyBinding.inflate(layoutInflater) }
    /**
     * Mirrors the select-all tick. `updateSelectAllState` sets it when the selected count reaches
     * the selectable total, and the select-all mask flips it.
     */
    var allSelected = false
    private var adapter: CabinetAdapter? = null
    private var cabinetBean: IxriNoResponseBean? = null
    private lateinit var mPresenter: BuyPresenter
    var buyType: String? = null
    var selectedCount = 0
    /**
     * Running sum of `payment.worth` over the checked products. `toggleSelection` changes it one
     * item at a time; `initViewState`, `onProductsRemoved` and select-all recompute it.
     */
    private var totalPrice = 0

    fun getCabinetBean(): IxriNoResponseBean? {
        return cabinetBean
    }

    fun getAdapter(): CabinetAdapter? {
        return adapter
    }

    fun getPresenter(): BuyPresenter {
        return mPresenter
    }

    fun getTotalPrice(): Int {
        return totalPrice
    }

    private fun initClick() {
        binding.bottomLayout.viewCheckMask.setOnClickListener(this)
        binding.bottomLayout.okButton.setOnClickListener {
            onOkClick()
        }
    }

    /**
     * Scans the adapter's current rows rather than `cabinetBean.products`, so rows removed through
     * `removeProducts` are not counted.
     */
    fun getCheckedProducts(): ArrayList<IxriNoResponseBean.ProductsBean> {
        val checked = arrayListOf<IxriNoResponseBean.ProductsBean>()
        adapter?.data?.forEach {
            if (it is IxriNoResponseBean.ProductsBean && it.isChecked) {
                checked.add(it)
            }
        }
        return checked
    }

    fun updateSelectedCount() {
        selectedCount = getCheckedProducts().size
    }

    /**
     * Sums over `cabinetBean.products`, giving 0 when the cabinet or its list is null.
     */
    fun calcCheckedPrice(): Int {
        return cabinetBean?.products?.filter { it.isChecked }?.sumOf { it.payment.worth } ?: 0
    }

    /**
     * Must run after `buyType` and `cabinetBean` are set, since both are copied into the adapter
     * and decide the row order.
     */
    fun initAdapter() {
        adapter = CabinetAdapter()
        adapter?.cabinetId = buyType
        adapter?.cabinetLevels = cabinetBean?.cabinetLevels
        adapter?.setOnItemClickListener { adapter, view, position ->
            val dataBean = adapter.data[position] as IxriNoResponseBean.ProductsBean
            var msg = ""

            // Unsellable rows open a message dialog instead of toggling. The same flags are
            // checked again inside `toggleSelection`.
            if ("TYPE_DONT_WANT_BUY" == buyType) {
                if (dataBean.isProtect) {
                    msg = resources.getString(R.string.already_protected_cannot_sale_tip)
                } else if (dataBean.isFreezing) {
                    msg = resources.getString(R.string.egg_cannot_sale)
                } else if (!dataBean.isSellable) {
                    msg = resources.getString(R.string.egg_cannot_sale)
                } else {
                    val selectCheckView = view.findViewById<SelectCheckView>(R.id.select_check_view)
                    if (toggleSelection(dataBean, selectCheckView)) {
                        adapter.notifyItemChanged(position)
                    }
                }
            } else if ("TYPE_PLACE_ORDER" == buyType) {
                // Each listed state maps to its own refusal message. Any other state goes on to
                // `toggleSelection`, which can still refuse on the product's boolean flags without
                // showing a message.
                if (dataBean.state == -5) {
                    msg = resources.getString(R.string.cannot_place_order_bacause_freeze)
                } else if (dataBean.state == 7) {
                    msg = resources.getString(R.string.cannot_place_order_bacause_swapping)
                } else if (dataBean.state == 10) {
                    msg = resources.getString(R.string.cannot_place_order_bacause_donation)
                } else if (dataBean.state == 2 || dataBean.state == 3) {
                    msg = resources.getString(R.string.egg_reserve_cannot_put_order)
                } else if (dataBean.state == 4) {
                    msg = resources.getString(R.string.cannot_place_order_bacause_not_pay)
                } else if (dataBean.state == 5) {
                    msg = resources.getString(R.string.cannot_place_order_bacause_selling)
                } else {
                    val selectCheckView = view.findViewById<SelectCheckView>(R.id.select_check_view)
                    if (toggleSelection(dataBean, selectCheckView)) {
                        adapter.notifyItemChanged(position)
                    }
                }
            } else {
                val selectCheckView = view.findViewById<SelectCheckView>(R.id.select_check_view)
                if (toggleSelection(dataBean, selectCheckView)) {
                    adapter.notifyItemChanged(position)
                }
            }
            // `msg` stays empty when a toggle was attempted, so the dialog appears only for
            // refused rows.
            if (!TextUtils.isEmpty(msg)) {
                DlgFragmentBuilder().setCenterMsg(msg)
                    .showCancelBtn(false)
                    .showConfirmBtn(false)
                    .showDialogFragment(this@BaseBuyActivity)
            }
        }
        // Taps on the check view itself skip the state-based message checks above and rely on
        // `toggleSelection` alone. The row is redrawn even when the toggle was refused.
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.select_check_view) {
                    val dataBean = adapter?.data?.get(position) as IxriNoResponseBean.ProductsBean
                    toggleSelection(dataBean, view as SelectCheckView)
                    adapter?.notifyItemChanged(position)
                }
            }
        })
        binding.recyclerData.layoutManager = GridLayoutManager(this@BaseBuyActivity, 3)
        binding.recyclerData.adapter = adapter
        val products = cabinetBean?.products
        // In order mode, state-0 rows come first, sorted by ascending `expires`, and the other
        // rows follow in their original order. For example, A(state 0, expires 30), B(state 4),
        // C(state 0, expires 10) becomes C, A, B.
        if (products != null && "TYPE_PLACE_ORDER" == buyType) {
            val canClickList = products.filter { it.state == 0 }.sortedBy { it.expires }
            adapter?.setNewData(canClickList + products.filter { it.state != 0 })
        } else {
            adapter?.setNewData(products ?: arrayListOf())
        }
        binding.recyclerData.addItemDecoration(
            GridItemDecoration.Builder(this@BaseBuyActivity).setHor(true).setHead(false)
                .setDrawFirstTopLine(true).color(resources.getColor(R.color.gacha_color_bg)).size(resources.getDimension(R.dimen.dp_8).toInt()).build()
        )
    }

    /**
     * Depends on `initAdapter` having filled the adapter. It rebuilds the count and the total from
     * whatever rows arrive already checked.
     */
    open fun initViewState() {
        binding.titleLayout.rightButton.visibility = View.GONE
        binding.titleLayout.titleText.text = resources.getString(R.string.egg_cabinet)
        binding.titleLayout.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        
        // `orEmpty` turns a missing adapter into a zero count and a zero total.
        val checked = adapter?.data?.filter { it is IxriNoResponseBean.ProductsBean && it.isChecked }.orEmpty()
        selectedCount = checked.size
        totalPrice = checked.sumOf { (it as IxriNoResponseBean.ProductsBean).payment.worth }
        updateSelectAllState(totalPrice)
        updateActionButton()
    }

    /**
     * Returns false for an empty or missing list, so select-all is never blocked on an empty grid.
     */
    fun isAllProtected(): Boolean {
        val data = adapter?.data ?: return false
        if (data.isEmpty()) {
            return false
        }
        return data.all { (it as IxriNoResponseBean.ProductsBean).isProtect }
    }

    fun isAllReserved(): Boolean {
        val data = adapter?.data ?: return false
        if (data.isEmpty()) {
            return false
        }
        // The mode test sits inside the predicate, so outside order mode this is false for any
        // non-empty list.
        return data.all { (it as IxriNoResponseBean.ProductsBean).isReserve && "TYPE_PLACE_ORDER" == buyType }
    }

    /**
     * Returns false without changing anything when the current mode forbids the product. Otherwise
     * it flips `isChecked` and updates the check view, the counters and the bottom bar. For
     * example, checking items worth 1200 and then 800 gives a total of 2000, and unchecking the
     * first leaves 800.
     */
    fun toggleSelection(dataBean: IxriNoResponseBean.ProductsBean, selectCheckView: SelectCheckView): Boolean {
        // 校验选择限制
        if ("TYPE_DONT_WANT_BUY" == buyType) {
            if (!dataBean.isSellable) return false
            if (dataBean.isProtect) return false
            if (dataBean.isFreezing) return false
        } else if ("TYPE_PLACE_ORDER" == buyType) {
            if (dataBean.isReserve) return false
            if (dataBean.isNotFillingPay) return false
            if (dataBean.isSelling) return false
            if (dataBean.isSwapping) return false
            if (dataBean.isFreezing) return false
        }
        
        dataBean.isChecked = !dataBean.isChecked
        selectCheckView.setChecked(dataBean.isChecked)
        
        if (dataBean.isChecked) {
            totalPrice += dataBean.payment.worth
            selectedCount += 1
        } else {
            totalPrice -= dataBean.payment.worth
            selectedCount -= 1
        }
        updateSelectedText(selectedCount)
        updateSelectAllState(totalPrice)
        updateActionButton()
        return true
    }

    /**
     * Recomputes both counters from the remaining rows rather than adjusting them, so removed
     * items that were checked drop out of the total.
     */
    fun onProductsRemoved(removedIds: ArrayList<Long>) {
        removeProducts(removedIds)
        updateSelectedCount()
        totalPrice = getCheckedProducts().sumOf { it.payment.worth }
        updateSelectedText(selectedCount)
        updateSelectAllState(totalPrice)
        updateActionButton()
    }

    /**
     * Clears the caller's `removedIds` list after use. Nothing happens when the adapter has no
     * rows.
     */
    fun removeProducts(removedIds: ArrayList<Long>) {
        val cabinetProducts = adapter?.data
        if (cabinetProducts?.isNotEmpty() == true) {
            cabinetProducts.removeAll { it is IxriNoResponseBean.ProductsBean && removedIds.contains(it.id) }
            removedIds.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Colours only the first occurrence of the count's digits. For a count of 12, the span covers
     * the two characters starting where "12" first appears in the label.
     */
    fun updateSelectedText(selectedCount: Int) {
        val content = "\u5df2\u9009\u62e9 $selectedCount \u4ef6\u73a9\u5177"
        val spannableStringBuilder = SpannableStringBuilder(content)
        val indexOfCount = content.indexOf("$selectedCount")
        val endIndex = indexOfCount + "$selectedCount".length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.gacha_color_v4_font_yellow2)),
            indexOfCount,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.alreadySelectText.text = spannableStringBuilder
        // In order mode, the postage tip is rebuilt from the checked rows: whether any row is
        // free-shipping, and the sum of `payment.cost` as a Long.
        if ("TYPE_PLACE_ORDER" == buyType) {
            binding.postageTipLayout?.visible()
            val checked = getCheckedProducts()
            val anyFree = checked.any { it.isIs_free_shipping }
            val totalPostage = checked.sumOf { it.payment.cost.toLong() }
            binding.postageTipLayout?.loadPostageTip(this, anyFree, totalPostage)
        } else {
            binding.postageTipLayout?.gone()
        }
    }

    fun setPresenter(newVal: BuyPresenter) {
        mPresenter = newVal
    }

    /**
     * The tick is set only when the selected count equals the cabinet's selectable total for the
     * current mode and rows. A missing cabinet leaves it unticked. The price label is written only
     * while it is visible.
     */
    fun updateSelectAllState(totalPrice: Int) {
        if (selectedCount == 0) {
            binding.bottomLayout.totalSelectHookView.setChecked(false)
            binding.bottomLayout.selectAllText.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            allSelected = false
        } else {
            val total = cabinetBean?.getTotalCanSelectCount(buyType, adapter?.data)
            if (total != null) {
                if (selectedCount == total) {
                    binding.bottomLayout.totalSelectHookView.setChecked(true)
                    binding.bottomLayout.selectAllText.setTextColor(resources.getColor(R.color.gacha_color_red))
                    allSelected = true
                } else {
                    binding.bottomLayout.totalSelectHookView.setChecked(false)
                    binding.bottomLayout.selectAllText.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                    allSelected = false
                }
            } else {
                binding.bottomLayout.totalSelectHookView.setChecked(false)
                binding.bottomLayout.selectAllText.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                allSelected = false
            }
        }
        if (binding.bottomLayout.priceText.visibility == View.VISIBLE) {
            binding.bottomLayout.priceText.text = ConvertUtil.convertPrice(totalPrice)
        }
    }

    fun updateActionButton() {
        if ("TYPE_DONT_WANT_BUY" == buyType) {
            binding.bottomLayout.okButton.text = "\u5356\u51fa"
        } else {
            binding.bottomLayout.okButton.text = "\u786e\u8ba4"
        }
        
        // Only the styling depends on the count. The button keeps its click listener even at zero
        // selected.
        if (selectedCount == 0) {
            // 0件选中：灰色字、灰色背景
            binding.bottomLayout.okButton.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_v4_background_gray3))
            binding.bottomLayout.okButton.background = ContextCompat.getDrawable(this, R.drawable.gacha_shape_v4_gray_button_background)
        } else {
            // ≥1件选中：深灰字、黄色背景
            binding.bottomLayout.okButton.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_v4_font_dark))
            binding.bottomLayout.okButton.background = ContextCompat.getDrawable(this, R.drawable.gacha_shape_v4_yellow_button_background)
        }
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getPageView(): View = binding.root

    /**
     * The order matters: the mode and the cabinet must be read before `initAdapter`, and the
     * adapter must be filled before `initViewState`. `mPresenter` is lateinit, so `getPresenter`
     * throws if it is called before this method finishes.
     */
    override fun init(savedInstanceState: Bundle?) {
        buyType = intent.getStringExtra("TYPE_GO_BUY")
        cabinetBean = DataHolder.getInstance().getData("EGG_CABINET_BEAN") as IxriNoResponseBean?
        initClick()
        initAdapter()
        initViewState()
        setPresenter(BuyPresenter(this, BuyModel()))
    }

    override fun onClick(v: View?) {
        val id: Int = v?.id ?: return
        // Select-all is ignored when every row is reserved in order mode, or when every row is
        // protected in sell mode.
        if (id == R.id.view_check_mask) {
            // 下单模式下全部为预约状态时忽略
            if (isAllReserved()) {
                return
            }
            if (isAllProtected() && "TYPE_DONT_WANT_BUY" == buyType) {
                return
            }
            
            allSelected = !allSelected
            // The cabinet marks the products for the new state, and then the whole grid is
            // redrawn. Clearing all sets the total straight to 0.
            cabinetBean?.selectAll(buyType, allSelected, cabinetBean?.products)
            adapter?.notifyDataSetChanged()
            
            if (allSelected) {
                totalPrice = calcCheckedPrice()
                binding.bottomLayout.totalSelectHookView.setChecked(true)
                binding.bottomLayout.selectAllText.setTextColor(resources.getColor(R.color.gacha_color_red))
            } else {
                totalPrice = 0
                binding.bottomLayout.totalSelectHookView.setChecked(false)
                binding.bottomLayout.selectAllText.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            }
            
            if (binding.bottomLayout.priceText.visibility == View.VISIBLE) {
                binding.bottomLayout.priceText.text = ConvertUtil.convertPrice(totalPrice).toString()
            }
            // The count is re-read from the adapter rows after the flags change, so the label
            // matches what `selectAll` actually checked.
            updateSelectedCount()
            updateSelectedText(selectedCount)
            updateActionButton()
        }
    }

    abstract fun onOkClick()

    /**
     * These presenter callbacks do nothing here, and subclasses override the ones they need.
     */
    override fun onCommitOrderPayError(errMsg: String) {
    }

    override fun onCommitOrderSuccess(responseBean: CommitOrderResponseBean) {
    }

    override fun onDontWantBuySuccess(responseBean: DontWantBuyResponseBean) {
    }

    override fun onGetOrderInfoSuccess(responseBean: OrderInfoResponseBean, isShow: Boolean) {
    }

    /**
     * Refreshes the count label and the postage tip each time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateSelectedText(selectedCount)
    }
}
