/*
 * Binds LocalMachine items into MachineViewHolder rows and registers clicks on the bonus and
 * like-count views, so the adapter's child-click listener receives taps on them.
 */
package cc.topop.gacha.ui.search.view.adapter

import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.ui.home.adapter.MachineViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter

class DradeVioAdapter : BaseQuickAdapter<LocalMachine, MachineViewHolder>(R.layout.item_rv_machine) {

    override fun convert(helper: MachineViewHolder?, item: LocalMachine) {
        helper?.bindMachine(item)
        helper?.addOnClickListener(R.id.tv_bonus)?.addOnClickListener(R.id.tv_like_num)

    }

    /**
     * Overridden so the library builds a MachineViewHolder, which convert needs. The view is
     * asserted non-null.
     */
    override fun createBaseViewHolder(view: View?): MachineViewHolder {
        return MachineViewHolder(view!!)
    }

}
