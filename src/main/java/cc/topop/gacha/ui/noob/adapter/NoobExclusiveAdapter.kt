/*
 * Multi-type machine list. itemType 103 is a machine row, 401 a composite machine and 108 an empty
 * placeholder. onCreateDefViewHolder builds a typed holder for each code, and convert binds a row
 * only when both the holder and the item have the expected classes. An unknown type falls back to
 * a MachineViewHolder, but convert binds nothing for it. The 108 row is never bound.
 */
package cc.topop.gacha.ui.noob.adapter

import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.home.adapter.CompositeMachineViewHolder
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class NoobExclusiveAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {
    /**
     * Handed to each 103 machine row during convert; it can be null.
     */
    internal var mOnMachineClickListener: AdapterListener.OnMachineClickListener?=null
    // 103: machine, 108: empty placeholder, 401: composite machine
    init {
        // These codes must agree with the items' itemType and with the cases in
        // onCreateDefViewHolder.
        addItemType(103, R.layout.item_rv_machine)
        addItemType(108, R.layout.no_data_empty_view)
        addItemType(401,R.layout.item_composite_machine)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            401 -> {
                // A holder and item whose types do not match are skipped silently and the row
                // stays unbound.
                if (helper is CompositeMachineViewHolder && item is LocalMachine) {
                    helper.bindMachine(item)
                }
            }
            103 -> {
                if (item is LocalMachine && helper is MachineViewHolder) {
                    // These child clicks go to the adapter's onItemChildClickListener, not to
                    // mOnMachineClickListener.
                    helper.addOnClickListener(R.id.btn_get_machine).addOnClickListener(R.id.tv_like_num)
                    helper.bindMachine(item).setOnItemClickListener(mOnMachineClickListener,item,0)
                }
            }
        }
    }

    /**
     * Overridden so that each holder is a typed subclass. Otherwise the type checks in convert
     * would always fail.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        TLog.d("view_type", "viewType = $viewType")
        return when (viewType) {
            103 -> MachineViewHolder(getItemView(R.layout.item_rv_machine,parent))
            401 -> CompositeMachineViewHolder(getItemView(R.layout.item_composite_machine,parent))
            108 -> NoobExclusiveEmptyViewHolder(getItemView(R.layout.no_data_empty_view,parent))
            else -> MachineViewHolder(getItemView(R.layout.item_rv_machine,parent))
        }
    }
}
