/*
 * Shows search results of two kinds, composite machines (type 401) and ordinary machines (type
 * 103). onCreateDefViewHolder picks the holder class from the view type. convert binds a row only
 * when the item is a LocalMachine and the holder has the class that matches its type, so any
 * mismatch leaves the row unbound.
 */
package cc.topop.gacha.ui.search.view.adapter

import android.view.View
import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.ui.home.adapter.CompositeMachineViewHolder
import cc.topop.gacha.ui.home.adapter.MachineViewHolder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

// 401: 组合机台条目，103: 普通机台条目
class SearchAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Maps each item type to a layout in the base class before any data arrives.
     */
    init {
        addItemType(401, R.layout.item_composite_machine)
        addItemType(103, R.layout.item_rv_machine)
    }


    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        val type = item?.itemType
        if (type != null) {
            when (type) {
                401 -> {
                    if (helper is CompositeMachineViewHolder && item is LocalMachine) {
                        helper.bindMachine(item)
                    }
                }
                // Only ordinary machine rows register child clicks on the bonus and like-count
                // views. Composite rows get none.
                103 -> {
                    if (item is LocalMachine && helper is MachineViewHolder) {
                        helper.addOnClickListener(R.id.tv_bonus)?.addOnClickListener(R.id.tv_like_num)
                        helper.bindMachine(item)
                    }
                }
                else -> {

                }

            }
        }
    }

    /**
     * Used for holders the base class builds itself. Both known types are created in
     * onCreateDefViewHolder instead.
     */
    override fun createBaseViewHolder(view: View?): MachineViewHolder {
        return MachineViewHolder(view!!)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            103 -> {
                MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
            }
            401 -> {
                CompositeMachineViewHolder(getItemView(R.layout.item_composite_machine, parent))
            }
            else -> {
                // Any other view type falls back to a MachineViewHolder over item_recommend_topic,
                // which convert then leaves unbound.
                MachineViewHolder(getItemView(R.layout.item_recommend_topic, parent))
            }
        }
    }

}
