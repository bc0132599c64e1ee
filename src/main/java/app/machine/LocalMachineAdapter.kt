/*
 * Lists LocalMachine items using MachineViewHolder, which does the actual binding. The like icon
 * and the like count are routed to the child click listener.
 */
package app.machine

import android.view.View
import app.gacha.machine.MachineViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import com.chad.library.adapter.base.BaseQuickAdapter

class LocalMachineAdapter : BaseQuickAdapter<LocalMachine, MachineViewHolder>(R.layout.item_rv_machine) {

    override fun convert(helper: MachineViewHolder?, item: LocalMachine) {
        helper?.bindMachine(item)
        helper?.addOnClickListener(R.id.iv_like)?.addOnClickListener(R.id.tv_like_num)
    }

    /**
     * Makes the library build MachineViewHolder, so convert receives that type.
     */
    override fun createBaseViewHolder(view: View): MachineViewHolder {
        return MachineViewHolder(view)
    }
}
