package cc.topop.gacha.bean.local

import adapter.ListItem

/**
 * 机台列表分组标题。
 */
data class MachineGroupTitle(val title: String? = null) : ListItem {
    /**
     * The fixed type 201 marks group-title rows among ListItem entries.
     */
    override val itemType: Int
        get() = 201
}
