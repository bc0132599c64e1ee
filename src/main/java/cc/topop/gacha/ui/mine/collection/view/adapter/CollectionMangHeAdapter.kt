/*
 * Binds collected MangHeMachine items into the same item_collection row layout, with the same
 * three-state handling of ended, upcoming and other. Unlike the machine list, tv_find_relate and
 * tv_machine_buy are always hidden, and no click listener is added for tv_find_relate. Nullable
 * fields fall back to zero, and the title is bound through binMangHe.
 */
package cc.topop.gacha.ui.mine.collection.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import label.MachineLabelBinder

class CollectionMangHeAdapter : BaseQuickAdapter<MangHeMachine, BaseViewHolder>(R.layout.item_collection) {


    override fun convert(helper: BaseViewHolder, machine: MangHeMachine) {
        if (!TextUtils.isEmpty(machine.cover_image)) {
            val ivHead = helper.getView<ImageView>(R.id.iv_content)
            LoadImageUtils.loadRoundImage(ivHead, machine.cover_image)
        } else {
            helper.getView<ImageView>(R.id.iv_content).setImageDrawable(null)
        }
      val  tvSaleDate = helper.getView<TextView>(R.id.tv_sale_date)
      tvSaleDate?.visibility=View.GONE

        helper.setGone(R.id.tv_play_egg, true)

        // A null is_reserve counts as not reserved. In that case a box that opens later shows its
        // sale date and hides the play button, and a null open_time is formatted as 0.
        if (machine.isEndTimeLessThanNow()) {
            //已结束
            helper.setGone(R.id.tv_play_egg, false)
        } else if (machine.isOpenMoreNow() && machine.is_reserve != true) {
            //盲盒专区中开售
            tvSaleDate.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time?:0L), "开售")
            tvSaleDate.visibility = View.VISIBLE
            helper.setGone(R.id.tv_play_egg, false)
        } else {
            tvSaleDate?.visibility = View.GONE
        }

        helper.setGone(R.id.tv_find_relate, false)
        val finished = machine.isEndTimeLessThanNow()
        helper.setGone(R.id.tvFinished, finished)

        helper.setGone(R.id.tv_machine_buy, false)

        MachineLabelBinder.binMangHe(machine, helper.getView(R.id.tv_title))

        helper.addOnClickListener(R.id.tv_cancel_collect)
                .addOnClickListener(R.id.tv_play_egg)
                .addOnClickListener(R.id.tv_operation)
                .setText(R.id.tv_price, ConvertUtil.convertPrice(machine.price ?: 0L))
    }
}
