/*
 * Sort and filter bar with a sort button on the left and a filter button on the right.
 * `initDefaultData` stores the config, colors the filter button by whether any filter is selected,
 * and fills the sort label once. A left tap opens a sort popup from the stored config. The chosen
 * sort is written to `mSort` and the label, then reported to the listener. A right tap only
 * notifies the listener, so the filter UI lives elsewhere.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.gacha.machine.SortPopupWindow
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.SortFilterLayoutBinding
import cc.topop.gacha.ui.home.listener.OnSortItemClickListener

class Filterlayout @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private val binding: SortFilterLayoutBinding

    /**
     * Set by `initDefaultData`; until it is non-null, taps on the sort button do nothing.
     */
    var mConfig: FilterConfig? = null

    /**
     * Current sort. Once it is set, `initDefaultData` no longer overwrites it or the label.
     */
    var mSort: Sort? = null

    var mOnFilterLayoutSelectListener: OnFilterLayoutSelectListener? = null

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = SortFilterLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initClick()
    }


    private fun initClick() {
        binding.llLeft.setOnClickListener {
            //排序
            mConfig?.also { config ->
                mOnFilterLayoutSelectListener?.onClickSortLayout()
                // The arrow points up while the popup is open and is reset in the dismiss
                // listener.
                binding.ivSort.setImageResource(R.mipmap.gacha_toolbar_sort_up)
                // Posting runs the popup after the current click dispatch has finished.
                binding.llLeft.post {
                    SortPopupWindow(context).setSorts(config.sort)
                        .setSortItemClickListener(object: OnSortItemClickListener {
                            override fun onSortItem(sort: Sort?, position: Int) {
                                // Any exception thrown while updating the label or calling the
                                // listener is swallowed.
                                try {
                                    mSort = sort
                                    binding.hotSort.text = sort?.name
                                    // A null sort clears `mSort` and the label but skips `onSort`.
                                    mSort?.also {
                                        mOnFilterLayoutSelectListener?.onSort(it)
                                    }
                                } catch (_: Exception) {
                                }
                            }
                        }).setDismissListener(object: PopupWindow.OnDismissListener {
                            override fun onDismiss() {
                                binding.ivSort.setImageResource(R.mipmap.gacha_toolbar_sort)
                            }
                        })
                        .showAt(binding.llLeft)
                }
            }
        }
        binding.llRight.setOnClickListener {
            mOnFilterLayoutSelectListener?.onClickFilterLayout()
        }
    }

    fun initDefaultData(config: FilterConfig?) {
        mConfig = config
        // Example: if `getSelectFilter` returns two entries, the filter icon and text turn red; if
        // it returns none, they turn black. A null `filter` list leaves both unchanged.
        config?.filter?.also { filters ->
            //筛选
            val selectFilters = FilterConfig.getSelectFilter(filters)
            if (selectFilters.size > 0) {
                binding.ivFilter.setImageResource(R.mipmap.gacha_toolbar_filter_selected)
                binding.filterGoods.setTextColor(resources.getColor(R.color.gacha_color_red))
            } else {
                binding.ivFilter.setImageResource(R.mipmap.gacha_toolbar_filter)
                binding.filterGoods.setTextColor(resources.getColor(R.color.gacha_color_black))
            }
        }
        config?.sort?.also {
            //排序
            if (mSort == null) {
                val selectSort = FilterConfig.getSelectSortOrDefault(it)
                if (selectSort == null) {
                    // Fallback label used when `getSelectSortOrDefault` returns null.
                    binding.hotSort.text = "热门排序"
                } else {
                    //已经选择的排序显示
                    binding.hotSort.text = selectSort?.name
                    TLog.d("sort","sort ->"+selectSort?.name)
                    mSort = selectSort
                }
            }
        }
    }
}
