/*
 * Shows draw records. onCreateDefViewHolder makes every row a LorbeBexRecordViewHolder, and
 * convert passes each YiFanRecord to its bindRecord.
 */
package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.YiFanRecord

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LorbeBexRecordAdapter :
    BaseQuickAdapter<YiFanRecord, BaseViewHolder>(R.layout.item_v4_lorbebex_record) {

    override fun convert(helper: BaseViewHolder?, item: YiFanRecord?) {
        // A holder of any other type is left unbound.
        if (helper is LorbeBexRecordViewHolder) {
            helper.bindRecord(item)
        }
    }

    /**
     * Every row is a LorbeBexRecordViewHolder, and convert checks for that before calling
     * bindRecord.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView = getItemView(R.layout.item_v4_lorbebex_record, parent)
        return LorbeBexRecordViewHolder(itemView)
    }
}
