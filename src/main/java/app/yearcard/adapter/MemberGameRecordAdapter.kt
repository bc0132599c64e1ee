/*
 * Fills each participation-order row. Five MemberGameRecordItemView cells receive the platform,
 * order code, product name, quantity and order state, and the copy button is registered for the
 * adapter's child-click callback.
 */
package app.yearcard.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberParticipateOrder
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameRecordItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberGameRecordAdapter: BaseQuickAdapter<MemberParticipateOrder, BaseViewHolder>
    (R.layout.item_member_game_join_record) {

    override fun convert(helper: BaseViewHolder?, item: MemberParticipateOrder?) {
        helper?.getView<MemberGameRecordItemView>(R.id.year_card_order_platform)?.setValueText(item?.platform)
        // Calling toString on a null-safe chain yields the text "null" when the item or field is
        // null, unlike the platform cell, which receives null itself.
        helper?.getView<MemberGameRecordItemView>(R.id.member_game_order_number)?.setValueText(item?.order_code.toString())
        helper?.getView<MemberGameRecordItemView>(R.id.member_game_order_product_name)?.setValueText(item?.product_name.toString())
        helper?.getView<MemberGameRecordItemView>(R.id.member_game_order_product_count)?.setValueText(item?.quantity.toString())
        helper?.getView<MemberGameRecordItemView>(R.id.member_game_order_status)?.setValueText(item?.order_state.toString())

        // Clicks on the copy button go to the adapter's item-child click listener, not to the row
        // click.
        helper?.addOnClickListener(R.id.tv_copy_order_number)
    }
}
