/*
 * Fills each recycled item_collection row from a Machine: cover, sale-date label or play button,
 * ended mask, buy and group-buy tags, title tips and price. Each optional view is reset before it
 * is switched per machine, so a row keeps nothing from the item it showed before. Child taps are
 * only registered here and are handled by the adapter's listener.
 */
package app.collection.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.common.ui.TipSpanHelper

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MachineCollectionAdapter : BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_collection) {
    override fun convert(helper: BaseViewHolder, machine: Machine) {
            if (!TextUtils.isEmpty(machine.head)) {
                val ivHead= helper.getView(R.id.iv_content) as ImageView
                LoadImageUtils.loadRoundImage(ivHead,machine.head!!)
            } else {
                (helper.getView(R.id.iv_content) as ImageView).setImageDrawable(null)
            }
            // In this adapter library setGone(id, true) shows the view. The label starts hidden
            // and the play button starts shown, and the branches below override these defaults.
            val tvBriviTix = helper.getView<TextView>(R.id.tv_sale_date)
            tvBriviTix?.visibility= View.GONE
            helper.setGone(R.id.tv_play_egg, true)
            // Ended machines hide the play button. Otherwise, when isOpenMoreNow() holds and the
            // machine is either a shop one or not reserved, '<time>开售' replaces the play button.
            // For example, a reserved shop machine shows the date, while a reserved non-shop one
            // keeps the button.
            if (machine.isEndTimeLessThanNow()) {//已结束
                helper.setGone(R.id.tv_play_egg, false)
            } else if ((machine.is_shop&&machine.isOpenMoreNow()) || (machine.isOpenMoreNow() && !machine.reserve)) {
                tvBriviTix.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time), "开售")
                tvBriviTix.visibility=View.VISIBLE
                helper.setGone(R.id.tv_play_egg, false)

            }else{
                tvBriviTix?.visibility=View.GONE
            }
            helper.setGone(R.id.tv_mask, machine.isEndTimeLessThanNow())
            helper.setGone(R.id.tv_machine_buy, machine.is_shop)

            if (machine.isShopMachine()&&machine.isSupportGroupOn()){
                helper.setGone(R.id.tv_group_label,true)
                helper.setText(R.id.tv_group_label,"${machine.group_config?.member_count}人拼")
            }else{
                helper.setGone(R.id.tv_group_label,false)
            }

            helper.addOnClickListener(R.id.tv_cancel_collect)
            .addOnClickListener(R.id.tv_play_egg)
            .addOnClickListener(R.id.cl_container)
            .addOnClickListener(R.id.tv_find_relate)
            .setText(R.id.tv_price, ConvertUtil.convertPrice(payPrice(machine)))
            val tvTitle = helper.getView(R.id.tv_title) as TextView
            TipSpanHelper.renderMachineTips(machine, tvTitle)


    }
    /**
     * Uses the allowance price while isAllowanceInProgress() is true, and falls back to 0 if that
     * price is null; otherwise it uses the machine's own price.
     */
    fun payPrice(machine: Machine): Long {
        return if (machine.allowance != null && machine.allowance?.isAllowanceInProgress() == true) {
            machine.allowance?.price ?: 0L
        } else  machine.price
    }
}
