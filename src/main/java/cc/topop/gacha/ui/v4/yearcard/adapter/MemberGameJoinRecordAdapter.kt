/*
 * Renders member game participation orders. Each row is a set of labelled record views filled from
 * one order. It also exposes a copy button whose taps go to the adapter's child-click listener.
 */
package cc.topop.gacha.ui.v4.yearcard.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberParticipateOrder
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameRecordItemView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberGameJoinRecordAdapter : BaseQuickAdapter<MemberParticipateOrder, BaseViewHolder>(
    R.layout.item_member_game_join_record
) {
    override fun convert(holder: BaseViewHolder?, item: MemberParticipateOrder?) {
        // The platform is passed as-is and may be null. The other fields go through string
        // templates, so a null item or field shows the text "null".
        holder?.getView<MemberGameRecordItemView>(R.id.year_card_order_platform)?.setValueText(item?.platform)
        holder?.getView<MemberGameRecordItemView>(R.id.member_game_order_number)?.setValueText("${item?.order_code}")
        holder?.getView<MemberGameRecordItemView>(R.id.member_game_order_product_name)
            ?.setValueText("${item?.product_name}")
        holder?.getView<MemberGameRecordItemView>(R.id.member_game_order_product_count)
            ?.setValueText("${item?.quantity}")
        holder?.getView<MemberGameRecordItemView>(R.id.member_game_order_status)
            ?.setValueText("${item?.order_state}")

        // Registering the id makes a tap on the copy button fire the item child click callback.
        // That callback's handler decides what is copied.
        holder?.addOnClickListener(R.id.tv_copy_order_number)
    }
}
