/*
 * Shows a mixed list of machine cards and two kinds of group headings, choosing layout and holder
 * by each entry's item type. onCreateDefViewHolder creates the holder classes that convert later
 * tests with is-checks, so the two must stay in step. Dated headings show a date only for two
 * fixed titles.
 */
package cc.topop.gacha.ui.topic.adapter

import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineGroupTitle
import cc.topop.gacha.bean.local.MachineGroupTitleNew
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import cc.topop.gacha.ui.topic.view.TopicTitleTime
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.chad.library.adapter.base.entity.MultiItemEntity

class MachineTopicAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    /**
     * Read each time a machine row binds, so rows bound before it is set get null.
     */
    internal var mOnMachineClickListener: AdapterListener.OnMachineClickListener? = null

    init {
        // 103: machine item, 201: group title, 202: group title with date
        addItemType(103, R.layout.item_rv_machine)
        addItemType(201, R.layout.item_machine_topic_group_head)
        addItemType(202, R.layout.item_machine_topic_group_head_new)
    }


    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A machine entry whose holder is not a MachineViewHolder matches no branch and stays
        // unbound.
        if (item is LocalMachine && helper is MachineViewHolder) {
            helper.addOnClickListener(R.id.cl_cover)
            helper.bindMachine(item).setOnItemClickListener(mOnMachineClickListener, item, 0)
        } else if (item is MachineGroupTitle && helper is MachineGroupTitleViewHolder) {
            helper.bindTitle(item.title)
        } else if (item is MachineGroupTitleNew) {
            helper?.setText(cc.topop.uppay.R.id.tv_title, item.title)
            var tv = helper?.getView<TopicTitleTime>(R.id.topic_time)
            val title = item.title
            // The first fixed title shows the current date, read at bind time.
            if (title.equals("今日上新")) {
                tv?.visibility = View.VISIBLE
                tv?.setTime(Calendar.getInstance().apply {
                    time = Date()
                })
            } else if (title.equals("明日预告")) {
                tv?.visibility = View.VISIBLE
                tv?.setTime(Calendar.getInstance().apply {
                    // Adds one day to now; Calendar rolls over month ends, so the last day of a
                    // month shows as the next month's first.
                    time = Date()
                    add(Calendar.DATE, 1)
                })
            } else {
                // Other titles hide the date so a recycled row does not keep an old one.
                tv?.visibility = View.GONE
            }
        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return when (viewType) {
            103 -> {
                MachineViewHolder(getItemView(R.layout.item_rv_machine, parent!!))
            }
            201 -> {
                MachineGroupTitleViewHolder(getItemView(R.layout.item_machine_topic_group_head, parent!!))
            }
            202 -> {
                createBaseViewHolder(getItemView(R.layout.item_machine_topic_group_head_new, parent!!))
            }
            else -> {
                // Unlisted item types still get a MachineViewHolder, but from another layout.
                MachineViewHolder(getItemView(R.layout.item_special_topic_machine, parent!!))
            }
        }
    }
}
