/*
 * Binds a LocalMachine's data into one list item view. Each show or load method writes only its
 * own child views and returns the holder, so bindMachine can chain them and end with
 * showGroupLabel. The holder keeps no state of its own; the only shared state is the item views,
 * which keep their last values when a view is recycled. Call order matters where methods touch the
 * same view. showPrice and showCutPrice both set tv_cut_price visibility. Inside showPrice, the
 * allowance step runs last and overwrites tv_price.
 */
package app.gacha.machine

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.common.ui.TipSpanHelper
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DescribeMachine
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.SnapSale
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

class MachineViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * A null data returns the holder with every view left as it was. Otherwise the whole item is
     * rebound in one fixed sequence.
     */
    fun bindMachine(data: LocalMachine?, hideTypeImg: Boolean = false): MachineViewHolder {
        if (data != null) {
            val machine = data.machine
            val describeMachine = data.descMachine
            // showCutPrice runs after showPrice, so it makes the final call on tv_cut_price
            // visibility. Its hide condition matches the one in showPrice, so the two agree.
            // showGroupLabel receives the holder produced by the chain, which is this same holder.
            showGroupLabel(
                loadContentImage(machine?.head)
                    .showTitle(machine)
                    .showPrice(machine)
                    .showCutPrice(machine)
                    .showComingSaleTime(machine)
                    .showTypeTag(machine)
                    .showFavorite(describeMachine), machine
            )

            // This runs after showTypeTag has already chosen the icon, so hiding it only changes
            // visibility and keeps the resource set.
            if (hideTypeImg) {
                setVisible(R.id.iv_item_type, false)
            } else {
                setVisible(R.id.iv_item_type, true)
            }


        }
        return this
    }

    fun showTypeTag(machine: Machine?): MachineViewHolder {
        // Branches are checked in order. A machine that is both a box machine and a shop machine
        // gets the box icon. A null machine falls through to the gacha icon.
        when {
            machine?.isMangHeMachine() == true -> {
                setImageResource(R.id.iv_item_type, R.mipmap.gacha_icon_v4_list_box_tip)
            }
            machine?.is_shop == true -> {
                setImageResource(R.id.iv_item_type, R.mipmap.gacha_icon_v4_list_shop_tip)
            }
            else -> {
                setImageResource(R.id.iv_item_type, R.mipmap.gacha_icon_v4_list_gacha_tip)
            }
        }
        return this
    }

    fun loadContentImage(headUrl: String?): MachineViewHolder {
        // A null or empty URL clears the image view.
        if (!TextUtils.isEmpty(headUrl)) {
            LoadImageUtils.loadImage(getView<ImageView>(R.id.iv_content), headUrl)
        } else {
            getView<ImageView>(R.id.iv_content).setImageDrawable(null)
        }
        return this
    }

    fun showCutPrice(machine: Machine?): MachineViewHolder {
        if (machine != null) {
            // A newer-user price or an active snap sale always hides the cut-price label, as
            // showPrice does, whatever the discount fields say.
            if (machine.newer_price != null || isSnapSaleActive(machine.snap_sale)) {
                getView<View>(R.id.tv_cut_price).visibility = View.GONE
            } else {
                // A discount_value of 0 hides the label even when is_discount is true. A null
                // machine leaves the label untouched.
                if (machine?.is_discount == false || machine.discount_value == 0) {
                    getView<View>(R.id.tv_cut_price).visibility = View.GONE
                } else {
                    // The text is the cut_price string, a hyphen, then the converted
                    // discount_value.
                    setText(
                        R.id.tv_cut_price,
                        itemView.context.resources.getString(R.string.cut_price) + "-" + ConvertUtil.convertPrice(
                            machine?.discount_value ?: 0
                        )
                    )
                    getView<View>(R.id.tv_cut_price).visibility = View.VISIBLE
                }
            }

        }
        return this
    }


    fun setOnItemClickListener(
        listener: AdapterListener.OnMachineClickListener?,
        data: LocalMachine?,
        position: Int
    ): MachineViewHolder {
        // Each bind replaces the previous listener. This matters because data and position are
        // captured at bind time. If either data or listener is null, clicks do nothing.
        getView<View>(R.id.content_container).setOnClickListener {
            data?.let { listener?.onClickMachine(it, position) }
        }
        return this
    }

    fun showFavorite(model: DescribeMachine?): MachineViewHolder {
        // With a null model, the like icon and the count both keep their earlier values.
        if (model != null) {
            if (model.is_favorite) {
                setImageResource(
                    R.id.iv_like, R.mipmap.gacha_icon_v4_gacha_like
                )
            } else {
                setImageResource(
                    R.id.iv_like, R.mipmap.gacha_icon_v4_gacha_dislike
                )
            }
            setText(R.id.tv_like_num, model.favorite.toString())
        }
        return this
    }

    /**
     * The label shows only when isShopMachine and isSupportGroupForList are both true. It is set
     * on the passed holder, and that holder is returned unchanged.
     */
    fun showGroupLabel(holder: MachineViewHolder, machine: Machine?) = holder.apply {
        setVisible(R.id.tv_group_label, machine?.isShopMachine() == true && machine.isSupportGroupForList())
    }

    fun showComingSaleTime(machine: Machine?): MachineViewHolder {
        if (machine != null) {
            val timeView = getView<TextView>(R.id.tv_coming_sale_time)
            // The view is reset to GONE first, so a recycled row shows no leftover text unless a
            // branch below makes it visible again.
            timeView.visibility = View.GONE
            // A sold-out machine takes priority over sale timing, except for box machines. For
            // example, residue_quantity 0 with product_residue true shows next_clock_open, and
            // with product_residue false it shows bag_already_saled.
            if (machine.residue_quantity == 0 && !machine.isMangHeMachine()) {
                timeView.visibility = View.VISIBLE
                if (machine.product_residue) {
                    timeView.text = timeView.context.getString(R.string.next_clock_open)
                } else {
                    timeView.text = timeView.context.getString(R.string.bag_already_saled)
                }
            } else if (machine.isGoingSell() || machine.isOpenMoreNow()) {
                //显示即将开售
                timeView.visibility = View.VISIBLE
                // open_time is passed as seconds to TimeUtils, with a fixed sale suffix after it.
                timeView.text = "${TimeUtils.getMonthDayHourMinTimeBySecond(machine.open_time)} 开售"
            } else {
                //抢购时间
                if(machine.snap_sale != null){
                    // Any non-null snap_sale makes the view visible with empty text. The snap sale
                    // does not need to be active for this.
                    timeView.visibility = View.VISIBLE
                    timeView.text = ""
                }
            }
        }
        return this
    }

    fun showPrice(machine: Machine?): MachineViewHolder {
        if (machine != null) {

            val snapSaleView = getView<TextView>(R.id.tv_snap_sale)
            // tv_snap_sale starts hidden. Only the newer-price and active snap-sale branches show
            // it, so the regular price path leaves it hidden.
            snapSaleView.visibility = View.GONE

            // truePrice is the price later shown struck through when the allowance UI is on. Each
            // branch sets it, and an allowance origin_price overrides it.
            var truePrice: Long?
            if (machine.newer_price != null) {
                // Newer-user pricing takes priority over snap sales and regular prices. The
                // original price is crossed out in tv_snap_sale, and discount_price goes in
                // tv_price.
                val snap = machine.newer_price!!
                val priceSnapDes = ConvertUtil.convertPrice(snap.original_price)
                val newerPrice = ConvertUtil.convertPrice(snap.discount_price!!)
                truePrice = snap.original_price
                getView<View>(R.id.tv_cut_price).visibility =
                    View.GONE
                snapSaleView.visibility = View.VISIBLE
                val spanStringSnap = SpannableString(
                    snapSaleView.resources.getString(R.string.gacha_money_label) + priceSnapDes)
                // The strikethrough covers the whole string, including the currency label.
                spanStringSnap.setSpan(
                    StrikethroughSpan(),
                    0,
                    spanStringSnap.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                snapSaleView.text = spanStringSnap
                val stringType = snapSaleView.resources.getString(R.string.gacha_money_label) + newerPrice

                val span = SpannableStringBuilder(stringType)
                // Only index 0 to 1 is resized, which is the first character of the money label.
                // This branch uses textsize_12sp, while the other branches use gacha_font_title_1.
                span.setSpan(
                    AbsoluteSizeSpan(
                        getView<TextView>(R.id.tv_price).context.resources.getDimensionPixelSize(
                            R.dimen.textsize_12sp
                        )
                    ), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(R.id.tv_price, span)
            } else if (isSnapSaleActive(machine!!.snap_sale)) {
                // Reached only when isSnapSaleActive passed, so snap_price and normal_price are
                // both known to be non-null here.
                val snap = machine.snap_sale!!
                val priceSnapDes = ConvertUtil.convertPrice(snap.normal_price!!)
                val snapPrice = ConvertUtil.convertPrice(snap.snap_price!!)
                truePrice = snap.snap_price?.toLong()
                getView<View>(R.id.tv_cut_price).visibility =
                    View.GONE
                snapSaleView.visibility = View.VISIBLE
                val spanStringSnap =
                    SpannableString("原价:" + snapSaleView.resources.getString(R.string.gacha_money_label) + priceSnapDes)
                spanStringSnap.setSpan(
                    StrikethroughSpan(),
                    0,
                    spanStringSnap.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                snapSaleView.text = spanStringSnap
                val stringType =
                    snapSaleView.resources.getString(R.string.gacha_money_label) + snapPrice

                val span = SpannableStringBuilder(stringType)
                span.setSpan(
                    AbsoluteSizeSpan(
                        getView<TextView>(R.id.tv_price).context.resources.getDimensionPixelSize(
                            R.dimen.gacha_font_title_1
                        )
                    ), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(R.id.tv_price, span)
            } else {
                var realPrice : String
                // The group price is used only when the machine supports group purchase and
                // group_price is set. Otherwise the plain price is shown.
                if(machine.isSupportGroupForList() && machine.group_price != null){
                    truePrice = machine.group_price
                    realPrice = ConvertUtil.convertPrice(machine.group_price ?: 0L)
                }else{
                    truePrice = machine.price
                    realPrice = ConvertUtil.convertPrice(machine.price)
                }
                val stringType =
                    snapSaleView.resources.getString(R.string.gacha_money_label) + realPrice
                val span = SpannableStringBuilder(stringType)
                span.setSpan(
                    AbsoluteSizeSpan(
                        getView<TextView>(R.id.tv_price).context.resources.getDimensionPixelSize(
                            R.dimen.gacha_font_title_1
                        )
                    ), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(R.id.tv_price, span)

            }

            //补贴UI
            val allowanceVisible = machine.isShowAllowanceUI()
            setVisible(R.id.tv_allowance_price_icon, allowanceVisible)
            // When the allowance UI is shown, it overrides whichever branch ran above. tv_price is
            // rewritten with the allowance price, and the previous truePrice, or the allowance
            // origin_price if present, is shown crossed out.
            if(allowanceVisible){
                val allowanceBean = machine.getRealAllowance()
                allowanceBean?.origin_price?.let {
                    truePrice = it
                }
                setVisible(R.id.tv_allowance_origin_price_, true)

                // money_label is used as a format string. Without an application, the text passed
                // to setText is null.
                setText(R.id.tv_allowance_origin_price_,
                    GachaApplication.application?.getString(R.string.money_label)?.let { String.format(it, ConvertUtil.convertPrice(truePrice ?: 0L)) })
                getView<TextView>(R.id.tv_allowance_origin_price_).showCenterLine()

                val allowanceText = GachaApplication.application?.getString(R.string.money_label)?.let {
                    String.format(it, ConvertUtil.convertPrice(machine.getRealAllowance()?.price?:0))
                }
                val notifySpan = SpannableStringBuilder(allowanceText)
                notifySpan.setSpan(
                    AbsoluteSizeSpan(
                        getView<TextView>(R.id.tv_price).context.resources.getDimensionPixelSize(
                            R.dimen.gacha_font_title_1
                        )
                    ), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This replaces the span set earlier in the method. The allowance price,
                // defaulting to 0, becomes the visible price.
                setText(R.id.tv_price, notifySpan)
            }else{
                setVisible(R.id.tv_allowance_origin_price_, false)
            }
        }
        return this
    }

    fun showTitle(machine: Machine?): MachineViewHolder {
        TipSpanHelper.renderMachineTips(machine, getView<TextView>(R.id.tv_title))
        return this
    }

    fun isSnapSaleActive(snapSale: SnapSale?): Boolean {
        // start_at and end_at are in seconds and are multiplied by 1000 to compare with
        // milliseconds. For example, start_at 1700000000 becomes 1700000000000 ms. Both bounds are
        // strict, so the exact start or end instant counts as inactive.
        return snapSale != null &&
                snapSale.snap_price != null &&
                snapSale.normal_price != null &&
                snapSale.start_at!! * 1000 < System.currentTimeMillis() &&
                snapSale.end_at!! * 1000 > System.currentTimeMillis()
    }

}
