/*
 * Fragment base that adds two hooks for a search host: run a search with a keyword and paging
 * flags, and clear the shown results.
 */
package cc.topop.gacha.ui.search.fragment

import androidx.annotation.LayoutRes
import cc.topop.gacha.ui.base.view.fragment.BaseFragment

abstract class BaseSearchDialogFragment(@LayoutRes layoutId: Int = 0) : BaseFragment(layoutId) {
    abstract fun startSearch(keyword: String?, isLoadMore: Boolean, isRefresh: Boolean)
    abstract fun clearSearchResults()
}
