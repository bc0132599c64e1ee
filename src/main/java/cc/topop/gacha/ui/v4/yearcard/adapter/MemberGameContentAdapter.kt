/*
 * List adapter for member game content rows. It hands each item, together with one game id shared
 * by the whole adapter, to a custom item view that does the drawing.
 */
package cc.topop.gacha.ui.v4.yearcard.adapter

import cc.topop.gacha.R
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameItemView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.yearcard.adapter.MemberGameContentData

class MemberGameContentAdapter : BaseQuickAdapter<MemberGameContentData, BaseViewHolder>(
    R.layout.item_member_game_content
) {

    /**
     * One id for every row, not per item. It is forwarded on each bind.
     */
    private var memberGameId: String? = null
    /**
     * A null item leaves the row's view untouched, and a missing view is skipped by the safe call.
     */
    override fun convert(holder: BaseViewHolder?, item: MemberGameContentData?) {
        val itemView: MemberGameItemView? = holder?.getView(R.id.year_card_item)
        if (item != null) {
            itemView?.bindData(item,memberGameId)
        }
    }

    /**
     * The setter does not refresh bound rows, so a new id reaches only rows bound after it is set.
     */
    fun setMemberGameId(memberGameId: String?) {
        this.memberGameId = memberGameId
    }
}
