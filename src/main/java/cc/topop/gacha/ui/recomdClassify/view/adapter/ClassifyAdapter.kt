package cc.topop.gacha.ui.recomdClassify.view.adapter

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Machine cards of ClassifyCombinBean rows (a machine with its favourite state); each card is drawn
 * by MachineViewHolder, and its like icon and count report item-child clicks.
 */
class ClassifyAdapter : BaseQuickAdapter<ClassifyCombinBean, BaseViewHolder>(R.layout.item_rv_machine) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = MachineViewHolder(view)

    override fun convert(helper: BaseViewHolder, item: ClassifyCombinBean) {
        helper.addOnClickListener(R.id.iv_like)
            .addOnClickListener(R.id.tv_like_num)
        (helper as? MachineViewHolder)?.bindMachine(LocalMachine(item.machinesBean, item.descMachineBeans))
    }
}
