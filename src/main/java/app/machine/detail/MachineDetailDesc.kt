/*
 * Row item for the adapter's description block, holding the machine whose description text is
 * shown.
 */
package app.machine.detail

import cc.topop.gacha.bean.responsebean.Machine

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MachineDetailDesc(
    val machine: Machine?
) : MultiItemEntity {

    var description: String? = null

    override fun getItemType() = MachineItemType.descType
}
