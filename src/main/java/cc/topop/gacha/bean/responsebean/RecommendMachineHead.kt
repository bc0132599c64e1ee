/*
 * Header list item carrying a title; getItemType returns MachineItemType.headType for the
 * multi-type adapter.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.machine.detail.MachineItemType

data class RecommendMachineHead(
    val title:String?
    ):MultiItemEntity{
    override fun getItemType(): Int {
        return MachineItemType.headType
    }

}
