/*
 * Binds comment rows for a machine: circular avatar, nickname, post time, text, like count and
 * icon, plus three clickable views whose taps go to the adapter's child-click listener. formatTime
 * picks the date pattern by how recent the time is.
 */
package cc.topop.gacha.ui.brivitix.view.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Date

class MachineCommentAdapter : BaseQuickAdapter<MachineComment,BaseViewHolder>(R.layout.item_machine_comment){

    /**
     * Takes milliseconds: this year and today gives "HH:mm", this year but another day gives
     * "MM月dd日", and any other year gives the full date with time.
     */
    private fun formatTime(time:Long) : String{
        val format = if (TimeUtils.isThisYear(time)) {
            if (TimeUtils.isToday4Num(Date(time), 0)) {
                TimeUtils.dtFormat(Date(time), "HH:mm")
            }else{
                TimeUtils.dtFormat(Date(time), "MM月dd日")
            }
        }else{
            TimeUtils.dtFormat(Date(time), "yyyy年MM月dd日 HH:mm")
        }
        return format
    }
    private fun getLikeIcon(liked: Boolean):Int{
        return when(liked){
            true-> R.mipmap.gacha_like_button_selected
            else->R.mipmap.gacha_like_button_unselected
        }
    }
    override fun convert(holder: BaseViewHolder?, comment: MachineComment?) {
        holder?.getView<ImageView>(R.id.iv_avatar)?.let {
            LoadImageUtils.loadCircleImage(it,comment?.user?.image)
        }
        // create_at is seconds scaled to milliseconds; a null comment or time falls back to 0, the
        // epoch, and a null holder skips the whole chain.
        holder?.setText(R.id.tv_name,comment?.user?.nickname)
                ?.setText(R.id.tv_time,formatTime((comment?.create_at ?: 0L)*1000))
                ?.setText(R.id.tv_content,comment?.content)
                ?.setText(R.id.tv_danmu_like,(comment?.likes_count ?: 0).toString())
                ?.setImageResource(R.id.iv_danmu_like,getLikeIcon(true))
                ?.addOnClickListener(R.id.iv_danmu_like)
                ?.addOnClickListener(R.id.tv_danmu_like)
                ?.addOnClickListener(R.id.iv_nav_more)
    }
}
