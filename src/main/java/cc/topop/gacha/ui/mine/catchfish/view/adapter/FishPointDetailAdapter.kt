/*
 * Binds one point-history log per row: its title, a signed amount coloured by sign, the creation
 * time, and a top divider shown on the first row only.
 */
package cc.topop.gacha.ui.mine.catchfish.view.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FishPointDetailAdapter : BaseQuickAdapter<GetFishPointDetailResponseBean.LogsEntity, BaseViewHolder>(R.layout.item_fish_point_detail){

    override fun convert(helper: BaseViewHolder,orderBean: GetFishPointDetailResponseBean.LogsEntity) {
        helper.setText(R.id.tv_type_label, orderBean.showLogTitle)
        var prefix =""
        // Zero counts as a gain: green with a "+", so 10 shows "+10" and 0 shows "+0". Negative
        // values get the alert colour and keep the minus sign from toString, so -5 shows "-5".
        if(orderBean.points >= 0){
            helper.setTextColor(R.id.tv_type_value,mContext.resources.getColor(R.color.point_detail_green))
            prefix = "+"
        }else{
            helper.setTextColor(R.id.tv_type_value,mContext.resources.getColor(R.color.gacha_color_font_alert))
        }
        helper.setText(R.id.tv_type_value, StringUtils.genStrByStringBuilder(prefix,orderBean.points.toString()))
        // create_at is in seconds and becomes milliseconds. Multiplying by the Long 1000L avoids
        // the Int overflow that any value above about 2.1 million would cause.
        helper.setText(R.id.tv_type_time,TimeUtils.getTime(orderBean.create_at*1000L, TimeUtils.DEFAULT_DATE_FORMAT2))
        // Only the row at adapter position 0 shows view_top_ge. The else branch hides it on
        // recycled holders.
        if(helper.adapterPosition == 0){
            helper.setVisible(R.id.view_top_ge,true)
        }else{
            helper.setVisible(R.id.view_top_ge,false)
        }

    }
}
