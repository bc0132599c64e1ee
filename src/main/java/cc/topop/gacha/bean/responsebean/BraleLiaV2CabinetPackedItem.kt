/*
 * Describes one packed box in the cabinet as an entry for a multi-type list adapter.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BraleLiaV2CabinetPackedItem(
    val cabinet_id: Long?,
    val source_id: Long?,
    val source_type: Int = Machine.SOURCE_TYPE_DEFAULT,
    val name: String = "",
    val image: String = "",
    val cost: Long,
    val is_reverse: Boolean = false,
    val is_free_shipping: Boolean = false,
    val unpack_expire: Long?
) : MultiItemEntity {

    /**
     * Constant, so every packed item shares one view type in the adapter.
     */
    override fun getItemType(): Int
         = 3

    /**
     * Returns the same fixed label on each call; unpack_expire is not used.
     */
    val displayTime: String
        get() = "待拆盒"
}
