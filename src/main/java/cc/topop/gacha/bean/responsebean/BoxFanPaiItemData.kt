package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import ng.ListItem

/**
 * state is mutable and part of equals and hashCode, so changing it changes equality.
 */
data class BoxFanPaiItemData (
    val card_no: Int,
    var state : BoxFanPaiState
):ListItem{
    override val itemType: Int
        get() = -303
}
