/*
 * Binds each LocalMachine row of a RecyclerView list: head image, labelled name, price, allowance
 * pricing, machine-type icons and click targets, like count and sale-state text. All work happens
 * in convert, which the BaseQuickAdapter calls per visible row with a recycled holder, so every
 * view whose state varies by item is set on every pass. The price is computed first and may be
 * replaced by allowance prices further down. One click listener, chosen by machine type, is shared
 * by the row container and the buy button.
 */
package cc.topop.gacha.ui.home.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.expand.getMethodPlay
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import label.MachineLabelBinder

/**
 * Uses the BaseQuickAdapter layout-id constructor, so every row inflates item_sku_machine_list and
 * no view-type switching is done.
 */
class SkuMachineAdapter : BaseQuickAdapter<LocalMachine, BaseViewHolder>(R.layout.item_sku_machine_list) {

    override fun convert(holder: BaseViewHolder?, machine: LocalMachine?) {
        holder?.getView<ImageView>(R.id.iv_head)?.let { iv ->
            LoadImageUtils.loadImage(
                iv, machine?.machine?.head
            )
        }

        holder?.getView<TextView>(R.id.tv_name)?.let { tv -> MachineLabelBinder.bind(machine?.machine, tv) }

        // Group-buy machines show their group price, the others their regular price
        var price = if (machine?.machine?.isSupportGroupForList() == true) {
            // If the machine is missing or the price field is null the price falls back to 0, so
            // the row shows a zero price rather than failing.
            machine.machine.group_price ?: 0L
        } else {
            machine?.machine?.price ?: 0L
        }
        val convertPrice = "¥${ConvertUtil.convertPrice(price)}"
        holder?.getView<TextView>(R.id.tv_price)?.let { tv ->
            GachaSpannableStringBuilder(convertPrice).setSpan(
                AbsoluteSizeSpan(
                    mContext?.resources?.getDimension(R.dimen.gacha_font_title)?.toInt() ?: 0
                ),
                "¥"
            ).build().let { spannable ->
                tv.text = spannable
            }
        }

        // With BaseViewHolder.setGone, true makes the view visible and false makes it gone, so
        // this label is shown only while the allowance info is valid.
        val isInProgress = machine?.machine?.getRealAllowance()?.isValidShowAllowanceInfo() == true
        holder?.setGone(R.id.tv_source_price_label, isInProgress)

        // The struck-through price view is shown only while an allowance is in progress, and in
        // that case tv_price is rewritten below.
        val isSameGroup = machine?.machine?.getRealAllowance()?.isAllowanceInProgress() == true
        holder?.setGone(R.id.tv_source_price, isSameGroup)

        if (isSameGroup) {
            // The struck-through price is the original one when known
            machine?.machine?.getRealAllowance()?.origin_price?.let { price = it }
            holder?.let {
                // price here is either the origin price or the group or regular price from above.
                val next = mContext.getString(R.string.money_label).format(ConvertUtil.convertPrice(price))
                it.setText(R.id.tv_source_price, next)
            }

            holder?.getView<TextView>(R.id.tv_source_price)?.showCenterLine()
            // The displayed pay price comes from the allowance price, defaulting to 0 when absent,
            // and replaces the spannable set on tv_price earlier.
            val payPrice = GachaApplication.getAppContext()?.run {
                getString(R.string.money_label)?.format(
                    ConvertUtil.convertPrice((machine?.machine?.getRealAllowance()?.price ?: 0).toLong())
                )
            }
            holder?.let {
                val spannable = SpannableStringBuilder(payPrice).apply {
                    // The size span covers only the first character of the formatted label, range
                    // 0 to 1.
                    setSpan(
                        AbsoluteSizeSpan(
                            it.getView<TextView>(R.id.tv_price).context.resources.getDimensionPixelSize(
                                R.dimen.gacha_font_title_1
                            )
                        ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                it.setText(
                    R.id.tv_price, spannable
                )
            }
        }

        // The type checks run in order, so a machine matching isMangHeMachine is never treated as
        // a shop machine. Each branch sets both bottom icons and a listener opening that type's
        // screen by machine id.
        val onClick = if (machine?.machine?.isMangHeMachine() == true) {
            holder?.setImageResource(R.id.iv_bottom, R.mipmap.gacha_icon_v4_sku_box)
            holder?.setImageResource(R.id.iv_bottom_desc, R.mipmap.gacha_icon_v4_sku_box_desc)
            View.OnClickListener {
                DIntent.showBraleLiaActivity(mContext, machine.machine.id)
            }
        } else if (machine?.machine?.isShopMachine() == true) {
            holder?.setImageResource(R.id.iv_bottom, R.mipmap.gacha_icon_v4_sku_shop)
            holder?.setImageResource(R.id.iv_bottom_desc, R.mipmap.gacha_icon_v4_sku_shop_desc)
            View.OnClickListener {
                DIntent.showSolvaTixActivity(mContext, machine.machine.id)
            }
        } else {
            holder?.setImageResource(R.id.iv_bottom, R.mipmap.gacha_icon_v4_sku_gacha)
            holder?.setImageResource(R.id.iv_bottom_desc, R.mipmap.gacha_icon_v4_sku_gacha_desc)
            View.OnClickListener {
                // Only this branch checks that the id is non-null before navigating.
                machine?.machine?.id?.let { _ ->
                    DIntent.showTwistEggActivity(mContext, machine.machine.id)
                }
            }
        }
        val container = holder?.getView<ConstraintLayout>(com.le.videoplayer.R.id.container)
        // Only the first adapter position gets a top margin. Other rows reset it to 0, because a
        // recycled holder may still carry the margin from position 0.
        if (holder != null && holder.adapterPosition == 0) {
            (container?.layoutParams as RecyclerView.LayoutParams).topMargin =
                mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        } else {
            (container?.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
        container?.setOnClickListener(onClick)

        holder?.getView<TextView>(R.id.tv_play_method)?.setOnClickListener {
            RouterUtils.startActivity(
                mContext,
                getMethodPlay(machine?.machine?.source_type)
            )
        }

        val buy = holder?.getView<TextView>(R.id.tv_buy)
        buy?.setOnClickListener(onClick)

        val isLiked = machine?.descMachine?.is_favorite == true
        holder?.setImageResource(
            R.id.iv_like,
            if (isLiked) R.mipmap.gacha_icon_v4_gacha_like else R.mipmap.gacha_icon_v4_gacha_dislike
        )
        holder?.setText(R.id.tv_like, (machine?.descMachine?.favorite ?: 0).toString())
        // Taps on the like icon and the count are not handled here. They are forwarded to the
        // adapter's item-child click listener.
        holder?.addOnClickListener(R.id.iv_like)?.addOnClickListener(R.id.tv_like)

        // Sold-out handling applies to non-shop machines with zero residue and takes precedence
        // over the upcoming-sale text.
        if (!(machine?.machine?.isShopMachine() == true) && machine?.machine?.residue_quantity == 0) {
            holder?.setGone(R.id.tv_timing, true)
            // If product_residue is true the row shows a restocking message, otherwise the
            // sold-out string.
            if (machine.machine.product_residue) {
                holder?.setText(
                    R.id.tv_timing, "补货中\n" + mContext.getString(R.string.next_clock_open)
                )
            } else {
                holder?.setText(
                    R.id.tv_timing,
                    mContext.resources.getString(R.string.bag_already_saled)
                )
            }
        } else if (machine?.machine?.isGoingSell() == true) {
            // For a machine that is going on sale, the opening time is formatted from open_time in
            // seconds with a sale suffix.
            holder?.setGone(R.id.tv_timing, true)
            holder?.setText(
                R.id.tv_timing,
                TimeUtils.getMonthDayHourMinTimeBySecond(machine.machine.open_time) + " 开售"
            )
        } else {
            // The timing view is hidden here explicitly so recycled rows do not keep a previous
            // item's text.
            holder?.setGone(R.id.tv_timing, false)
        }

        // The group label appears only for shop machines that support group buying, and shows the
        // member count.
        if (machine?.machine?.isShopMachine() == true && machine.machine.isSupportGroupForList() == true) {
            holder?.setGone(R.id.tv_group_label, true)
            holder?.setText(R.id.tv_group_label, "${machine.machine?.group_member_count}人拼")
        } else {
            holder?.setGone(R.id.tv_group_label, false)
        }
    }

}
