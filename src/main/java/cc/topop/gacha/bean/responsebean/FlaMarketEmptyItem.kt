/*
 * Placeholder list entry with an optional title that reports the empty-item view type to a
 * multi-type adapter.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FlaMarketEmptyItem(val title: String? = null    ) : MultiItemEntity {
    override fun getItemType(): Int
         = BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM
}
