package cc.topop.gacha.ui.recommend.view.adapter.itemview

import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnSortSelectListener

/**
 * The page's handlers for the feed's sort/filter row: each time the row is bound its sort bar is
 * given these handlers, its position and the filter config to show.
 */
class SortFilterItemView(
        private val sortSelectListener: OnSortSelectListener,
        private val filterSelectListener: OnFilterSelectListener
) {

    fun bind(sortLayout: RecommendSortLayout, filterConfig: FilterConfig?, position: Int) {
        sortLayout.setOnSortSelectListener(sortSelectListener)
        sortLayout.setOnFilterSelectListener(filterSelectListener)
        sortLayout.setAdapterLayoutPosition(position)
        sortLayout.bindData(filterConfig)
    }
}
