/*
 * Hands each MemberGameContentData to the row's MemberGameItemView together with the adapter-wide
 * source string. source is read at bind time, so changing it reaches only rows bound afterwards
 * unless the list is refreshed.
 */
package app.yearcard.adapter

import cc.topop.gacha.R
import cc.topop.gacha.ui.v4.yearcard.view.MemberGameItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberGameContentAdapter :
    BaseQuickAdapter<MemberGameContentData, BaseViewHolder>(R.layout.item_member_game_content) {

    @JvmField
    var source:String? = null

    override fun convert(helper: BaseViewHolder?, item: MemberGameContentData?) {
        val memberGameItemView = helper?.getView<MemberGameItemView>(R.id.year_card_item)
        // A null item skips bindData, so a recycled view keeps its previous content.
        item?.run {
            memberGameItemView?.bindData(this, source)
        }
    }

    fun setSource(source: String?) {
        this.source = source
    }
}
