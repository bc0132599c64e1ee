/*
 * Lists consumption records with name, time, price and remaining balance, then toggles two edge
 * views depending on where the row sits in the list.
 */
package app.adapter.recharge

import app.card.ConsumeLog
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ConsumeLogAdapter : BaseQuickAdapter<ConsumeLog, BaseViewHolder>(R.layout.item_my_card_log) {

    override fun convert(helper: BaseViewHolder?, item: ConsumeLog?) {
        helper?.setText(R.id.tv_consume_name, item?.name)
        // The stored time is multiplied by 1000 before formatting, so a time of 1 reaches
        // TimeUtils.getTime as 1000; a null item becomes 0.
        helper?.setText(R.id.tv_consume_time, TimeUtils.getTime((item?.time ?: 0L) * 1000))
        helper?.setText(R.id.tv_consume_price, ConvertUtil.convertPrice(item?.price ?: 0).toString())
        helper?.setText(R.id.tv_residue_price, "余：${ConvertUtil.convertPrice(item?.residue ?: 0)}")
        updateDividers(helper)
    }

    /**
     * Only position 0 passes true for tv_record_tip, and only the position equal to data.size - 1
     * passes false for v_bottom. In a one-row list, that row gets both end states.
     */
    fun updateDividers(helper: BaseViewHolder?) {
        if (helper?.adapterPosition == 0) {
            helper?.setGone(R.id.tv_record_tip, true)
        } else {
            helper?.setGone(R.id.tv_record_tip, false)
        }

        if (helper?.adapterPosition == data.size - 1) {
            helper?.setGone(R.id.v_bottom, false)
        } else {
            helper?.setGone(R.id.v_bottom, true)
        }
    }
}
