package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.responsebean.FilterConfig

/**
 * filterConfig has no default, so every caller must pass it, even if null.
 */
data class BlockSortFilter(val description: String? = null, val filterConfig: FilterConfig?) :
    MultiItemEntity {
    // view type of the sort filter block
    override fun getItemType(): Int {
        return 107
    }
}
