/*
 * Binds one collector of a ranking list per row: circular avatar, nickname, update time, rank
 * badge and VIP styling. The rank comes from the row's place in the data, not from the entry, so
 * the order of the supplied list decides every badge.
 */
package cc.topop.gacha.ui.brivitix.view.adapter

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CollListResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CollListAdapter:BaseQuickAdapter<CollListResponseBean.CollectsEntity,BaseViewHolder>(R.layout.item_coll_list_layout) {
    override fun convert(holder: BaseViewHolder, item: CollListResponseBean.CollectsEntity) {
        val ivHead = holder.getView<ImageView>(R.id.iv_avatar)
        LoadImageUtils.loadCircleImage(ivHead, item.user?.image)

        TLog.d("collect","image->${item.user?.image}")
        var name = ""

        item.user?.nickname?.let { name = it.toString() }
        holder.setText(R.id.tv_user_name,name)
        // update_at is treated as seconds and scaled to milliseconds for the formatter.
        holder.setText(R.id.tv_time, TimeUtils.getTime(item.update_at*1000L))
        // layoutPosition includes header rows, so subtracting headerLayoutCount gives the data
        // index: with one header, layout position 1 becomes 0 and gets the first crown.
        val position = holder.layoutPosition - headerLayoutCount
        val tvRank = holder.getView<TextView>(R.id.tv_rank_crown)
        // Indices 0 to 2 show a crown image with empty text; later rows show the one-based rank,
        // e.g. index 3 shows "4", with the background cleared so a recycled crown does not linger.
        when (position) {
            0 -> {
                tvRank.text = ""
                tvRank.background = mContext.resources.getDrawable(R.mipmap.gacha_icon_collect_rank_first)
            }
            1 -> {
                tvRank.text = ""
                tvRank.background = mContext.resources.getDrawable(R.mipmap.gacha_icon_collect_rank_second)
            }
            2 -> {
                tvRank.text = ""
                tvRank.background = mContext.resources.getDrawable(R.mipmap.gacha_icon_collect_rank_third)
            }
            else -> {
                tvRank.text = (position+1).toString()
                tvRank.background = null
            }
        }
        holder.getView<TextView>(R.id.tv_user_name).text = item.user?.nickname
        // Both branches set every VIP-related view and the name colour, so recycled rows never
        // keep the other state; setGone with true shows a view, with false makes it gone.
        if (item.user?.is_vip == true) {
            holder.setGone(R.id.iv_vip_logo,true)
            holder.setGone(R.id.v_avatar_bg, true)
            holder.setTextColor(R.id.tv_user_name, mContext.resources.getColor(R.color.gacha_color_red))
        } else {
            holder.setGone(R.id.iv_vip_logo,false)
            holder.setGone(R.id.v_avatar_bg, false)
            holder.setTextColor(R.id.tv_user_name, mContext.resources.getColor(R.color.gacha_color_font_dark))
        }
    }
}
