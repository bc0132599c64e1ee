/*
 * Binds an invited user record to a numbered row showing the nickname, the creation time, whether
 * it has earned commission, and a striped background.
 */
package app.income.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeShareEffectUser
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareUserAdapter : BaseQuickAdapter<MeShareEffectUser, BaseViewHolder>(R.layout.item_me_share_user_item){
    override fun convert(helper: BaseViewHolder?, item: MeShareEffectUser?) {
        // A null item still renders, with the not-earned text and a time computed from 0.
        helper?.let {
            // Numbers are one-based, so adapter position 0 displays 1.
            helper.setText(R.id.tv_position, (helper.adapterPosition+1).toString())//标识位
                    .setText(R.id.tv_name,item?.user?.nick.toString())//昵称
                    .setText(R.id.tv_time,TimeUtils.getTime((item?.created_at ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT5) + "创建")//时间
                    .setText(R.id.tv_result_desc,if(item != null) if(item.commission) "已产生收益" else "未产生收益" else "未产生收益")//产生收益
            //背景色
            val containerView = helper.getView<ConstraintLayout>(R.id.container)
            // Even positions get the gray background and odd ones white, so displayed rows 1, 3
            // and 5 are gray. A null context gives color 0.
            if(helper.adapterPosition % 2 == 0){
                containerView.setBackgroundColor(mContext?.resources?.getColor(R.color.gray_ge_bg2)  ?: 0)
            }else {
                containerView.setBackgroundColor(mContext?.resources?.getColor(R.color.gacha_color_white)  ?: 0)
            }
        }
    }
}
