/*
 * Response model for sort and filter options, with getters that find button items and checked
 * selections. getSelectFilter turns the checked state of the filters into request parameters.
 * Price filters add "from" and "to" from their edited text. Multi-select filters join the values
 * of their checked items under one key. Single-select filters copy every entry of each checked
 * item's params.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.home.FilterConfigManager

data class FilterConfig(
    val sort: ArrayList<Sort>? = null,
    val filter: ArrayList<Filter>? = null
) {
    /**
     * 排序按钮
     */
    val sortButton: List<Sort>?
        get() {
            // A null or empty sort gives null. Otherwise the result is a new list, which is empty
            // when no item is a button.
            if (sort == null || sort.size < 1) return null
            val list = arrayListOf<Sort>()
            sort.forEach { if (it.is_button == true) list.add(it) }
            return list
        }


    /**
     * 最后一个含按钮的筛选项及其中的第一个按钮
     */
    val filterButton: Pair<Filter?, Sort?>
        get() {
            var filter: Filter? = null
            var sort: Sort? = null
            // Later matches overwrite earlier ones. For example, filters A (button x) and B
            // (buttons y, z) give (B, y). With no buttons, both values are null.
            this@FilterConfig.filter?.forEach { item ->
                item.list?.firstOrNull { it.is_button == true }?.let {
                    filter = item
                    sort = it
                }
            }
            return filter to sort
        }

    /**
     * 是否至少选中筛选
     */
    val isHasFilterSelected: Boolean
        get() {
            return filter?.any { item -> item.list?.any { it.checked == true } == true } ?: false
        }

    val isHasFilterSelectedButton:Boolean
        get() {
            // The same item must be both a button and checked. A checked non-button next to an
            // unchecked button gives false.
            return filter?.any { item -> item.list?.any { it.is_button==true &&  it.checked == true } == true} ?: false
        }

    companion object {
        /**
         * 获取选中的排序项，没有则取第一项
         */
        fun getSelectSortOrDefault(sorts: List<Sort>): Sort? {
            // An empty list gives null.
            return sorts.firstOrNull { it.checked == true } ?: sorts.getOrNull(0)
        }

        fun getSelectFilter(filters: List<Filter>): HashMap<String, String> {
            // Every filter writes into this one map, so a key set by a later filter replaces the
            // value from an earlier one.
            val m = hashMapOf<String, String>()
            filters.forEach { filter ->
                val  sort = filter.list?: return@forEach

                // A price filter adds "from" and "to" when their text is non-empty. It then still
                // goes through the same list handling below.
                val priceFilter = if (FilterConfigManager.isPriceFilter(filter)) {
                    Pair(filter.editMinPrice, filter.editMaxPrice)
                } else null

                priceFilter?.apply {
                    val (pfrom, pto) = priceFilter
                    if (!pfrom.isNullOrEmpty()) m["from"] = pfrom
                    if (!pto.isNullOrEmpty()) m["to"] = pto
                }

                //多选 合并
                if (filter.multi_checked == true) {
                    // The null check in the filter makes the !! that follows safe.
                    val r = (sort.filter { it.checked == true && it.params != null }
                        .map { it.params!! })
                    // The key comes from the first checked params map that has any key. For
                    // example, {brand:1} and {brand:3} give brand="1,3". The text is written only
                    // when a key was found.
                    var key = ""
                    StringBuilder().apply {
                        r.forEachIndexed { index, m ->
                            if (key == "") key = m.keys.firstOrNull() ?: ""
                            append(if (index == 0) "${m[key]}" else ",${m[key]}")
                        }
                    }.apply { if (key.isNotEmpty()) m[key] = this.toString() }
                        .apply { TLog.d("----------","-----> $this") }
                }
                //单选
                else {
                    // Each entry of every checked item is copied. If several items are checked, a
                    // later one's value overwrites an earlier one's for the same key.
                    sort.asSequence().filter { it.checked == true }
                        .mapNotNull { it.params?.entries }.forEach { sortParams ->
                            sortParams.forEach { s ->
                                m[s.key] = s.value
                            }
                        }
                }
            }


            return m
        }
    }

}
