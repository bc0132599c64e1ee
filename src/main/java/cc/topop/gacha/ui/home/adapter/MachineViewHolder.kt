/*
 * Fills one machine list row from a LocalMachine. bindMachine chains the cover, title, price,
 * cut-price, sale-time, type-icon and like-count binders, each returning the same holder, then
 * applies the group label and the type-icon visibility. bindPrice and bindCutPrice share one rule
 * through isSnapSaleOngoing, so a new-user price or a running snap sale hides the cut-price text
 * in both. Several binders first reset a view, such as the strikethrough text or the sale-time
 * text, so a recycled row does not keep the previous machine's state. Click handling is attached
 * separately through setOnItemClickListener.
 */
package cc.topop.gacha.ui.home.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DescribeMachine
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.NewerPriceResponse
import cc.topop.gacha.bean.responsebean.SnapSale
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseViewHolder

import label.MachineLabelBinder

/**
 * 扭蛋机列表项：绑定封面、标题、价格、砍价、开售时间、类型图标、收藏数与拼团标签
 */
class MachineViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Runs only when machine is non-null; otherwise the holder comes back with no view touched.
     * bindPrice may hide the cut-price view, and bindCutPrice runs next and applies the same
     * new-user and snap-sale rule, so the two never disagree.
     */
    fun bindMachine(
        machine: LocalMachine?,
        hideItemType:Boolean =false
    ) = machine?.run{
        val machineBean = machine.machine
        val descMachine = machine.descMachine
        with(loadHeadImage(machineBean?.head)
            .bindTitle(machineBean)
            .bindPrice(machineBean)
            .bindCutPrice(machineBean)
            .bindComingSaleTime(machineBean)
            .setItemTypeIcon(machineBean)
            .bindLikeCount(descMachine)
        ) {
            // bindGroupLabel is a private extension, so it is called with the holder returned by
            // the chain as its receiver.
            bindGroupLabel(machineBean)
        }
        // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone, so
        // hideItemType true hides the icon that setItemTypeIcon just set.
        if (hideItemType){
            setGone(R.id.iv_item_type,false)
        }else{
            setGone(R.id.iv_item_type,true)
        }

        this@MachineViewHolder
    }?:this@MachineViewHolder

    fun bindTitle(machine: Machine?) = run {
        // Title formatting is left entirely to MachineLabelBinder, and a null machine is passed on
        // as is.
        MachineLabelBinder.bindTitle(machine, getView(R.id.tv_title))
        this@MachineViewHolder
    }

    fun setItemTypeIcon(machine: Machine?) = run {
        // The checks run in order, so a blind-box machine that also has is_shop set gets the box
        // icon. A null machine, or one matching neither check, falls through to the single-item
        // icon.
        when {
            machine?.isMangHeMachine() == true -> {
                setImageResource(
                    R.id.iv_item_type,
                    R.mipmap.gacha_icon_v4_list_box_tip
                )//盲盒
            }
            machine?.is_shop ?: false -> {
                setImageResource(
                    R.id.iv_item_type,
                    R.mipmap.gacha_icon_v4_list_shop_tip
                )//赏物
            }
            else -> {
                setImageResource(
                    R.id.iv_item_type,
                    R.mipmap.gacha_icon_v4_list_gacha_tip
                )//单品
            }
        }
        this@MachineViewHolder
    }

    /**
     * Picks the displayed price by priority: the new-user price, then an ongoing snap sale, then
     * the group price when group buying is supported and set, else the plain price. A running
     * allowance then overwrites ynb_price_title again with the allowance price.
     */
    fun bindPrice(machine: Machine?) = machine?.run {

        val tvOriginPrice = getView<TextView>(R.id.tv_snap_sale)
        // Hidden first, because only the new-user and snap-sale branches show it again.
        tvOriginPrice.visibility = View.GONE
        // Ends up as the value shown struck through in the allowance row: the new-user original
        // price, the snap price, or the group or plain price. When the allowance's origin_price is
        // non-null, that value replaces it.
        var promise:Long?=null//补贴进行中时显示的原价
        /**
         * 当前存在两种限价：
         * 1：
         * 新人专享：原价，折扣价
         * 2：
         * 限时折扣
         */
        var newerBean: NewerPriceResponse? = null
        if (newer_price != null) {
            newerBean = newer_price!!
            val originPriceStr = ConvertUtil.convertPrice(newerBean.original_price)
            val discountPriceStr = ConvertUtil.convertPrice(newerBean.discount_price!!)
            promise=newerBean.original_price
            //newer_price显示时不显示  砍价值信息
            getView<View>(R.id.tv_cut_price).visibility = View.GONE
            tvOriginPrice.visibility = View.VISIBLE
            val span1 = SpannableString(
                tvOriginPrice.resources.getString(R.string.gacha_money_label) + originPriceStr
            )
            // The strikethrough covers the whole text, currency label included.
            span1.setSpan(StrikethroughSpan(), 0, span1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvOriginPrice.text = span1
            val builder =
                SpannableStringBuilder(tvOriginPrice.resources.getString(R.string.gacha_money_label) + discountPriceStr)
            // Only the first character, the start of the currency label, gets the absolute size.
            // This branch uses text_size_12, while the other branches use gacha_font_title_1.
            builder.setSpan(
                AbsoluteSizeSpan(
                    getView<TextView>(R.id.ynb_price_title).context.resources.getDimensionPixelSize(
                        R.dimen.text_size_12
                    )
                ),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(R.id.ynb_price_title,builder)
        } else if (isSnapSaleOngoing(snap_sale)) {
            // isSnapSaleOngoing has already returned false when normal_price or snap_price is
            // null, so these non-null assertions hold here.
            val snapOriginPriceStr = ConvertUtil.convertPrice(snap_sale?.normal_price!!)
            val snapDiscountPriceStr = ConvertUtil.convertPrice(snap_sale?.snap_price!!)
            promise=snap_sale?.snap_price?.toLong()
            //snap_price显示时不显示  砍价值信息
            getView<View>(R.id.tv_cut_price).visibility = View.GONE
            tvOriginPrice.visibility = View.VISIBLE
            val span2 =
                SpannableString("原价:" + tvOriginPrice.resources.getString(R.string.gacha_money_label) + snapOriginPriceStr)
            span2.setSpan(StrikethroughSpan(), 0, span2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvOriginPrice.text = span2

            val builder =
                SpannableStringBuilder(tvOriginPrice.resources.getString(R.string.gacha_money_label) + snapDiscountPriceStr)
            builder.setSpan(
                AbsoluteSizeSpan(
                    getView<TextView>(R.id.ynb_price_title).context.resources.getDimensionPixelSize(
                        R.dimen.gacha_font_title_1
                    )
                ),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(
                R.id.ynb_price_title,
               builder
            )
        } else {
            val priceStr: String?
            //支持拼团时优先显示拼团价
            if (isSupportGroupForList() && group_price != null) {
                promise=group_price
                priceStr = ConvertUtil.convertPrice(group_price!!)
            } else {
                promise=price
                priceStr = ConvertUtil.convertPrice(price)
            }
            val builder =
                SpannableStringBuilder(tvOriginPrice.resources.getString(R.string.gacha_money_label) + priceStr)
            builder.setSpan(
                AbsoluteSizeSpan(
                    getView<TextView>(R.id.ynb_price_title).context.resources.getDimensionPixelSize(
                        R.dimen.gacha_font_title_1
                    )
                ),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(R.id.ynb_price_title,builder)
        }
        //补贴价格信息
        val allowance = getRealAllowance()
        if (allowance != null && allowance.isValidShowAllowanceInfo()){
            setGone(R.id.cl_allowance_info, true)
        }else{
            setGone(R.id.cl_allowance_info,false)
        }
        val allowance1 = getRealAllowance()
        // Example: the plain-price branch set promise to 1000. An in-progress allowance with
        // origin_price 1200 changes it to 1200, while origin_price null keeps 1000. The row then
        // shows that value struck through, and the title shows the allowance price.
        if (allowance1 != null && allowance1.isAllowanceInProgress()){
            getRealAllowance()?.run {
                origin_price?.let {
                    promise=it
                }
            }
            setGone(R.id.tv_allowance_origin_price_, true)
            // The text comes from the money_label format string filled with the converted price.
            // If the application context is null, title stays null.
            val title = GachaApplication.getAppContext()?.getString(R.string.money_label)?.let {
                java.lang.String.format(
                    it, ConvertUtil.convertPrice(promise ?: 0L)
                )
            }
            setText(R.id.tv_allowance_origin_price_,title)
            getView<TextView>(R.id.tv_allowance_origin_price_).showCenterLine()
            val btnTitle = GachaApplication.getAppContext()?.let { context->
                context.getString(R.string.money_label)?.let {
                    java.lang.String.format(
                        it, ConvertUtil.convertPrice(getRealAllowance()?.price ?: 0L)
                    )
                }

            }
            // The first character is enlarged as in the plain-price branch, and this text replaces
            // the title set earlier.
            val builder = SpannableStringBuilder(btnTitle)
            builder.setSpan(
                AbsoluteSizeSpan(getView<TextView>(R.id.ynb_price_title).context.resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(R.id.ynb_price_title, builder)
        }else{
            setGone(R.id.tv_allowance_origin_price_, false)
        }
        this@MachineViewHolder
    } ?:this@MachineViewHolder

    fun loadHeadImage(head: String?): MachineViewHolder {
        // A null or empty head skips loading and clears the image view.
        if (!TextUtils.isEmpty(head)) {
            LoadImageUtils.loadImage(getView<ImageView>(R.id.iv_content), head)
        } else {
            getView<ImageView>(R.id.iv_content).setImageDrawable(null)
        }
        return this
    }


    /**
     * A null machine returns without touching the cut-price view.
     */
    fun bindCutPrice(machine: Machine?): MachineViewHolder {
        /**
         * 如果有限时折扣，则砍价信息隐藏，否则正常显示
         */
        if (machine != null) {
            if (isSnapSaleOngoing(machine.snap_sale) || machine.newer_price != null) {
                getView<View>(R.id.tv_cut_price).visibility = View.GONE
            } else {
                // Example: is_discount true with discount_value 0 hides the view. A non-zero value
                // shows the cut_price label, a dash and the converted value.
                if (machine.is_discount && machine.discount_value != 0) {
                    setText(
                        R.id.tv_cut_price,
                        itemView.context.resources.getString(R.string.cut_price) + "-" + ConvertUtil.convertPrice(
                            machine.discount_value
                        )
                    )
                    getView<View>(R.id.tv_cut_price).visibility = View.VISIBLE
                } else {
                    getView<View>(R.id.tv_cut_price).visibility = View.GONE
                }

            }
        }
        return this
    }

    /**
     * Hidden first, then shown by priority: the stock status, then the upcoming opening time, then
     * an empty placeholder during a snap sale. A null machine leaves the view as it was.
     */
    private fun bindComingSaleTime(machine: Machine?) = machine?.run {
        val tv_coming_sale_time = getView<TextView>(R.id.tv_coming_sale_time)
        tv_coming_sale_time.visibility = View.GONE

        //库存为0且不是盲盒时，显示补货或售罄提示
        if (residue_quantity == 0 && !isMangHeMachine()) {

            tv_coming_sale_time.visibility = View.VISIBLE

            // product_residue chooses between the next-opening message and the sold-out message.
            if (product_residue) {
                tv_coming_sale_time.text =
                    tv_coming_sale_time.context.getString(R.string.next_clock_open)
            } else {
                //商品已售完
                tv_coming_sale_time.text =
                    tv_coming_sale_time.context.getString(R.string.bag_already_saled)
            }

        } else if (isGoingSell() || isOpenMoreNow()) {

            tv_coming_sale_time.visibility = View.VISIBLE
            // open_time goes to a by-second formatter, and the fixed 开售 suffix follows the
            // formatted time.
            tv_coming_sale_time.text =
                TimeUtils.getMonthDayHourMinTimeBySecond(open_time) + " 开售"
        } else {
            // A snap sale makes the view visible with no text, so none is left from a previous row.
            snap_sale?.let {
                tv_coming_sale_time.visibility = View.VISIBLE
                tv_coming_sale_time.text = ""
            }
        }
        this@MachineViewHolder
    } ?: this@MachineViewHolder

    fun bindLikeCount(machine: DescribeMachine?) = machine?.run {
        // The heart icon follows is_favorite on every bind, so a recycled row never keeps the old
        // state.
        if (machine.is_favorite) {
            setImageResource(R.id.like_iv, R.mipmap.gacha_icon_v4_gacha_like)
        } else {
            setImageResource(R.id.like_iv, R.mipmap.gacha_icon_v4_gacha_dislike)
        }
        // favorite is shown as its plain number, with no abbreviation.
        setText(R.id.tv_like_num, machine.favorite.toString())
        this@MachineViewHolder
    } ?: this@MachineViewHolder

    /**
     * The label shows only for shop machines that support group buying. A null machine hides it.
     */
    private fun MachineViewHolder.bindGroupLabel(machine: Machine?) = run {
        val isGroup =
            machine?.isShopMachine() == true && machine.isSupportGroupForList()
        setGone(R.id.tv_group_label, isGroup)
        this
    }

    fun setOnItemClickListener(listener: AdapterListener.OnMachineClickListener?, machine: LocalMachine?, position: Int) = run {

        // The listener gets the machine and position captured at this call, so the call must be
        // repeated on every rebind. A null listener makes clicks do nothing.
        getView<View>(R.id.content_container).setOnClickListener{
                listener?.onClickMachine(machine, position)
        }
        this@MachineViewHolder
    }

    //snapsale 是否进行中
    fun isSnapSaleOngoing(snap_sale: SnapSale?): Boolean {
        // start_at and end_at are multiplied by 1000 before comparing with currentTimeMillis, so
        // they are treated as seconds, and the sale counts as ongoing only when start < now < end.
        // Example: start_at 100, end_at 200 and now 150000 ms give 100000 < 150000 < 200000, so
        // true. At exactly 200000 ms the result is false, and it is also false when start equals
        // now.
        return if (snap_sale == null || snap_sale.snap_price == null || snap_sale.normal_price == null || snap_sale.start_at!! * 1000 >= System.currentTimeMillis()) {
            false
        } else if (snap_sale.end_at!! * 1000 > System.currentTimeMillis()) {
            true
        } else {
            false
        }
    }

}
