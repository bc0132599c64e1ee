/*
 * Renders the sort and filter bar of a recommend list item. It has a quick sort button, a sort
 * label with an arrow that opens a popup of the other sorts, a quick filter button, and a filter
 * entry that opens a separate screen. bindData stores the FilterConfig and redraws every label,
 * colour and icon from it. The click handlers change that same config's checked flags, report
 * through OnSortSelectListener or OnFilterSelectListener, and then rebind. The bar also listens
 * for SortBean events on RxBus from construction, disposing the subscription on detach and
 * renewing it on reattach.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRecommendSortItemBinding
import cc.topop.gacha.ui.home.listener.OnSortItemClickListener
import cc.topop.gacha.ui.sort.view.fragment.SortBean
import app.gacha.machine.SortPopupWindow
import tabs.RouteNames

class RecommendSortLayout constructor(context: Context, attributeSet: AttributeSet?) :
        FrameLayout(context, attributeSet) {
    /**
     * Assigned in the init block; sortBusSubscription is declared after that block, so the bus
     * subscription is made only once binding exists.
     */
    private val binding: ItemRecommendSortItemBinding

    //子容器
    val childSortLayout: ConstraintLayout get() = binding.clChildSortLayout

    //父容器
    val parentSortLayout :ConstraintLayout     get() = binding.sortLayout

    /**
     * Last config passed to bindData; click handlers change its checked flags in place and rebind
     * from it, and openSortPopup does nothing while it is null.
     */
    private var filterConfig: FilterConfig? = null

    private var filterSelectListener: OnFilterSelectListener? = null

    /**
     * Also snapshots the listener's jump params into intentParams, which the filter entry click
     * reads later; the filter button click asks the listener again on each click.
     */
    fun setOnFilterSelectListener(listener: OnFilterSelectListener?) {
        filterSelectListener = listener
        intentParams = listener?.onFilterJumpDependOnParams()
    }

    private var intentParams: SortIntentParams? = null
    /**
     * Passed to onFilterShowWindowBefore and onSortShowWindowBefore so the owner can tell which
     * row opened a window; stays 0 until set.
     */
    private var adapterPosition: Int = 0

    fun setAdapterLayoutPosition(position: Int) {
        adapterPosition = position
    }

    private var sortSelectListener: OnSortSelectListener? = null

    fun setOnSortSelectListener(listener: OnSortSelectListener?) {
        sortSelectListener = listener
    }

    /**
     * Current quick sort button: bindData sets it to the first sortButton while it is null, and
     * onSortButtonClick replaces it.
     */
    private var selectedSort: Sort? = null

    /**
     * Numeric sort code parsed from a Sort's params values: the first value on a quick button
     * click, the last value on a popup pick or in bindData.
     */
    private var sortValue: Int? = null

    /**
     * 排序
     */
    fun getSort() = sortValue

    val TAG = "RecommendSortLayout"

    companion object {
        /**
         * Toggles the quick filter held in filterConfig.filterButton (first is its group, second
         * its value), then reports the combined sort and filter parameters.
         */
        private fun onFilterButtonClick(layout: RecommendSortLayout, v: View?) {
            val selectValue = layout.filterConfig?.filterButton?.second
            val selectGroup = layout.filterConfig?.filterButton?.first

            if (selectValue?.checked == true) {
                selectValue.checked = false
                layout.setFilterTextStatus(layout.binding.tvFilterSimple, ChangeStatus.Status_UnSelected)

                // After unchecking, the filter icon stays highlighted if another filter in the
                // config is still selected.
                val hasGroupSelected = layout.filterConfig?.isHasFilterSelected ?: false

                if (hasGroupSelected) {
                    layout.setFilterIconStatus(ChangeStatus.Status_Selected)
                } else {
                    layout.setFilterIconStatus(ChangeStatus.Status_UnSelected)
                }
            } else {
                selectValue?.checked = true
                // single-choice group: uncheck the other entries
                if (selectGroup?.multi_checked == false) {
                    selectGroup.list?.filter {
                        it.name != selectValue?.name
                    }?.map {
                        it.checked = false
                    }
                }
                layout.setFilterIconStatus(ChangeStatus.Status_Selected)
                layout.setFilterTextStatus(layout.binding.tvFilterSimple, ChangeStatus.Status_Selected)
            }

            //获取筛选项
            val selectFilter = layout.filterConfig?.filter?.let {
                FilterConfig.getSelectFilter(it)
            }

            // Falls back to RouteNames.commonMachine when there is no listener or no filter key.
            val key = layout.filterSelectListener?.onFilterJumpDependOnParams()?.filterKey?.key
                    ?: RouteNames.commonMachine


            // Button params enter the map only while the button is checked; selected filter
            // entries are written afterwards, so on a shared key the filter value wins. Example:
            // button {a=1} and filters {a=2, b=3} give {a=2, b=3}.
            val map = HashMap<String, String>()
            selectValue?.params?.let { sortParams ->
                sortParams.entries.forEach {
                    val sortKey = it.key
                    val sortValue = it.value
                    if (selectValue.checked == true) {
                        map[sortKey] = sortValue
                    }
                }
            }

            if (selectFilter != null) {
                selectFilter.entries.forEach {
                    val filterKey = it.key
                    val filterValue = it.value
                    map[filterKey] = filterValue
                }
            }


            val sortEvent = SortBean(map, key)

            // The row position is reported before the click event itself.
            layout.filterSelectListener?.onFilterShowWindowBefore(layout.adapterPosition)
            layout.filterSelectListener?.onFilterClick(sortEvent)
        }

        private fun onSortArrowClick(layout: RecommendSortLayout, v: View?) {
            layout.sortSelectListener?.onSortShowWindowBefore(layout.adapterPosition)
            layout.openSortPopup()
        }

        /**
         * Shows the activity's mask and opens the filter screen with the params captured in
         * setOnFilterSelectListener; without those params only the two callbacks run.
         */
        private fun onFilterEntryClick(layout: RecommendSortLayout, context: Context, v: View?) {
            layout.filterSelectListener?.onFilterShowWindowBefore(layout.adapterPosition)
            layout.filterSelectListener?.onFilterDependOnActivity()?.showMask()
            layout.intentParams?.let {
                DIntent.showSortPopActivity(context, it.filterKey, it.type)
            }
        }

        /**
         * Clears checked on every sort entry, then picks the first sort button whose name differs
         * from the current one. With buttons A and B this alternates A, B, A; with A, B, C and B
         * current it picks A. If the only button is the current one, the result is null, so
         * sortValue and the label become null.
         */
        private fun onSortButtonClick(layout: RecommendSortLayout, v: View?) {
            //重置所有排序按钮
            layout.selectedSort = layout.filterConfig?.sort?.map {
                it.checked = false
                it
            }?.filter {
                it.is_button == true && it.name != layout.selectedSort?.name
            }?.firstOrNull()

            layout.selectedSort?.checked = true
            layout.sortValue = layout.selectedSort?.params?.values?.firstOrNull()?.toInt()

            layout.binding.tvSortSimple.text = layout.selectedSort?.button_title
            layout.sortSelectListener?.onSortClick(layout.selectedSort)

            // Rebinding redraws the sort colours and labels from the updated checked flags.
            layout.bindData(layout.filterConfig)
        }

        /**
         * Lists only non-button sorts. Picking one sets sortValue from the last params value,
         * shows its name and reports it; dismissing restores the down arrow and rebinds.
         */
        private fun showSortPopup(layout: RecommendSortLayout, config: FilterConfig) {
            val sortPopupWindow = SortPopupWindow(layout.context)
            sortPopupWindow.setItemBackground(layout.binding.clChildSortLayout?.background)
            sortPopupWindow.setSorts(config.sort?.filter {
                        it.is_button != true
                    } as ArrayList<Sort>?).setSortItemClickListener(object : OnSortItemClickListener {
                        override fun onSortItem(sort: Sort?, position: Int) {
                            // Empty params values make last() throw, and non-numeric text makes
                            // toInt throw. Either is caught, which leaves sortValue unchanged and
                            // skips the label and the callback.
                            try {
                                layout.sortValue = sort?.params?.values?.last()?.toInt()
                                layout.binding.sortText.text = sort?.name
                                layout.sortSelectListener?.onSortClick(sort)
                            } catch (ignore: Exception) {
                            }
                        }
                    }).apply { setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            layout.binding.sortImage?.setImageResource(R.mipmap.gacha_toolbar_sort)
                            layout.bindData(layout.filterConfig)
                        }

                    }) }.showAt(layout.sortSelectListener?.onSorDependOnLayout()
                            ?: layout.binding.llLeft)
        }


    }


    /**
     * Inflates the binding into this view and wires the four click targets to the companion
     * handlers.
     */
    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemRecommendSortItemBinding.inflate(LayoutInflater.from(this.context), this, true)

        binding.tvSortSimple.setOnClickListener {
            onSortButtonClick(this, it)
        }

        binding.tvFilterSimple.setOnClickListener {
            onFilterButtonClick(this, it)
        }

        binding.llLeft.setOnClickListener {
            onSortArrowClick(this, it)
        }

        binding.rightLayout.setOnClickListener {
            onFilterEntryClick(this, context, it)
        }
    }

    /**
     * Acts only on SortBean events whose key matches the listener's filter key: rebinds from the
     * stored config, then forwards the event to onFilterClick.
     */
    private fun subscribeSortBus() = RxBus.getDefault()?.toObservable(SortBean::class.java)?.subscribe {
        if (filterSelectListener?.onFilterJumpDependOnParams()?.filterKey?.key == it.key) {
            bindData(filterConfig)
            TLog.d(TAG, "收到消息 进行初始化")
            filterSelectListener?.onFilterClick(it)
        }
    }

    /**
     * Subscribed during construction, before any attach. Detach disposes it and sets it to null,
     * and attach subscribes again only when it is null, so at most one subscription is held at a
     * time.
     */
    private var sortBusSubscription = subscribeSortBus()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (sortBusSubscription == null) {
            sortBusSubscription = subscribeSortBus()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sortBusSubscription?.dispose()
        sortBusSubscription = null
    }


    /**
     * Used for both quick buttons (tvFilterSimple and tvSortSimple): yellow when selected, dark
     * otherwise.
     */
    fun setFilterTextStatus(simpleText: TextView, status_selected: ChangeStatus) {
        when (status_selected) {
            ChangeStatus.Status_Selected -> simpleText?.setTextColor(
                    resources.getColor(R.color.gacha_color_v4_font_yellow3))
            ChangeStatus.Status_UnSelected -> {
                simpleText?.setTextColor(
                        resources.getColor(R.color.gacha_color_font_dark))
            }
        }
    }

    /**
     * Swaps the filter icon, tints it and colours the filter label together, so the three always
     * match.
     */
    fun setFilterIconStatus(status_icon: ChangeStatus) {
        when (status_icon) {
            ChangeStatus.Status_Selected -> {
                binding.filterImage?.setImageResource(R.mipmap.gacha_toolbar_filter_selected)
                binding.filterImage?.imageTintList = ColorStateList
                        .valueOf(resources.getColor(R.color.gacha_color_v4_font_yellow3))
                binding.filterText?.setTextColor(resources.getColor(R.color.gacha_color_v4_font_yellow3))
            }
            ChangeStatus.Status_UnSelected -> {
                binding.filterImage?.setImageResource(R.mipmap.gacha_toolbar_filter)
                binding.filterImage?.imageTintList = ColorStateList
                        .valueOf(resources.getColor(R.color.gacha_color_font_dark))
                binding.filterText?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            }
        }
    }

    fun setSortTextStatus(status: ChangeStatus) {
        when (status) {
            ChangeStatus.Status_Selected -> {
                binding.sortImage?.setColorFilter(resources.getColor(R.color.gacha_color_v4_font_yellow3))
                binding.sortText?.setTextColor(resources.getColor(R.color.gacha_color_v4_font_yellow3))
            }
            ChangeStatus.Status_UnSelected -> {
                binding.sortImage?.setColorFilter(resources.getColor(R.color.gacha_color_font_dark))
                binding.sortText?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            }
        }
    }

    fun setSortLayoutBackgroundColor(color: Int) {
        binding.clChildSortLayout?.setBackgroundColor(color)
    }

    /**
     * True when any entry of buttons is a button (is_button) with a non-null name equal to
     * selectSort's name; false for a null list or sort.
     */
    fun isSortButtonSelected(buttons: List<Sort>?, selectSort: Sort?): Boolean {
        buttons ?: return false
        selectSort ?: return false
        var result = false
        buttons?.forEach { button ->
            if (button.is_button == true && button.name != null && button.name == selectSort.name) {
                result = true
            }
        }
        return result
    }

    /**
     * Stores the config and redraws both halves from it; a null config is stored but changes no
     * view.
     */
    fun bindData(b: FilterConfig?) {

        filterConfig = b

        b?.filter?.let { filter ->
            val selectFilter = FilterConfig.getSelectFilter(filter)
            // The quick filter button is shown only when the config carries a filter button value.
            if (b?.filterButton?.second == null) {
                binding.tvFilterSimple?.visibility = View.GONE
            } else {
                binding.tvFilterSimple?.visibility = View.VISIBLE
            }

            // Any selected filter highlights the filter icon; the quick filter text is highlighted
            // and given its name only when that button itself is selected.
            if (selectFilter.isNotEmpty()) {
                setFilterIconStatus(ChangeStatus.Status_Selected)
                if (b.isHasFilterSelectedButton) {
                    setFilterTextStatus(binding.tvFilterSimple, ChangeStatus.Status_Selected)
                    binding.tvFilterSimple?.text = b?.filterButton?.second?.name
                } else {
                    setFilterTextStatus(binding.tvFilterSimple, ChangeStatus.Status_UnSelected)
                }
            } else {
                setFilterIconStatus(ChangeStatus.Status_UnSelected)
                setFilterTextStatus(binding.tvFilterSimple, ChangeStatus.Status_UnSelected)
            }
        }

        b?.sort?.let { sEvent ->
            val selectSort = FilterConfig.getSelectSortOrDefault(sEvent)

            val buttons = b?.sortButton

            // Defaults the quick sort button to the first sortButton, and the default is kept
            // across later binds.
            if (selectedSort == null && buttons?.size ?: 0 > 0) {
                selectedSort = buttons?.get(0)
            }


            // With no selected or default sort, the label shows the fixed hot-sort text in the
            // dark colour.
            if (selectSort == null) {
                binding.sortText?.text = "热门排序"
                binding.sortText?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            } else {
                // A selected quick button is highlighted and the sort label is dimmed. Any other
                // sort shows its name highlighted on the label, and the quick button shows
                // selectedSort's title or is hidden.
                if (isSortButtonSelected(buttons, selectSort)) {
                    setFilterTextStatus(binding.tvSortSimple, ChangeStatus.Status_Selected)
                    setSortTextStatus(ChangeStatus.Status_UnSelected)
                    binding.tvSortSimple?.text = selectSort?.button_title
                    binding.tvSortSimple?.visibility = View.VISIBLE
                } else {
                    setFilterTextStatus(binding.tvSortSimple, ChangeStatus.Status_UnSelected)
                    setSortTextStatus(ChangeStatus.Status_Selected)
                    binding.sortText?.text = selectSort?.name
                    if (selectedSort != null) {
                        binding.tvSortSimple?.text = selectedSort?.button_title
                        binding.tvSortSimple?.visibility = View.VISIBLE
                    } else {
                        binding.tvSortSimple?.visibility = View.GONE
                    }
                }
                // Also passes when params is null, which sets sortValue to null; only an empty
                // values collection keeps the old sortValue.
                if (selectSort?.params?.values?.isEmpty() != true) {
                    sortValue = selectSort?.params?.values?.last()?.toInt()
                }
            }
        }
    }

    /**
     * Flips the arrow up at once and shows the popup 400 ms later through sortImage's handler. The
     * popup lists sorts from the config captured here, even if bindData replaces it in the
     * meantime.
     */
    fun openSortPopup() {
        val filterConfig: FilterConfig = filterConfig ?: return
        binding.sortImage?.setImageResource(R.mipmap.gacha_toolbar_sort_up)
        TLog.d("scroll_to", "弹出谈框")
        binding.sortImage?.postDelayed({
            showSortPopup(this@RecommendSortLayout, filterConfig)
        }, 400)
    }

}
