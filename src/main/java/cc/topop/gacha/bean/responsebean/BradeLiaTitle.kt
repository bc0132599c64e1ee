package cc.topop.gacha.bean.responsebean

import entity.ListItem

/**
 * Section header row; its itemType selects the TYPE_ITEM_TITLE layout.
 */
data class BradeLiaTitle(val title: String) : ListItem {
    override val itemType: Int
        get() = BradeLiaLayoutType.TYPE_ITEM_TITLE
}
