/*
 * Binds group-on entries into rows that show the owner's avatar and nickname, a join or invite
 * button, and, while the group still needs members, a red remaining count with an expiry
 * countdown. Button taps go to mOnJoinClickListener, with true for joining and false for inviting.
 * Each bound countdown view is stored with its expiry time in expireDataMap under the group id,
 * and binding the same id again replaces the entry.
 */
package cc.topop.gacha.ui.solvatix.view.adapter

import android.widget.TextView
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ralretor.ExpireData
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GroupOnUser
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOn
import cc.topop.gacha.common.expand.setExpireTime
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.ui.solvatix.view.SolvaTixGroupOnJoinPeopleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GroupJoinPeoplesAdapter :
    BaseQuickAdapter<SolvaTixGroupOn, BaseViewHolder>(R.layout.item_group_on_join_people) {
    var mOnJoinClickListener: OnJoinClickListener? = null

    /**
     * Keyed by group id. A null id falls back to 0, so all such items share one entry and the one
     * bound last wins.
     */
    val expireDataMap = HashMap<Long, ExpireData>()

    override fun convert(helper: BaseViewHolder?, item: SolvaTixGroupOn?) {
        // 重置marginTop
        val layoutParams = helper?.getView<ConstraintLayout>(R.id.container)?.layoutParams as RecyclerView.LayoutParams
        layoutParams.topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
        // 获得团长
        val groupOwner = item?.users?.firstOrNull { it.is_owner == true }
        // 第二个用户
        val secondUser: GroupOnUser? = item?.users?.getOrNull(1)
        val avatar = helper?.getView<SolvaTixGroupOnJoinPeopleView>(R.id.mbgojpv_avatar)
        val goGroupOn = helper?.getView<TextView>(R.id.tv_go_group_on_join)
        // Without an owner, the avatars are hidden; the button's text and listener are always set.
        helper?.setVisible(R.id.mbgojpv_avatar, groupOwner != null)
        groupOwner?.let { user ->
            avatar?.bindUsers(user, secondUser)
        }
        // In invite mode the listener gets false and the item. In join mode it gets true, and only
        // when the item is non-null.
        if (item?.isNeedInvitedFriend() == true) {
            goGroupOn?.setText("邀请好友")
            goGroupOn?.setOnClickListener {
                mOnJoinClickListener?.onJoinClick(false, item)
            }
        } else {
            goGroupOn?.setText("去参团")
            goGroupOn?.setOnClickListener {
                item?.let { mOnJoinClickListener?.onJoinClick(true, it) }
            }
        }
        // 用户昵称
        helper?.setText(R.id.tv_user_name, groupOwner?.nickname)
        // 还差人数
        if (item?.member_remain == 0) {
            helper?.setGone(R.id.tv_group_on_join_remain, false)
            helper?.setGone(R.id.tv_group_on_join_remain_time_desc, false)
            helper?.setGone(R.id.tv_go_group_on_join, false)
        } else {
            helper?.setGone(R.id.tv_group_on_join_remain, true)
            helper?.setGone(R.id.tv_group_on_join_remain_time_desc, true)
            helper?.setGone(R.id.tv_go_group_on_join, true)
            val remainTime = helper?.getView<TextView>(R.id.tv_group_on_join_remain_time_desc)
            remainTime?.setExpireTime(item?.expired_at)
            expireDataMap[item?.id ?: 0] = ExpireData(item?.expired_at, remainTime)
            // 还差人数
            val countStr = item?.member_remain?.toString() ?: "0"
            val remainCount = "还差${countStr}人拼成"
            val tvRemain = helper?.getView<TextView>(R.id.tv_group_on_join_remain)
            tvRemain?.text = GachaSpannableStringBuilder(remainCount).setSpan(
                ForegroundColorSpan(mContext?.resources?.getColor(R.color.gacha_color_red) ?: 0),
                countStr
            ).build()
        }
    }
}
