/*
 * Renders records of prizes received in member activities. Each row fills labelled record views
 * from one record. Two of the values, the state and the time description, are computed by methods
 * on the record rather than read from fields.
 */
package cc.topop.gacha.ui.v4.yearcard.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveRecord
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameRecordItemView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YearCardWinPrizedRecordAdapter : BaseQuickAdapter<MemberActivityReceiveRecord, BaseViewHolder>(
    R.layout.item_year_card_win_prize_record
) {


    override fun convert(holder: BaseViewHolder?, item: MemberActivityReceiveRecord?) {

        // The title is passed unchanged and may be null. The remaining rows use templates, so null
        // values show as "null".
        holder?.getView<MemberGameRecordItemView>(R.id.member_game_name)
            ?.setValueText(item?.activity_title)

        holder?.getView<MemberGameRecordItemView>(R.id.year_card_unlock_count)
            ?.setValueText("${item?.step_number}")
        holder?.getView<MemberGameRecordItemView>(R.id.year_card_prize_description)
            ?.setValueText("${item?.description}")
        holder?.getView<MemberGameRecordItemView>(R.id.year_card_product_count)
            ?.setValueText("${item?.quantity}")
        holder?.getView<MemberGameRecordItemView>(R.id.year_card_get_prize_status)
            ?.setValueText("${item?.getStateDesc()}")
        holder?.getView<MemberGameRecordItemView>(R.id.year_card_get_prize_time_desc)
            ?.setValueText("${item?.getWinPrizeTimeDesc()}")

    }
}
