/*
 * Fills one machine row. bindMachine loads the cover, title and price through chained methods,
 * each returning the holder. bindPrice shows the lower of the cheapest bound option price and the
 * cheapest running allowance price, with a struck-through original price while a SKU allowance is
 * active. A tap on content_container opens the machine's SKU list by bind id. If
 * setOnItemClickListener is called afterwards, it replaces that listener on the same view with the
 * caller's callback, because the later call wins.
 */
package cc.topop.gacha.ui.home.adapter

import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MachineBind
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseViewHolder

class CompositeMachineViewHolder(view: View) : BaseViewHolder(view) {

    private val rootView = view

    private fun openSkuList(holder: CompositeMachineViewHolder, machine: LocalMachine?, view: View) {
        // bind_id becomes -1 when the machine or its inner machine is null.
        DIntent.showMachineSkuListActivity(holder.rootView.context, machine?.machine?.bind_id ?: -1L)
    }

    fun bindMachine(machine: LocalMachine?, hiddenMorePlay: Boolean = false): CompositeMachineViewHolder {
        if (machine != null) {
            val dataMachine = machine.machine
            val descMachine = machine.descMachine
            loadHeadImage(dataMachine?.head).bindTitle(dataMachine?.title)
                .bindPrice(dataMachine)
            // This visibility is only touched when machine is non-null, so a null machine leaves
            // the recycled row's state as it was.
            setVisible(R.id.iv_more_play, !hiddenMorePlay)
        }
        val container = getView<ConstraintLayout>(R.id.content_container)

        // The listener is installed even for a null machine, which then opens the list with -1.
        container?.setOnClickListener {
            openSkuList(this@CompositeMachineViewHolder, machine, it)
        }
        return this
    }

    fun loadHeadImage(imageUrl: String?): CompositeMachineViewHolder {
        // A null or empty URL clears the image view, so a recycled row keeps no earlier cover.
        if (!TextUtils.isEmpty(imageUrl)) {
            LoadImageUtils.loadImage(getView<ImageView>(R.id.iv_content), imageUrl)
        } else {
            getView<ImageView>(R.id.iv_content).setImageDrawable(null)
        }

        return this
    }

    fun setOnItemClickListener(machineOnClick: AdapterListener.OnMachineClickListener?, machine: LocalMachine?, position: Int): CompositeMachineViewHolder {
        getView<View>(R.id.content_container).setOnClickListener {
            machineOnClick?.onClickMachine(machine, position)
        }
        return this
    }

    fun bindPrice(machine: Machine?): CompositeMachineViewHolder {
        machine?.run {
            val tvPrice =getView<TextView>(R.id.tv_price)
            // Bound options priced at 0 are dropped, while null prices are kept and ranked as 0.
            // If a null-priced entry wins, or the list is null or empty, the machine's own price
            // is used. For example, prices [0, 1500, 900] give 900.
            val minPrice = this.bind?.filter { it.price == null || it.price != 0L }?.minBy { it.price ?: 0L }?.price  ?: this.price
            // This collects bound entries whose allowance is in progress and takes the lowest
            // allowance price. With no entries or a null list it gives 0.
            val minMachinePrice = (this.bind?.run {
                val ret = mutableListOf<MachineBind?>()
                this.forEach {
                    TLog.d("compositeMachineViewHolder_${machine.title}", "折扣开始时间 ${TimeUtils.getTime((it?.allowance?.start_time ?: 0L)*1000)},折扣结束时间 = ${TimeUtils.getTime((it?.allowance?.end_time ?: 0L)*1000)} ,${"price = ${it?.allowance?.price},origin = ${it?.allowance?.origin_price}"}")
                    if (it?.allowance?.isAllowanceInProgress() == true ) {
                        ret.add(it)
                    }
                }
                ret
            })?.minBy { it?.allowance?.price  ?: 0L }?.allowance?.price ?: 0L

            // The allowance price is used only when it is non-zero and below minPrice. For
            // example, 1500 vs 1200 shows 1200, while 1500 vs 0 shows 1500.
            val price = if(minPrice > minMachinePrice && minMachinePrice != 0L )minMachinePrice else minPrice
            val label  = tvPrice.resources.getString(R.string.gacha_money_label)
            val tvContent = label + ConvertUtil.convertPrice(price).toString() + "起"
            // The currency label is drawn at 14sp and the trailing 起 at 20sp. The rest keeps the
            // view's own size.
            setText(R.id.tv_price, GachaSpannableStringBuilder(tvContent).setSpan(
                AbsoluteSizeSpan(getView<TextView>(R.id.tv_price).context.resources.
                getDimensionPixelSize(R.dimen.textsize_14sp)), label).setSpan(
                AbsoluteSizeSpan(getView<TextView>(R.id.tv_price).context.resources.
                getDimensionPixelSize(R.dimen.textsize_20sp)), "起").build())
            val originPrice = getView<TextView>(R.id.tv_origin_price)
            // When the allowance is active, the original price shows the SKU allowance's minimum
            // original price, falling back to 0.
            if(machine.isSkuAllowanceInProgress == true) {
                originPrice?.visibility = View.VISIBLE
                originPrice?.text = originPrice?.resources?.getString(R.string.gacha_money_label) +ConvertUtil.convertPrice(machine.getSkuAllowanceMinOriginPrice() ?: 0L)
                originPrice?.showCenterLine()
            } else {
                originPrice?.visibility = View.GONE
                setVisible(R.id.iv_jx_discount, false)
            }
        }
        // This runs after the branch above and overrides it. The badge is hidden only when a bind
        // list exists and none of its allowances is valid to show. A null machine or a null bind
        // list leaves it visible.
        setVisible(R.id.iv_jx_discount,!(machine?.bind?.run { this.filter { it.allowance?.isValidShowAllowanceInfo() == true }.size == 0 } ?: false))

        return this
    }

    fun bindTitle(title: String?): CompositeMachineViewHolder {
        // A null or empty title leaves the view's previous text unchanged.
        if (!TextUtils.isEmpty(title)) {
            setText(R.id.tv_title, title)
        }

        return this
    }
}
