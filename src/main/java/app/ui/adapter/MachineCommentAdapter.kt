/*
 * Fills one comment row from a MachineComment: avatar, level, nickname, creation time and text. A
 * user with is_vip true gets a bordered avatar, a red name and the VIP icon; everyone else gets
 * the plain avatar background, a dark name and no icon. Both branches set all three so a recycled
 * row never keeps the other look.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

/**
 * 评论列表
 */
class MachineCommentAdapter : BaseQuickAdapter<MachineComment, BaseViewHolder>(R.layout.item_machine_box_list_comment) {

    override fun convert(holder: BaseViewHolder?, item: MachineComment?) {
        val iv_avatar = holder?.getView<View>(R.id.iv_avatar) as ImageView?
        if (iv_avatar != null) {
            LoadImageUtils.loadCircleImage(iv_avatar, item?.user?.image)
            if (item?.user?.is_vip == true) {
                iv_avatar.background = mContext?.resources?.getDrawable(R.drawable.coll_item_avatar_border)
                holder?.setTextColor(R.id.tv_user_name, mContext?.resources?.getColor(R.color.gacha_color_red)
                        ?: 0)
                // In this holder the boolean passed to setGone means visible, so true shows the
                // VIP icon.
                holder?.setGone(R.id.iv_vip, true)
            } else {
                iv_avatar.background = mContext?.resources?.getDrawable(R.drawable.gacha_shape_machine_box_comment_avatar_bg)
                holder?.setTextColor(R.id.tv_user_name, mContext?.resources?.getColor(R.color.gacha_color_font_dark)
                        ?: 0)
                holder?.setGone(R.id.iv_vip, false)
            }
        }
        // Level text is built by concatenation, so it is written even when the level is missing.
        holder?.setText(R.id.tv_level, "Lv" + item?.user?.level)
        holder?.setText(R.id.tv_user_name, item?.user?.nickname)
        // create_at is multiplied by 1000 before formatting, and a missing value becomes 0, e.g.
        // 1700 becomes 1700000.
        holder?.setText(R.id.tv_create_at, TimeUtils.getTime((item?.create_at ?: 0) * 1000))
        holder?.setText(R.id.tv_danmu_content, item?.content)
        //设置点击事件
        holder?.addOnClickListener(R.id.iv_avatar)
    }
}
