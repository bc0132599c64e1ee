/*
 * Machine list block for a multi-type list, whose view type is whatever type the caller passes
 * rather than a fixed value.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.responsebean.Machine

data class BlockMachineBean(
    val bg: String? = null,
    val target_url: String? = null,
    val blockMachineList: List<Machine>? = null,
    val type: Int,
    val title: String? = null
) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
