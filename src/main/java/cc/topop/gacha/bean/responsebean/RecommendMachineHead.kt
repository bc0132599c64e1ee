package cc.topop.gacha.bean.responsebean

import adapter.ListItem
import app.machine.detail.MachineItemType

data class RecommendMachineHead(
    val title:String?
    ):ListItem{
    /**
     * The item type comes from MachineItemType, which also supplies the foot's type.
     */
    override fun getItemType(): Int {
        return MachineItemType.getHeadItemType()
    }

}
