/*
 * Fills each prize record row with six MemberGameRecordItemView cells: activity title, step
 * number, description, quantity, state description and win-time description. The last two come
 * from methods on MemberActivityReceiveRecord rather than from stored fields.
 */
package app.yearcard.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveRecord
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameRecordItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PrizeRecordAdapter: BaseQuickAdapter<MemberActivityReceiveRecord, BaseViewHolder>
    (R.layout.item_year_card_win_prize_record) {

    override fun convert(helper: BaseViewHolder?, item: MemberActivityReceiveRecord?) {
        helper?.getView<MemberGameRecordItemView>(R.id.member_game_name)?.setValueText(item?.activity_title)
        // Every cell except the title goes through toString on a nullable value, so for a null
        // item these cells show the text "null" while the title cell receives null.
        helper?.getView<MemberGameRecordItemView>(R.id.year_card_unlock_count)?.setValueText(item?.step_number.toString())
        helper?.getView<MemberGameRecordItemView>(R.id.year_card_prize_description)?.setValueText(item?.description.toString())
        helper?.getView<MemberGameRecordItemView>(R.id.year_card_product_count)?.setValueText(item?.quantity.toString())
        helper?.getView<MemberGameRecordItemView>(R.id.year_card_get_prize_status)?.setValueText(item?.getStateDesc().toString())
        helper?.getView<MemberGameRecordItemView>(R.id.year_card_get_prize_time_desc)?.setValueText(item?.getWinPrizeTimeDesc().toString())
    }
}
