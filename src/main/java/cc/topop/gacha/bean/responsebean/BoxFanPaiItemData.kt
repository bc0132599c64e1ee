/*
 * Represents a card by number and mutable state as a multi-type list item.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BoxFanPaiItemData (
    val card_no: Int,
    var state : BoxFanPaiState
):MultiItemEntity{
    /**
     * Every instance reports the fixed view type -303.
     */
    override fun getItemType(): Int
         = -303
}
