/*
 * Fills one list row for a composite gacha machine from a LocalMachine: title, head image,
 * starting price, struck-through original price, discount icon, a more-play marker and the click
 * handling. bindMachine calls the other binders in turn and installs a click that opens the SKU
 * list; setOnItemClickListener can replace that click with an adapter callback on the same
 * container. Each binder returns the holder so calls can be chained. Several views are set in both
 * branches of a condition because holders are recycled across rows.
 */
package app.gacha.machine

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

class CompositeMachineViewHolder(val rootView: View) : BaseViewHolder(rootView) {

    /**
     * With a null machine no view is rebound, so the row keeps what the recycled holder last
     * showed, but the container click is still installed.
     */
    fun bindMachine(machine: LocalMachine?, hasMoreDataGive: Boolean = false): CompositeMachineViewHolder {
        machine?.let {
            val compositeMachineInfo = machine.machine
            val singleMachineInfo = machine.descMachine
            //加载标题
            bindTitle(compositeMachineInfo?.title)
            //加载小图
            loadHeadImage(compositeMachineInfo?.head)

            bindPrice(compositeMachineInfo)

            // The two branches pass opposite flags to setGone, so the visibility of iv_more_play
            // follows hasMoreDataGive on every bind.
            if (hasMoreDataGive) {
                setGone(R.id.iv_more_play, false)
            } else {
                setGone(R.id.iv_more_play, true)
            }
        }

        // A view keeps only one click listener, so a later setOnItemClickListener call replaces
        // this one.
        val clContainer = getView<ConstraintLayout>(R.id.content_container)
        clContainer?.let {
            it.setOnClickListener { view ->
                onContentClick(machine, view)
            }
        }
        return this
    }

    private fun onContentClick(machine: LocalMachine?, view: View?) {
        // -1 is sent when machine, its machine or its bind_id is null.
        DIntent.showMachineSkuListActivity(rootView.context, machine?.machine?.bind_id ?: -1)
    }

    fun loadHeadImage(url: String?): CompositeMachineViewHolder {
        // A null or empty url clears the image view, so a recycled row keeps no earlier cover.
        if (!url.isNullOrEmpty()) {
            LoadImageUtils.loadImage(getView<ImageView>(R.id.iv_content), url)
        } else {
            getView<ImageView>(R.id.iv_content).setImageDrawable(null)
        }
        return this
    }

    fun setOnItemClickListener(listener: AdapterListener.OnMachineClickListener?,
                               machine: LocalMachine?, position: Int): CompositeMachineViewHolder {
        // Must run after bindMachine, which would otherwise overwrite this listener; with a null
        // machine the click does nothing.
        getView<View>(R.id.content_container).setOnClickListener {
            machine?.let { listener?.onClickMachine(it, position) }
        }
        return this
    }

    fun bindPrice(machine: Machine?): CompositeMachineViewHolder {
        machine?.let {
            val tvPrice = getView<TextView>(R.id.tv_price)
            // Free SKUs (price 0) are dropped, and a null price counts as 0 in the minimum.
            // Example: prices [0, 1200, null, 800] leave 1200, null, 800; the null one wins, so
            // price falls back to machine.price.
            val minOrigPriceSku = machine.bind?.filter {
                it.price == null || it.price != 0L
            }?.minByOrNull {
                it.price ?: 0
            }
            val price = minOrigPriceSku?.price ?: machine.price
            // Cheapest discount price over SKUs whose allowance has isHasDiscount, or 0 when there
            // is none; the filter also logs each SKU's allowance window, turning seconds into
            // milliseconds.
            val allowance = machine.bind?.filter {
                TLog.d("compositeMachineViewHolder_${machine?.title}", "折扣开始时间 ${TimeUtils.getTime((it?.allowance?.start_time
                    ?: 0) * 1000)},折扣结束时间 = ${TimeUtils.getTime((it?.allowance?.end_time
                    ?: 0) * 1000)} ,price = ${it?.allowance?.price},origin = ${it?.allowance?.origin_price}")
                it?.allowance != null && (it?.allowance!!.isHasDiscount)
            }?.minByOrNull {
                it?.allowance?.price ?: 0
            }?.allowance?.price ?: 0
            // Example: price 1500 with allowance 1200 shows 1200; allowance 0 or 1800 shows 1500.
            val mPrice = if (price > allowance && allowance != 0L) allowance else price
            val moneyLabel = tvPrice.resources.getString(R.string.gacha_money_label)
            val prefix = moneyLabel + ConvertUtil.convertPrice(mPrice) + "起"
            setText(R.id.tv_price, GachaSpannableStringBuilder(prefix)
                    .setSpan(
                            AbsoluteSizeSpan(tvPrice.context.resources.getDimensionPixelSize(R.dimen.textsize_14sp)),
                            moneyLabel
                    )
                    .setSpan(
                            AbsoluteSizeSpan(tvPrice.context.resources.getDimensionPixelSize(R.dimen.textsize_20sp)),
                            "起"
                    )
                    .build())

            //折扣原价显示
            val tvOriginPrice = getView<TextView>(R.id.tv_allowance_origin_price_)
            // The struck-through original price uses getSkuAllowanceMinOriginPrice, or 0 when that
            // is null.
            if (machine.isHasDiscount()) {
                tvOriginPrice?.visibility = View.VISIBLE
                tvOriginPrice?.text = "${tvOriginPrice?.resources?.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice(machine.getSkuAllowanceMinOriginPrice() ?: 0)}"
                tvOriginPrice?.showCenterLine()
            } else {
                tvOriginPrice?.visibility = View.GONE
                setGone(R.id.tv_allowance_price_icon, false)
            }
        }
        // Also computed when machine is null: the else branch then gives null?.isNotEmpty() ?:
        // true, which is true.
        val shouldShowAllowancePriceInfo = if (machine?.isNewBoxV2() == true) {
            val newBoxSpuList = machine?.bind?.filter { it.allowance != null && it.allowance!!.isHasDiscount }
            // Hidden when no SKU of the new box has a discount
            if (newBoxSpuList?.isNotEmpty() != false) {
                machine?.isStartShowBox() ?: false
            } else {
                false
            }
        } else {
            // For other machines the flag is true when any SKU allowance passes
            // isValidShowAllowanceInfo, and also when bind is null.
            machine?.bind?.filter { machineBind ->
                machineBind.allowance?.isValidShowAllowanceInfo() == true
            }?.isNotEmpty() ?: true
        }
        setGone(R.id.tv_allowance_price_icon, shouldShowAllowancePriceInfo)
        return this
    }

    /**
     * A null or empty title leaves tv_title with its previous text, unlike loadHeadImage, which
     * clears its view.
     */
    fun bindTitle(title: String?): CompositeMachineViewHolder {
        if (!title.isNullOrEmpty()) {
            setText(R.id.tv_title, title)
        }
        return this
    }

}
