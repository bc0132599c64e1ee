/*
 * Callbacks reporting scroll direction and offset, and attaching or detaching a
 * RecommendSortLayout.
 */
package cc.topop.gacha.ui.home

import cc.topop.gacha.bean.local.enumtype.ScrollOrientation
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout

interface OnScrollListener{
    fun onScrollStatus(status: ScrollOrientation,offset:Int)
    fun addSortLayout(sortLayout: RecommendSortLayout)
    fun removeSortLayout()
}
