/*
 * Binds one of the user's group-buy orders into a list row: the order id, status text, product
 * name, creation time, price, group size, quantity and cover image. The order's status picks
 * whether the action button is shown and which label it carries. The joined users go to a
 * GroupOnJoinPeoplesView.
 */
package cc.topop.gacha.ui.groupon.view

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus
import cc.topop.gacha.bean.responsebean.MineGroupOn
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineGroupOnAdapter : BaseQuickAdapter<MineGroupOn?, BaseViewHolder?>(R.layout.item_group_on_mine) {
    override fun convert(holder: BaseViewHolder?, item: MineGroupOn?) {
        holder?.setText(R.id.tv_group_id, "团单id: ${item?.group_id}")
        holder?.setText(R.id.tv_mine_group_on_state_desc, item?.status?.groupOnDesc)
        holder?.setText(R.id.tv_mine_group_on_product_name, item?.product_name)
        // created_at is multiplied by 1000 before formatting, and a missing value formats as 0.
        holder?.setText(R.id.tv_mine_group_on_time_desc,TimeUtils.getTime((item?.created_at ?: 0L) * 1000))
        holder?.setText(R.id.tv_mine_group_on_product_price,ConvertUtil.convertPrice(item?.price ?: 0L))
        holder?.setText(R.id.tv_mine_group_on_remain,"${item?.member_count}人拼")
        holder?.setText(R.id.tv_ming_group_on_number, "x${item?.quantity}")
        holder?.getView<ImageView>(R.id.iv_mine_group_on_cover)?.let {
            LoadImageUtils.loadImage(it,item?.product_image)
        }
        // An order under way shows the invite label, a failed order shows the buy-again label, and
        // a successful order or a null status hides the button.
        when(item?.status) {
            MineGroupOnStatus.TypeGroupOnUnderWay -> {
                holder?.setVisible(R.id.tv_go_invite, true)
                holder?.setText(R.id.tv_go_invite,"立即邀请")
            }
            MineGroupOnStatus.TypeGroupOnSuccess -> {
                holder?.setVisible(R.id.tv_go_invite, false)
            }
            MineGroupOnStatus.TypeGroupOnFailed -> {
                holder?.setVisible(R.id.tv_go_invite, true)
                holder?.setText(R.id.tv_go_invite,"重新购买")
            }
            else -> {
                holder?.setVisible(R.id.tv_go_invite, false)
            }
        }
        // The click is registered even when the button is hidden, so the adapter's child-click
        // listener must handle every status.
        holder?.addOnClickListener(R.id.tv_go_invite)
        val view = holder?.getView<GroupOnJoinPeoplesView>(R.id.join_peoples_view)
        // member_count falls back to 0 when the item is null, and the view gets the users list and
        // that size together.
        view?.showMembers(item?.users,item?.member_count ?: 0)
    }
}
