/*
 * Binds filter groups into list rows. Each row shows a name, a grid of selectable Sort labels and
 * an optional "more" link; the price filter also gets a min/max pair of fields. Label taps set
 * Sort.checked. For the price filter, a tap also fills the fields from the label's "from"/"to"
 * params divided by 100. Typed whole numbers are multiplied by 100 and written back to the
 * Filter's editMinPrice/editMaxPrice. The two changed flags stop text set by the code from
 * clearing labels, and reset() marks the next price bind so that it empties both fields.
 */
package cc.topop.gacha.ui.sort.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.HashMap

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Filter
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.ui.home.FilterConfigManager

class SortFilterAdapter : BaseQuickAdapter<Filter, BaseViewHolder>(R.layout.item_layout_sort_filter) {

    /**
     * Current prices as strings in hundredths, for example "3500" for a typed 35, or null when the
     * field is empty; both are shared by every row of the adapter.
     */
    private var minPrice: String? = null
    private var maxPrice: String? = null
    /**
     * Each flag is false right after the code sets the field text and true after any later text
     * change; while true, an edit deselects every label of the row.
     */
    private var maxPriceChanged: Boolean = false
    private var minPriceChanged: Boolean = false
    /**
     * Set by reset() and cleared at the end of the next price-row bind that has a label list.
     */
    private var resetPending: Boolean = false

    var mOnSortMoreClickListener: OnSortMoreClickListener? = null
    /**
     * Runs for every bind, including recycled rows, so each step undoes what the row's last bind
     * left behind.
     */
    override fun convert(helper: BaseViewHolder?, item: Filter?) {
        val glLabel: GridLayout? = helper?.getView(R.id.gl_data)
        helper?.setText(R.id.tv_name, item?.name)
        val clRange: ConstraintLayout? = helper?.getView(R.id.cl_price)
        val etMin: EditText? = helper?.getView(R.id.et_price_min)
        val etMax: EditText? = helper?.getView(R.id.et_price_max)
        // A recycled row still holds the watchers of its earlier bind; they go before any setText.
        (etMin?.tag as? TextWatcher)?.let { etMin.removeTextChangedListener(it) }
        (etMax?.tag as? TextWatcher)?.let { etMax.removeTextChangedListener(it) }

        if (FilterConfigManager.isPriceFilter(item)) {
            clRange?.visibility = View.VISIBLE
            // The stored hundredths are shown as whole units; the watchers are not attached yet,
            // so these setText calls do not fire them. For example, "1999" shows as "19" because
            // the division truncates.
            minPrice = item?.editMinPrice
            maxPrice = item?.editMaxPrice
            if (minPrice == "" || minPrice == null) {
                etMin?.setText("")
            } else {
                val yuan: Long = minPrice!!.toLong() / 100
                etMin?.setText(yuan.toString())
            }
            if (maxPrice == "" || maxPrice == null) {
                etMax?.setText("")
            } else {
                val yuan: Long = maxPrice!!.toLong() / 100
                etMax?.setText(yuan.toString())
            }

            // Returning true consumes the editor action, so only the keyboard is hidden.
            etMin?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                SystemUtils.hideSoftInput(etMin)
                return@setOnEditorActionListener true
            }
            val minWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                   // The first change after the flags were cleared keeps the labels. Later typing
                   // clears all of them, because currentSelected is null.
                   if(minPriceChanged){
                       deselectOthers(glLabel, null, item?.list)
                   }

                    if (s.toString() == "") {
                        minPrice = null
                    } else {
                        // For example, typing "35" stores "3500" in both minPrice and the Filter.
                        minPrice = (s.toString().toLong() * 100).toString()
                    }
                    item?.editMinPrice = minPrice
                    minPriceChanged = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            etMin?.addTextChangedListener(minWatcher)
            // The tag keeps the watcher so that the next bind can remove it before setting text.
            etMin?.tag = minWatcher

            etMax?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                SystemUtils.hideSoftInput(etMax)
                true
            }
            val maxWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(maxPriceChanged){
                        deselectOthers(glLabel, null, item?.list)
                    }

                    if (s.toString() == "") {
                        maxPrice = null
                    } else {
                        maxPrice = (s.toString().toLong() * 100).toString()
                    }
                    item?.editMaxPrice = maxPrice
                    maxPriceChanged = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }
            etMax?.addTextChangedListener(maxWatcher)
            etMax?.tag = maxWatcher

        } else {
            clRange?.visibility = View.GONE
        }




        var tvMore: TextView? = helper?.getView(R.id.tv_more)
        if (item?.show_more == true) {
            tvMore?.visibility = View.VISIBLE
            tvMore?.setOnClickListener {
                // The position is read at click time, so it follows any moves of the row since the
                // bind.
                mOnSortMoreClickListener?.onClickMore(helper!!.adapterPosition)
            }
        } else {
            tvMore?.visibility = View.GONE
        }


        val list: List<Sort>? = item?.list

        if (item != null && list != null) {
            // Labels are inflated again on every bind, so the old ones are removed first to stop a
            // recycled grid from growing.
            glLabel?.removeAllViews()
            for (i in list.indices) {
                val value: Sort = list[i]
                val tvLabel = LayoutInflater.from(mContext)
                        .inflate(R.layout.sort_ele_textview, glLabel, false) as TextView
                tvLabel.text = value.name
                tvLabel.tag = value

                tvLabel.setOnClickListener {
                    // Single choice: toggle this label, fill or empty the price fields to match,
                    // then clear every other label. Multi choice only toggles this label.
                    if (item.multi_checked != true) {
                        if (tvLabel?.isSelected == true) {
                            setItemSelected(tvLabel, item.list?.get(i), false)
                            if (FilterConfigManager.isPriceFilter(item)) {
                                applySortToInputs(sort = null, max = etMax, min = etMin)
                            }
                        } else {
                            setItemSelected(tvLabel, item.list?.get(i), true)
                            if (FilterConfigManager.isPriceFilter(item)) {
                                applySortToInputs(sort = item.list!![i], max = etMax, min = etMin)
                            }
                        }
                        deselectOthers(glLabel, tvLabel, item.list)
                    } else {
                        if (tvLabel?.isSelected == true) {
                            setItemSelected(tvLabel, item.list?.get(i), false)
                        } else {
                            setItemSelected(tvLabel, item.list?.get(i), true)
                        }
                    }
                    // The listener is told of every tap with the tapped Sort, whether it was
                    // selected or deselected.
                    mOnSortMoreClickListener?.onNotifyRefresh(value)
                }

                // The view's selection mirrors the model's checked flag, so a reused view shows no
                // state from an earlier row.
                if (value.checked == true) {
                    tvLabel?.isSelected = true
                } else {
                    tvLabel?.isSelected = false
                }

                if (FilterConfigManager.isPriceFilter(item)) {
                    if (tvLabel?.isSelected == true) {
                        // A checked price label refills the fields from its own params, which
                        // overrides the editMin/editMax text set above.
                        applySortToInputs(sort = value, max = etMax, min = etMin)
                    } else {
                        // On the first rebind after reset(), unselected labels in the price filter
                        // also empty both fields.
                        if (resetPending) {
                            maxPriceChanged = false
                            minPriceChanged = false
                            etMax?.setText("")
                            etMin?.setText("")
                        }


                    }
                }

                glLabel?.addView(tvLabel)

            }
            // Clearing here lets every label of the price row take the reset branch during this
            // bind before the flag goes off.
            if (FilterConfigManager.isPriceFilter(item)) resetPending = false
        }
    }

    interface OnSortMoreClickListener {
        /**
         * 需要刷新
         */
        fun onNotifyRefresh(label: Sort?)

        /**
         * 更多点击
         */
        fun onClickMore(position: Int)
    }

    /**
     * Always returns a new map filled from the current data.
     */
    fun getSelectedParams(): HashMap<String, String>? {
        val map = HashMap<String, String>()
        map.putAll(FilterConfig.Companion.getSelectFilter(mData))
        return map

    }

    /**
     * Keeps the view and the Sort in step; either may be null and is then skipped.
     */
    fun setItemSelected(v: View?, label: Sort?, isSelected: Boolean) {
        v?.isSelected = isSelected
        label?.apply {
            this.checked = isSelected
        }

    }

    /**
     * These accessors let callers read the state the watchers keep or override it, for example to
     * stop the next edit from clearing labels.
     */
    fun setMaxPriceChanged(maxPriceChanged: Boolean) {
        this.maxPriceChanged = maxPriceChanged
    }

    fun setMinPriceChanged(minPriceChanged: Boolean) {
        this.minPriceChanged = minPriceChanged
    }

    fun isMaxPriceChanged(): Boolean {
        return this.maxPriceChanged
    }

    fun isMinPriceChanged(): Boolean {
        return this.minPriceChanged
    }

    fun getMinPrice(): String? {
        return minPrice
    }

    fun setMinPrice(minPrice: String?) {
        this.minPrice = minPrice
    }

    fun getMaxPrice(): String? {
        return maxPrice
    }

    fun setMaxPrice(maxPrice: String?) {
        this.maxPrice = maxPrice
    }

    /**
     * Both flags are cleared before any setText, so the watchers that fire do not deselect the
     * label just chosen. With params from="1000" and to="5000" the fields show 10 and 50. A
     * missing key or a null sort empties the matching field.
     */
    fun applySortToInputs(sort: Sort?, max: EditText?, min: EditText?) {
        if (sort == null) {
            maxPriceChanged = false
            minPriceChanged = false
            max?.setText("")
            min?.setText("")
            return
        }
        val minPriceFen: String? = sort?.params?.get("from")

        val maxPriceFen: String? = sort?.params?.get("to")

        maxPriceChanged = false
        minPriceChanged = false
        if (minPriceFen != null) {
            min?.setText((minPriceFen.toLong() / 100).toString())
        } else {
            min?.setText("")

        }

        if (maxPriceFen != null) {
            max?.setText((maxPriceFen.toLong() / 100).toString())
        } else {
            max?.setText("")

        }

    }

    fun deselectOthers(glLabel: GridLayout?, currentSelected: TextView?, list: List<Sort>?) {
        // The elvis binds first, so this returns when the list is null or the grid is absent or
        // empty.
        if (list == null || glLabel?.childCount ?: 0 <= 0) return
        // The range includes childCount. The size check bounds the list index, and a null child
        // still has its list entry unchecked. When currentSelected is null, every label is
        // cleared.
        for (i in 0..(glLabel?.childCount ?: 0)) {
            if (i < list.size) {
                val checked: View? = glLabel?.getChildAt(i)
                if (checked == null || checked != currentSelected) {
                    setItemSelected(glLabel?.getChildAt(i), list[i], false)
                }
            }
        }
    }

    /**
     * 重置筛选和排序
     */
    fun reset() {
        // Clears both the adapter's price state and the model; the fields are emptied later,
        // during the rebind that notifyDataSetChanged starts.
        minPrice = null
        maxPrice = null
        resetPending = true

        mData?.forEach {item->
            if (FilterConfigManager.isPriceFilter(item)) {
                item?.editMaxPrice = null
                item?.editMinPrice = null
            }
            // Every Sort in every filter is unchecked, while only the price filter loses its typed
            // values.
            if ((item?.list?.size ?: 0) > 0) {
                item?.list!!.forEach { item ->
                    item?.checked = false
                }
            }
        }
        notifyDataSetChanged()

        // A null label tells the listener that the whole selection was reset rather than one label
        // tapped.
        mOnSortMoreClickListener?.onNotifyRefresh(null)

    }
}
