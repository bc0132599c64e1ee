/*
 * Binds each collected Machine into an item_collection row. convert first resets the reused views.
 * It then picks one of three states (ended, sale upcoming, or other) to set the sale-date text and
 * the play button. After that it toggles the finished, buy and group labels and sets the price
 * from getDisplayPrice. Clicks on the listed child views go to the adapter's item-child click
 * listener.
 */
package cc.topop.gacha.ui.mine.collection.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import label.MachineLabelBinder

class CollectionAdapter : BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_collection) {

    override fun convert(helper: BaseViewHolder, machine: Machine) {
        // Clearing the drawable when head is empty keeps a recycled row from still showing the
        // previous machine's image.
        if (!TextUtils.isEmpty(machine.head)) {
            val ivHead = helper.getView<ImageView>(R.id.iv_content)
            LoadImageUtils.loadRoundImage(ivHead, machine.head!!)
        } else {
            helper.getView<ImageView>(R.id.iv_content).setImageDrawable(null)
        }
      // The sale date is hidden first, so only the upcoming-sale branch below can show it.
      val  tvSaleDate = helper.getView<TextView>(R.id.tv_sale_date)
      tvSaleDate?.visibility=View.GONE

        // In this holder setGone's second argument means visible, so the play button starts shown
        // and the branches below may hide it.
        helper.setGone(R.id.tv_play_egg, true)

        // Ended is tested first and wins. Because && binds tighter than ||, the upcoming case is
        // isOpenMoreNow() and (is_shop or not reserve), so an unreserved non-shop machine that
        // opens later also shows its date.
        if (machine.isEndTimeLessThanNow()) {
            //已结束
            helper.setGone(R.id.tv_play_egg, false)
        } else if (machine.is_shop && machine.isOpenMoreNow() || (machine.isOpenMoreNow() && !machine.reserve)) {
            //商城开售 或者 乌龟蛋预告
            tvSaleDate.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time.toLong()), "开售")
            tvSaleDate.visibility = View.VISIBLE
            helper.setGone(R.id.tv_play_egg, false)
        } else {
            tvSaleDate?.visibility = View.GONE
        }

        val finished = machine.isEndTimeLessThanNow()
        helper.setGone(R.id.tvFinished, finished)

        helper.setGone(R.id.tv_machine_buy, machine.is_shop)
        // The group label shows only for shop machines that support group buying; otherwise it is
        // hidden so a reused row drops it.
        if (machine.isShopMachine() && machine.isSupportGroupOn()) {
            helper.setGone(R.id.tv_group_label, true)
            helper.setText(R.id.tv_group_label, "${machine.group_config?.member_count}人拼")
        } else {
            helper.setGone(R.id.tv_group_label, false)
        }

        helper.addOnClickListener(R.id.tv_cancel_collect)
                .addOnClickListener(R.id.tv_play_egg)
                .addOnClickListener(R.id.tv_operation)
                .addOnClickListener(R.id.tv_find_relate)
                .setText(R.id.tv_price, ConvertUtil.convertPrice(getDisplayPrice(machine)))
        MachineLabelBinder.bind(machine, helper.getView(R.id.tv_title))
    }

    /**
     * 获取展示价格(补贴进行中时取补贴价)
     */
    private fun getDisplayPrice(machine: Machine): Long {
        // Uses the allowance price only while an allowance is in progress, falling back to 0 if
        // that price is null; otherwise it uses the normal price.
        return if (machine.allowance != null && machine.allowance?.isAllowanceInProgress() == true) {
            machine.allowance?.price ?: 0L
        } else {
            machine.price
        }
    }
}
