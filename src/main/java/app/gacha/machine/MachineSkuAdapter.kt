/*
 * Binds each LocalMachine row of a RecyclerView list, filling cover, name tips, price, an optional
 * allowance price pair, type-specific icons, favorite state, stock or sale-time label and group
 * label. BaseQuickAdapter calls convert for every bound row, so each view that can be shown must
 * also be hidden or reset on the other path, or a recycled row keeps stale content. realPrice
 * feeds both the normal price text and the allowance origin-price fallback. One click listener,
 * chosen by machine type, is shared by the row container and the buy button.
 */
package app.gacha.machine

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.TipSpanHelper
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.expand.getMethodPlay
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MachineSkuAdapter : BaseQuickAdapter<LocalMachine, BaseViewHolder>(R.layout.item_sku_machine_list) {

    val helper = ListDimens()
    override fun convert(holder: BaseViewHolder?, machine: LocalMachine?) {
        holder?.getView<ImageView>(R.id.iv_cover)
            ?.let { LoadImageUtils.loadImage(it, machine?.machine?.head) }
        holder?.getView<TextView>(R.id.tv_name)?.let {
            TipSpanHelper.renderMachineTips(machine?.machine, it)
        }

        var realPrice = 0L
        
        // Group price is used only when isSupportGroupForList is true, otherwise the list price; a
        // null price on either side becomes 0 before convertPrice formats it.
        realPrice =if (machine?.machine?.isSupportGroupForList() == true) 
                machine?.machine?.group_price?:0L else machine?.machine?.price?:0L

        val priceDesc ="¥" + ConvertUtil.convertPrice(realPrice)
        holder?.getView<TextView>(R.id.tv_price)?.let {
            // Only the "¥" substring gets the larger gacha_font_title size; if the context or
            // dimension is null the span size falls back to 0.
            it.text =GachaSpannableStringBuilder(priceDesc)
                    .setSpan(AbsoluteSizeSpan((mContext?.resources?.getDimension(R.dimen.gacha_font_title)?.toInt() ?: 0)), "¥")
                    .build()
        }

        val isShowAllowance = machine?.machine?.isShowAllowanceUI() ==true
        // BaseViewHolder.setGone shows the view when passed true and sets it GONE when passed
        // false, so both allowance views appear only for allowance machines.
        holder?.setGone(R.id.tv_allowance_price_icon, isShowAllowance)
        holder?.setGone(R.id.tv_allowance_origin_price_, isShowAllowance)

        if(isShowAllowance){
            // without an origin price the list price is shown as the origin price
            holder?.setText(R.id.tv_allowance_origin_price_,  "${mContext.getString(R.string.money_label).format(ConvertUtil.convertPrice(machine?.machine?.getRealAllowance()?.origin_price?:realPrice))}")
            // A missing allowance price formats as 0.
            val priceAllowance = GachaApplication.context?.getString(R.string.money_label)?.format(ConvertUtil.convertPrice(machine?.machine?.getRealAllowance()?.price?:0L))
            // This replaces the tv_price text set above, and only the first character (index 0 to
            // 1) is enlarged to gacha_font_title_1.
            holder?.setText(R.id.tv_price, SpannableStringBuilder(priceAllowance).apply {
                val priceView = holder.getView<TextView>(R.id.tv_price)
                setSpan(AbsoluteSizeSpan(priceView.context.resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }

        // The checks run in order, so a machine that is both MangHe and shop takes the first
        // branch, and anything that is neither gets the gacha branch; each branch sets both icons
        // so recycled rows don't keep another type's images.
        val clickListener= if(machine?.machine?.isMangHeMachine()==true) {
            holder?.setImageResource(R.id.iv_bottom, R.mipmap.gacha_icon_v4_sku_box)
            holder?.setImageResource(R.id.iv_desc, R.mipmap.gacha_icon_v4_sku_box_desc)
            View.OnClickListener {
                DIntent.showBraleLiaActivity(mContext, machine!!.machine!!.id)
            }
        }else if (machine?.machine?.isShopMachine()==true){
            holder?.setImageResource(R.id.iv_bottom, R.mipmap.gacha_icon_v4_sku_shop)
            holder?.setImageResource(R.id.iv_desc, R.mipmap.gacha_icon_v4_sku_shop_desc)
            View.OnClickListener {
                DIntent.showSolvaTixActivity(mContext, machine!!.machine!!.id)
            }
        }else{
            holder?.setImageResource(R.id.iv_bottom, R.mipmap.gacha_icon_v4_sku_gacha)
            holder?.setImageResource(R.id.iv_desc, R.mipmap.gacha_icon_v4_sku_gacha_desc)
            View.OnClickListener{
                if (machine?.machine != null) {
                    machine.machine!!.id
                    DIntent.showTwistEggActivity(mContext, machine.machine!!.id)
                }
            }
        }

        val container = holder?.getView<ConstraintLayout>(R.id.container)
        // Only the first row gets the gacha_interval_medium top margin; the others are reset to 0
        // because recycled containers keep their old layout params.
        if (holder?.adapterPosition == 0){
            (container?.layoutParams as RecyclerView.LayoutParams).topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        }else{
            (container?.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
        container?.setOnClickListener(clickListener)

        //趣味玩法
        val playMethod =holder!!.getView<TextView>(R.id.tv_play_method)
        playMethod.setOnClickListener {
            // The route is derived from source_type.
            RouterUtils.startActivity(mContext, getMethodPlay(machine?.machine?.source_type))
        }

        val tvBuy = holder.getView<TextView>(R.id.tv_buy)
        tvBuy?.setOnClickListener(clickListener)

        holder?.setImageResource(R.id.iv_like, if (machine?.descMachine?.is_favorite ==true) R.mipmap.gacha_icon_v4_gacha_like else R.mipmap.gacha_icon_v4_gacha_dislike)
        holder?.setText(R.id.tv_like_number, (machine?.descMachine?.favorite?:0).toString())
        // Taps on the like icon and count go to the adapter's item child click listener rather
        // than to a listener set here.
        holder?.addOnClickListener(R.id.iv_like)?.addOnClickListener(R.id.tv_like_number)

        // Non-shop machines with residue_quantity exactly 0 show a sold-out label; a null quantity
        // fails the check and falls to the sale-time branch.
        if (machine?.machine?.isShopMachine() != true && machine?.machine?.residue_quantity == 0) {
            holder?.setGone(R.id.tv_start_time_desc,  true)


            // A true product_residue shows the restocking text above next_clock_open, otherwise
            // bag_already_saled.
            if ( machine?.machine?.product_residue ==true){
                holder?.setText(R.id.tv_start_time_desc, "补货中\n" + mContext.getString(R.string.next_clock_open))

            }else{
                holder?.setText(R.id.tv_start_time_desc, mContext.resources.getString(R.string.bag_already_saled))
            }

        } else {
            if (machine?.machine?.isGoingSell() == true) {
                holder?.setGone(R.id.tv_start_time_desc,  true)
                // Shows open_time (0 when null) formatted by TimeUtils followed by " 开售".
                holder?.setText(R.id.tv_start_time_desc, TimeUtils.getMonthDayHourMinTimeBySecond(machine?.machine?.open_time?:0) + " 开售")
            } else {
                holder?.setGone(R.id.tv_start_time_desc, false)
            }
        }

        // The group label appears only when the machine is both a shop machine and group-capable,
        // showing group_member_count followed by "人拼"; every other row hides it.
        if (machine?.machine?.isShopMachine() == true&& machine?.machine?.isSupportGroupForList() == true){
            holder?.setGone(R.id.tv_group_label, true)
            holder?.setText(R.id.tv_group_label, "${machine?.machine?.group_member_count}人拼")
        }else{
            holder?.setGone(R.id.tv_group_label, false)
        }
    }
}
