package cc.topop.gacha.bean.responsebean

import multitype.ListItem

data class FlaMarketEmptyItem(val title: String? = null    ) : ListItem {
    /**
     * Every instance reports the empty-item type, whatever its title.
     */
    override val itemType: Int
        get() = BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM
}
