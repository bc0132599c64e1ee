/*
 * Shows a mixed list of machine rows, empty-state rows and composite machine rows, keyed by item
 * types 103, 108 and 401. The type-to-layout map in init and the holder choice in
 * onCreateDefViewHolder must agree, because convert only binds when the holder has the class it
 * expects for that type. An unknown view type falls back to a plain machine row.
 */
package app.noob.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.TLog

import app.gacha.machine.CompositeMachineViewHolder
import app.gacha.machine.MachineViewHolder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiTypeMachineAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    init {
        this.addItemType(103, R.layout.item_rv_machine)
        this.addItemType(108, R.layout.no_data_empty_view)
        this.addItemType(401, R.layout.item_composite_machine)
    }

    /**
     * Handed to each type-103 row when it binds, so changing it only affects rows bound
     * afterwards.
     */
    internal var mOnMachineClickListener: AdapterListener.OnMachineClickListener? = null




    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            103 -> {
                // Both checks guard the casts, so a non-LocalMachine item or a holder of another
                // class leaves the row unbound. Taps on the like icon and the like count go to the
                // adapter's child click listener.
                if (item is LocalMachine && helper is MachineViewHolder) {
                    helper.addOnClickListener(R.id.iv_like).addOnClickListener(R.id.tv_like_num)
                    helper.bindMachine(item)
                        .setOnItemClickListener(mOnMachineClickListener, item, 0)
                }
            }
            108 -> {
            }
            401 -> {
                if (helper is CompositeMachineViewHolder && item is LocalMachine) {
                    helper.bindMachine(item)
                }
            }
        }

    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        TLog.d("view_type", "viewType = $viewType")
        return when (viewType) {
            103 -> MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
            108 -> EmptyViewHolder(getItemView(R.layout.no_data_empty_view, parent))
            401 -> CompositeMachineViewHolder(getItemView(R.layout.item_composite_machine, parent))
            else -> MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
        }
    }

}
