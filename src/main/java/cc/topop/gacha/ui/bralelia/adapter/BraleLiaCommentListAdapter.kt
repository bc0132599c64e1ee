/*
 * Binds each MachineComment to one comment row, filling the avatar, level, nickname, time and
 * text. The avatar's look depends on the VIP flag: VIP users get a bordered avatar, a red name and
 * a visible badge, and everyone else gets the plain background, a dark name and a hidden badge.
 * Taps on the avatar are registered as child clicks for the adapter's child-click listener.
 */
package cc.topop.gacha.ui.bralelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BraleLiaCommentListAdapter :
    BaseQuickAdapter<MachineComment, BaseViewHolder>(R.layout.item_machine_box_list_comment) {
    override fun convert(helper: BaseViewHolder?, item: MachineComment?) {
        val imageView = helper?.getView<ImageView>(R.id.iv_avatar)
        imageView?.let {
            LoadImageUtils.loadCircleImage(it, item?.user?.image)
            // Comparing with true makes a null user or a null flag count as non-VIP.
            if (item?.user?.is_vip == true) {
                it.background =
                    mContext?.resources?.getDrawable(R.drawable.coll_item_avatar_border)
                helper?.setTextColor(
                    R.id.tv_user_name,
                    mContext?.resources?.getColor(R.color.gacha_color_red) ?: 0
                )
                // In this adapter library setGone(id, true) makes the view visible and false hides
                // it, so the badge shows only for VIP users.
                helper?.setGone(R.id.iv_v, true)
            } else {
                it.background =
                    mContext?.resources?.getDrawable(R.drawable.gacha_shape_machine_box_comment_avatar_bg)
                helper?.setTextColor(
                    R.id.tv_user_name,
                    mContext?.resources?.getColor(R.color.gacha_color_font_dark) ?: 0
                )
                helper?.setGone(R.id.iv_v, false)
            }
        }

        // A missing user or level is rendered as the text "Lvnull".
        helper?.setText(R.id.tv_level, "Lv${item?.user?.level}")
        helper?.setText(R.id.tv_user_name, item?.user?.nickname)
        // create_at is multiplied by 1000 before formatting, so 1600000000 becomes 1600000000000;
        // a missing value becomes 0.
        helper?.setText(R.id.tv_create_at, TimeUtils.getTime((item?.create_at ?: 0L) * 1000))
        helper?.setText(R.id.tv_comment_content, item?.content)
        helper?.addOnClickListener(R.id.iv_avatar)
    }

}
