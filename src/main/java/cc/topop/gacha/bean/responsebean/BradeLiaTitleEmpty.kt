package cc.topop.gacha.bean.responsebean

import entity.ListItem

/**
 * Takes its itemType from BradeLiaProductType, not BradeLiaLayoutType like the other rows.
 */
data class BradeLiaTitleEmpty(val title: String? = null) : ListItem {
    override val itemType: Int
        get() = BradeLiaProductType.typeEmpty
}
