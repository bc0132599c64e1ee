/*
 * Feeds a mixed list of machines and two kinds of group headers. Each entity's item type picks a
 * layout and holder class in onCreateDefViewHolder. convert binds by matching the item class with
 * that holder class, so the registered type, the created holder and the item class must agree or
 * the row is left unbound.
 */
package app.machine.adapter

import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineGroupTitle
import cc.topop.gacha.bean.local.MachineGroupTitleNew
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.ui.topic.view.TopicTitleTime
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.gacha.machine.MachineViewHolder
import java.util.Calendar
import java.util.Date

class MachineAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {
    /**
     * Registers a layout per item type for the base adapter; onCreateDefViewHolder repeats the
     * same mapping, so both must change together.
     */
    init {
        addItemType(103, R.layout.item_rv_machine)
        addItemType(201, R.layout.item_machine_topic_group_head)
        addItemType(202, R.layout.item_machine_topic_group_head_new)
    }

    internal var mOnMachineClickListener: AdapterListener.OnMachineClickListener? = null

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        when {
            // The like icon is wired as a child click, separate from the whole-row click that gets
            // the machine listener.
            item is LocalMachine && holder is MachineViewHolder  -> {
                holder.addOnClickListener(R.id.iv_like)
                holder.bindMachine(item).setOnItemClickListener(mOnMachineClickListener, item, 0)
            }
            item is MachineGroupTitle && holder is MachineGroupTitleHolder -> holder.bindTitle(item.title)
            // No holder check here, since type 202 gets a plain BaseViewHolder.
            item is MachineGroupTitleNew -> {
                holder?.setText(R.id.tv_title, item.title)
                val titleTime = holder?.getView<TopicTitleTime>(R.id.topic_time)
                // The first title shows the current date, the second shows the next day, and any
                // other title hides the time view.
                when (item.title) {
                    "今日上新" -> {
                        titleTime?.visibility = View.VISIBLE

                        val calendar = Calendar.getInstance()
                        calendar.time = Date()
                        titleTime?.setTime(calendar)

                    }
                    "明日预告" -> {
                        titleTime?.visibility = View.VISIBLE
                        val calendar = Calendar.getInstance()
                        calendar.time = Date()
                        // Calendar.add rolls over month and year ends, so this gives the next
                        // calendar day.
                        calendar.add(Calendar.DATE, 1)
                        titleTime?.setTime(calendar)

                    }
                    else -> {
                        // Hidden explicitly because a recycled header may have shown a date
                        // before.
                        titleTime?.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Unknown types fall back to a MachineViewHolder on the special-topic layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            103 -> MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
            201 -> MachineGroupTitleHolder(getItemView(R.layout.item_machine_topic_group_head, parent))
            202 -> createBaseViewHolder(getItemView(R.layout.item_machine_topic_group_head_new, parent))
            else -> MachineViewHolder(getItemView(R.layout.item_special_topic_machine, parent))
        }

}
