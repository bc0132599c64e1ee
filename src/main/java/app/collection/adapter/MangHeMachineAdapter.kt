/*
 * Binds MangHeMachine items into the same item_collection row layout that machines use, with fewer
 * controls. The find-related and buy views are always hidden, and find-related gets no click
 * listener. Cover, sale-date label, play button and ended mask follow the same reset-then-switch
 * order as for machines. A null open_time or price is read as 0.
 */
package app.collection.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.common.ui.TipSpanHelper

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MangHeMachineAdapter : BaseQuickAdapter<MangHeMachine, BaseViewHolder>(R.layout.item_collection) {
    override fun convert(helper: BaseViewHolder, machine: MangHeMachine) {
        // Clearing the drawable keeps a recycled row from showing the previous item's cover.
        if (!TextUtils.isEmpty(machine.cover_image)) {
            val ivHead= helper.getView(R.id.iv_content) as ImageView
            LoadImageUtils.loadRoundImage(ivHead,machine.cover_image)
        } else {
            (helper.getView(R.id.iv_content) as ImageView).setImageDrawable(null)
        }
        val tvBriviTix = helper.getView<TextView>(R.id.tv_sale_date)
        tvBriviTix?.visibility= View.GONE
        helper.setGone(R.id.tv_play_egg, true)
        // Unlike machines, the shop flag is ignored here. The date replaces the play button
        // whenever isOpenMoreNow() holds and is_reserve is not true, so a null is_reserve counts
        // as not reserved.
        if (machine.isEndTimeLessThanNow()) {//已结束
            helper.setGone(R.id.tv_play_egg, false)
        } else if (machine.isOpenMoreNow() &&machine.is_reserve != true) {//开售时间大于当前时间
            tvBriviTix.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time?:0), "开售")
            tvBriviTix.visibility=View.VISIBLE
            helper.setGone(R.id.tv_play_egg, false)

        }else{
            tvBriviTix?.visibility=View.GONE
        }

        //隐藏找相似
        helper.setGone(R.id.tv_find_relate, false)

        helper.setGone(R.id.tv_mask, machine.isEndTimeLessThanNow())
        helper.setGone(R.id.tv_machine_buy, false)

        val tvTitle = helper.getView(R.id.tv_title) as TextView
        TipSpanHelper.renderMangHeTips(machine, tvTitle)

        helper
                .addOnClickListener(R.id.tv_cancel_collect)
                .addOnClickListener(R.id.tv_play_egg)
                .addOnClickListener(R.id.cl_container)
                .setText(R.id.tv_price, ConvertUtil.convertPrice(machine.price?:0))
    }
}
