/*
 * Shows a card's consumption log. Each row gets its name, time, price and remaining balance.
 * updateDividers then shows the tip only above the first row and hides the bottom divider only on
 * the last row, based on the row's adapter position and the data size.
 */
package cc.topop.gacha.ui.recharge.view.adapter

import app.card.ConsumeLog
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 卡消费记录
 */
class PayCardLogAdapter : BaseQuickAdapter<ConsumeLog, BaseViewHolder>(R.layout.item_my_card_log) {

    /**
     * 更新默认分割线变化
     */
    private fun updateDividers(viewHolder: BaseViewHolder?) {
        //第一个需要显示Top 其他位置不显示
        if (viewHolder?.adapterPosition == 0) {
            // The flag passed to setGone means visible: true shows the view, and false hides it as
            // GONE.
            viewHolder?.setGone(R.id.tv_record_tip, true)
        } else {
            viewHolder?.setGone(R.id.tv_record_tip, false)
        }

        //最后一个不需要显示Bottom 其他位置显示
        if (viewHolder?.adapterPosition == data.size - 1) {
            viewHolder?.setGone(R.id.v_bottom, false)
        } else {
            viewHolder?.setGone(R.id.v_bottom, true)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ConsumeLog?) {
        helper?.setText(R.id.tv_consume_name, item?.name)
        // The stored time is multiplied by 1000 before formatting. A null item or null time
        // formats as 0.
        helper?.setText(R.id.tv_consume_time, TimeUtils.getTime(((item?.time ?: 0L) * 1000)))
        helper?.setText(R.id.tv_consume_price, ConvertUtil.convertPrice(item?.price ?: 0).toString())
        helper?.setText(R.id.tv_residue_price, "余：${ConvertUtil.convertPrice(item?.residue ?: 0)}")
        updateDividers(helper)
    }
}
