/*
 * List row holding an optional title that reports item type 202 to the adapter.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MachineGroupTitleNew(
    val title: String? = null
): MultiItemEntity {
    override fun getItemType(): Int = 202
}
