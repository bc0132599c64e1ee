/*
 * Lists machines in two layouts chosen by item type: 401 for composite and 103 for regular.
 * onCreateDefViewHolder builds the matching holder class, and convert casts both holder and item
 * before binding. Any mismatch returns silently.
 */
package app.machine

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.gacha.machine.CompositeMachineViewHolder
import app.gacha.machine.MachineViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.view.View
import android.view.ViewGroup

class MixedMachineAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {
    // 401 组合机台布局，103 普通机台布局
    init {
        addItemType(
            401,
            R.layout.item_composite_machine
        )
        addItemType(
            103,
            R.layout.item_rv_machine
        )
    }

    override fun createBaseViewHolder(view: View): MachineViewHolder {
        return MachineViewHolder(view)
    }

    /**
     * Picks the holder class by view type, so convert's casts succeed for 401 and 103. Every other
     * type still gets a MachineViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            103 -> {
                MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
            }
            401 -> {
                CompositeMachineViewHolder(getItemView(R.layout.item_composite_machine, parent))
            }
            // 其它类型使用推荐话题布局
            else -> MachineViewHolder(getItemView(R.layout.item_recommend_topic, parent))
        }
    }

    /**
     * A null item takes the empty else branch and binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            401 -> {
                // Composite rows register no like clicks; only 103 rows route the like icon and
                // count to the child click listener.
                val holder = helper as? CompositeMachineViewHolder ?: return
                holder.bindMachine(item as? LocalMachine ?: return)
            }
            103 -> {
                val holder = helper as? MachineViewHolder ?: return
                val machine = item as? LocalMachine ?: return
                holder.addOnClickListener(R.id.iv_like)
                    ?.addOnClickListener(R.id.tv_like_num)
                holder.bindMachine(machine)
            }
            else -> {

            }
        }
    }

}
