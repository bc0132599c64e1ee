package cc.topop.gacha.bean.local

import adapter.ListItem
import cc.topop.gacha.bean.responsebean.FilterConfig

/**
 * filterConfig has no default, so every caller must pass it, even if null.
 */
data class BlockSortFilter(val description: String? = null, val filterConfig: FilterConfig?) :
    ListItem {
    // view type of the sort filter block
    override fun getItemType(): Int {
        return 107
    }
}
