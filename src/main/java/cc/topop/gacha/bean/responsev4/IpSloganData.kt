package cc.topop.gacha.bean.responsev4

import adapter.ListItem

data class IpSloganData(
        val data: Int? = null
) : ListItem {
    /**
     * The fixed type -100 keeps this row apart from other ListItem types in a list.
     */
    override fun getItemType(): Int {
        return -100
    }
}
