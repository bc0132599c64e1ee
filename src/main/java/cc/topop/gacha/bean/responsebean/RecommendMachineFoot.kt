/*
 * Footer list item; getItemType returns MachineItemType.footType, letting a multi-type adapter
 * choose its footer view.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.machine.detail.MachineItemType

data class RecommendMachineFoot(
    val target_uri:String?,
    val title:String?
):MultiItemEntity{
    override fun getItemType(): Int {
        return MachineItemType.footType
    }

}
