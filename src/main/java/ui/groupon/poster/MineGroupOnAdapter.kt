/*
 * Binds one MineGroupOn record per row, formatting its time, price, counts and cover image, and
 * passing the member list to the members view. The group-on status drives the action button: it
 * sets the flag passed to setGone and, for two statuses, the button label. The button is
 * registered through addOnClickListener, which routes taps to the adapter's child-click handling.
 */
package ui.groupon.poster

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus
import cc.topop.gacha.bean.responsebean.MineGroupOn
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.groupon.view.GroupOnJoinPeoplesView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineGroupOnAdapter : BaseQuickAdapter<MineGroupOn, BaseViewHolder>(R.layout.item_group_on_mine) {
    override fun convert(helper: BaseViewHolder?, item: MineGroupOn?) {

        // toString is called on the nullable value, so a missing group_id is printed as the text
        // null.
        helper?.setText(R.id.tv_group_id, "团单id: ${item?.group_id.toString()}")

        helper?.setText(R.id.tv_mine_group_on_state_desc, item?.status?.groupOnDesc)

        helper?.setText(R.id.tv_mine_group_on_product_name, item?.product_name)

        // created_at is multiplied by 1000 before formatting, so it is treated as seconds. A null
        // value becomes 0.
        helper?.setText(R.id.tv_mine_group_on_time_desc, TimeUtils.getTime((item?.created_at ?: 0L) * 1000))

        helper?.setText(R.id.tv_mine_group_on_product_price, ConvertUtil.convertPrice(item?.price ?: 0L))

        // A null member_count is likewise printed as null here, while the members view below
        // receives 0.
        helper?.setText(R.id.tv_mine_group_on_remain, "${item?.member_count.toString()}人拼")

        helper?.setText(R.id.tv_ming_group_on_number, "x${item?.quantity.toString()}")

        helper?.getView<ImageView>(R.id.iv_mine_group_on_cover)?.run {
            LoadImageUtils.loadImage(this,item?.product_image)
        }

        // UnderWay and Failed pass true and set their own label. Success, any other status and a
        // null status pass false.
        when(item?.status){
            MineGroupOnStatus.TypeGroupOnUnderWay->{
                helper?.setGone(R.id.tv_go_invite,true)
                helper?.setText(R.id.tv_go_invite,"立即邀请")
            }
            MineGroupOnStatus.TypeGroupOnSuccess ->{
                helper?.setGone(R.id.tv_go_invite,false)
            }
            MineGroupOnStatus.TypeGroupOnFailed->{
                helper?.setGone(R.id.tv_go_invite,true)
                helper?.setText(R.id.tv_go_invite,"重新购买")
            }
            else ->{
                helper?.setGone(R.id.tv_go_invite,false)
            }
        }

        // Registered for every status, including those where the button was passed false.
        helper?.addOnClickListener(R.id.tv_go_invite)


        helper?.getView<GroupOnJoinPeoplesView>(R.id.gojpv_peoples)?.showMembers(item?.users, item?.member_count ?:0)

    }


}
