package cc.topop.gacha.ui.recomdClassify.view.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.ui.home.adapter.MachineViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The classify grid: one machine card a row, its like icon and count reported as child clicks.
 */
class ClassifyAdapter : BaseQuickAdapter<ClassifyCombinBean, BaseViewHolder>(R.layout.item_rv_machine) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))

    override fun convert(helper: BaseViewHolder, item: ClassifyCombinBean) {
        (helper as MachineViewHolder).bindMachine(LocalMachine(item.machinesBean, item.descMachineBeans))
        helper.addOnClickListener(R.id.iv_like, R.id.tv_like_num)
    }
}
