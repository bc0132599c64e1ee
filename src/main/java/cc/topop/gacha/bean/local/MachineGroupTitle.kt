package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 机台列表分组标题。
 */
data class MachineGroupTitle(val title: String? = null) : MultiItemEntity {
    /**
     * The fixed type 201 marks group-title rows among MultiItemEntity entries.
     */
    override fun getItemType(): Int
         = 201
}
