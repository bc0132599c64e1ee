package cc.topop.gacha.bean.responsebean

import adapter.ListItem
import app.machine.detail.MachineItemType

data class RecommendMachineFoot(
    val target_uri:String?,
    val title:String?
):ListItem{
    /**
     * The item type comes from MachineItemType, which also supplies the head's type.
     */
    override fun getItemType(): Int {
        return MachineItemType.getFootItemType()
    }

}
