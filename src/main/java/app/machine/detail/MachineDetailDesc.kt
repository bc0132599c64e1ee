package app.machine.detail

import cc.topop.gacha.bean.responsebean.Machine

import item.ListItem

/**
 * Description row. Its item type selects the description layout in MachineDetailAdapter.
 */
data class MachineDetailDesc(
    val machine: Machine?
) : ListItem {

    var description: String? = null

    override fun getItemType() = MachineItemType.descType()
}
