package cc.topop.gacha.bean.responsebean

import adapter.ListItem

/**
 * isSelect is a constructor value, so it takes part in equals and copy.
 */
data class SwapSwitchData(val isSelect: Boolean) : ListItem {
    override val itemType: Int
        get() = BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD
}
