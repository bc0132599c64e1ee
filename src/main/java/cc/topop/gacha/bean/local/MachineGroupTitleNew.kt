package cc.topop.gacha.bean.local

import ng.ListItem

/**
 * 202 is a literal that is not declared in PostListType, so nothing checks it against those item
 * type values.
 */
data class MachineGroupTitleNew(
    val title: String? = null
): ListItem {
    override fun getItemType(): Int = 202
}
