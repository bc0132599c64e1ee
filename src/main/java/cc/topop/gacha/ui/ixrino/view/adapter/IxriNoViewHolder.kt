/*
 * Binds one product row whose layout is shared by three screens, chosen by a page tag string. bind
 * fills the title, image and count, then hands off to the cabinet, place-order or don't-want-buy
 * binder; the first two also branch on whether source_type is 4. Each binder sets the price views,
 * the trade-status mask over the row, the tv_time text and the check and lock icons. It then calls
 * applyPriceStyle with whether the mask is showing, so prices turn gray under a mask. Rows are
 * recycled, which is why mask and price visibility is set explicitly in each branch.
 */
package cc.topop.gacha.ui.ixrino.view.adapter

import android.content.Context
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.SelectCheckView
import cc.topop.gacha.ui.widget.TradeStatusMaskView

import com.chad.library.adapter.base.BaseViewHolder

import label.MachineLabelBinder

/**
 * Keeps no state of its own; every value comes from the bean and the arguments of each bind call.
 */
class IxriNoViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * bind must run for every row. A pagerTag other than the three listed sets only the title,
     * image, count and iv_lock click listener, so the other views keep what the recycled row last
     * showed.
     */
    fun bind(bean: IxriNoResponseBean.ProductsBean, pagerTag: String?, cabinetLevels: CabinetLevels?) {
        addOnClickListener(R.id.iv_lock)
        setText(R.id.tv_title, bean.title)
        val imageview = getView<ImageView>(R.id.iv_content)
        LoadImageUtils.loadImageCenterCrop(imageview, bean.image)


        val mPawNumber = getView<TextView>(R.id.tv_paw_number)
        mPawNumber?.text = bean.free_shipping_quantity.toString()
        // A source_type of 4 is passed down as a flag; in that case the cabinet and place-order
        // binders show a cabinet level name in the price view instead of a price.
        when (pagerTag) {
            "TYPE_FRAGMENT_CABINET" -> if (bean.source_type == 4) {
               bindCabinetItem(bean, true, cabinetLevels)
            } else {
                bindCabinetItem(bean, false, cabinetLevels)
            }
            "TYPE_PLACE_ORDER" -> if (bean.source_type == 4) {
                bindPlaceOrderItem(bean, true, cabinetLevels)
            } else {
                bindPlaceOrderItem(bean, false, cabinetLevels)
            }
            "TYPE_DONT_WANT_BUY" -> {
                bindDontWantBuyItem(bean)
            }
        }
    }



    /**
     * Runs bindPriceView first so tv_price is visible and tv_filling_pay_go matches the state,
     * then overwrites the price text, mask, tv_time, title color, check box and lock icon in that
     * order.
     */
    private fun bindCabinetItem(
        bean: IxriNoResponseBean.ProductsBean?,
        isSourceType4: Boolean,
        cabinetLevels: CabinetLevels?
    ) {
        val textView = bindPriceView(bean!!)
        if (isSourceType4) {
            // Takes the level_name of the first cabinet level whose cabinet_id equals the product
            // id. No levels, no match or a null name fall back to the wan_qu_shang string. For
            // example, levels [{cabinet_id 8, level_name "A"}] with bean.id 8 give "A".
            val maxCabinetLevel =
                cabinetLevels?.cabinet_level?.firstOrNull { it.cabinet_id == bean.id }?.level_name
                    ?: textView.resources.getString(R.string.wan_qu_shang)
            textView.text = maxCabinetLevel
            setGone(R.id.tv_price_type, false)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.text_size_11))
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.text_size_13))
            // The price follows the state: state 3 shows the tv_price_type label with "定金" and the
            // cost, state 4 shows payment_due, and other states show the cost. In states 3 and the
            // others a null payment shows 0.
            when (bean.state) {
                3 -> {
                    setGone(R.id.tv_price_type, true)
                    setText(R.id.tv_price_type, "定金")
                    textView.text = MachineLabelBinder.formatPrice(
                        ConvertUtil.convertPrice(bean.payment?.cost ?: 0L), R.dimen.textsize_10sp)
                }
                4 -> {
                    setGone(R.id.tv_price_type, false)
                    textView.text = MachineLabelBinder.formatPrice(
                        ConvertUtil.convertPrice(bean.payment.payment_due), R.dimen.textsize_10sp)
                }
                else -> {
                    setGone(R.id.tv_price_type, false)
                    textView.text = MachineLabelBinder.formatPrice(
                        ConvertUtil.convertPrice(bean.payment?.cost ?: 0L), R.dimen.textsize_10sp)
                }
            }
        }

        addOnClickListener(R.id.iv_selectcheck)
        val trade = getView<TradeStatusMaskView>(R.id.cl_trade)!!
        // Only states 5, 7 and -5 show the mask, each with its own Chinese and English text; every
        // other state hides it so a recycled row drops an old mask.
        if (bean.state == 5) {
            trade.visibility = View.VISIBLE
            trade.setZhText("寄售中...")
            trade.setEnText("RESELL")
        } else if (bean.state == 7) {
            trade.visibility = View.VISIBLE
            trade.setZhText("交换中...")
            trade.setEnText("EXCH")
        } else if (bean.state == -5) {
            trade.visibility = View.VISIBLE
            trade.setZhText("冻结中...")
            trade.setEnText("FREEZE")
        }else{
            trade.visibility = View.GONE
        }
        // The mask's visibility was set just above, so reading it here tells applyPriceStyle
        // whether to gray the price, count and label.
        applyPriceStyle(trade.visibility == View.VISIBLE, trade.context)
        // States 5 and 7 show a presale text when origion_state is 2 and otherwise fall back to
        // the ship status. States 2 and 3 show a presale text with the wan_qu_shang prefix for
        // source type 4. Any state not listed shows the ship status.
        when (bean.state) {
            5,
            7-> {
                if (bean.origion_state == 2) {
                    if (isSourceType4){
                        setText(R.id.tv_time,
                            itemView.resources.getString(R.string.wan_qu_shang) + "预售")
                    }else{
                        setText(R.id.tv_time, "预售")
                    }
                }else{
                    bindShipStatus(bean)
                }
            }
            -5->{
                setText(R.id.tv_time, "冻结中...")
            }
            2, 3 -> {
                if (isSourceType4){
                    setText(R.id.tv_time,
                        textView.context.resources.getString(R.string.wan_qu_shang) + "预售")
                }else{
                    // For source_type 2 the text is predict_info, and for other sources it is
                    // expiresTime. Either one falls back to "预售" when null.
                    if (bean.source_type == 2) {
                        var predictInfo = bean.predict_info
                        if (predictInfo == null) {
                            predictInfo = "预售"
                        }
                        setText(R.id.tv_time, predictInfo)
                    } else {
                        if (bean.expiresTime == null) {
                            setText(R.id.tv_time, "预售")
                        } else {
                            setText(R.id.tv_time, bean.expiresTime)
                        }
                    }
                }

            }

            else -> {
                bindShipStatus(bean)
            }
        }
        // These run after the state branches. tv_time gets its color only once its text is set.
        // The check box is hidden even though a click listener was added for it above. The lock
        // icon is always shown on this screen.
        applyTitleColor(bean)
        hideSelectCheck()
        bindLockIcon(bean)
    }



    /**
     * Unlike the cabinet binder, source type 4 only swaps in the level name here and leaves the
     * text size and tv_price_type visibility as they were. Otherwise the cost is shown, with a
     * null payment giving 0.
     */
    private fun bindPlaceOrderItem(bean: IxriNoResponseBean.ProductsBean?, isSourceType4: Boolean, cabinetLevels: CabinetLevels?) {
        val textView = bindPriceView(bean!!)
        if (isSourceType4) {
            val maxCabinetLevel =
                cabinetLevels?.cabinet_level?.firstOrNull { it.cabinet_id == bean.id }?.level_name
                    ?: textView.resources.getString(R.string.wan_qu_shang)
            textView.text=maxCabinetLevel
        }else{
            textView.text = MachineLabelBinder.formatPrice(
                ConvertUtil.convertPrice(bean.payment?.cost?.toInt() ?: 0), R.dimen.textsize_10sp)
            addOnClickListener(R.id.iv_selectcheck)
        }
        addOnClickListener(R.id.iv_selectcheck)
        // tv_time starts as the title and is overwritten only in state 2 (with "预售") and in the
        // else branch (with the ship status).
        setText(R.id.tv_time,bean.title)
        var showTrade = true
        val trade = getView<TradeStatusMaskView>(R.id.cl_trade)!!
        // Each listed state shows the mask with a Chinese text only. Any other state hides it,
        // marks the trade as not shown so the price stays red, and puts the ship status in
        // tv_time.
        when (bean.state) {
            2 -> {
                setText(R.id.tv_time,"预售")
                trade.setZhText("尚未到货")
                trade.visible()
            }
            -5 -> {
                trade.setZhText("冻结中...")
                trade.visible()
            }
            3 -> {
                trade.setZhText("尚未到货")
                trade.visible()
            }
            4 -> {
                trade.setZhText("尚未补款")
                trade.visible()
            }
            5 -> {
                trade.setZhText("寄售中...")
                trade.visible()
            }
            7 -> {
                trade.setZhText("交换中...")
                trade.visible()
            }
            else -> {
                trade.gone()
                showTrade = false
                bindShipStatus(bean)
            }
        }
        applyPriceStyle(showTrade, trade.context)
        //选中状态
        bindCheckState(bean)
        hideLockIcon()
    }

    /**
     * Does not call bindPriceView; tv_price is shown or hidden only by the sellable, protected and
     * freezing flags below. The item is priced by payment.worth instead of cost.
     */
    private fun bindDontWantBuyItem(bean: IxriNoResponseBean.ProductsBean) {
        val mMoneyDesc = getView<View>(R.id.tv_price)
        var showTrade = false
        if (bean.isSellable) {
            mMoneyDesc.visibility = View.VISIBLE
            val tvPrice = getView<TextView>(R.id.tv_price)
            tvPrice?.text = MachineLabelBinder.formatPrice(
                ConvertUtil.convertPrice(bean.payment.worth), R.dimen.textsize_10sp)
            addOnClickListener(R.id.iv_selectcheck)
        } else {
            mMoneyDesc.visibility = View.GONE
        }
        setText(R.id.tv_time,bean.title)
        //选中状态
        bindCheckState(bean)
        hideLockIcon()
        //设置trade
        val mTradeMaskView = getView<TradeStatusMaskView>(R.id.cl_trade)
        mTradeMaskView.gone()
        // Protected wins over freezing, and freezing wins over not sellable. Each hides tv_price
        // and shows its message on the mask. For example, a sellable but protected item gets its
        // worth set above, yet ends with the price hidden and the protected message shown.
        if (bean.isProtect) {
            val message = itemView.context.resources.getString(R.string.already_protected_cannot_sale)
            mTradeMaskView.setZhText(message)
            mTradeMaskView.visible()
            mMoneyDesc.visibility = View.GONE
            showTrade = true
        } else if (bean.isFreezing) {
            val message = itemView.context.resources.getString(R.string.already_freezing_cannot_sale)
            mTradeMaskView.setZhText(message)
            mTradeMaskView.visible()
            mMoneyDesc.visibility = View.GONE
            showTrade = true
        } else if (!bean.isSellable) {
            val message = "不可变卖"
            mTradeMaskView.setZhText(message)
            mTradeMaskView.visible()
            mMoneyDesc.visibility = View.GONE
            showTrade = true
        } else {
            mMoneyDesc.visibility = View.VISIBLE
            showTrade = false
        }
        applyPriceStyle(showTrade, mMoneyDesc.context)

    }

    // 有交易状态遮罩时置灰价格、数量和价格标签，否则恢复正常颜色
    private fun applyPriceStyle(trade_status: Boolean, context: Context) {
        if (trade_status) {
            setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.gacha_color_v4_font_gray))
            setTextColor(R.id.tv_paw_number, ContextCompat.getColor(context, R.color.gacha_color_v4_font_gray))
            val mPawNumber = getView<TextView>(R.id.tv_paw_number)
            // TextView.getCompoundDrawables returns a four-slot array, so this takes the left
            // slot. It re-applies that drawable as the left one and clears the top, right and
            // bottom ones.
            if (mPawNumber.compoundDrawables.isNotEmpty()) {
                val drawable = mPawNumber.compoundDrawables[0]
                drawable.setGray(true)
                mPawNumber.setCompoundDrawables(drawable, null, null, null)
            }
            val tv_price_type = getView<TextView>(R.id.tv_price_type)
            tv_price_type.background = ContextCompat.getDrawable(tv_price_type.context, R.drawable.gacha_shape_v4_shape_round_gray_radius4)
            tv_price_type.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_gray))
        } else {
            setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.gacha_color_red))
            setTextColor(R.id.tv_paw_number, ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow2))
            val mPawNumber = getView<TextView>(R.id.tv_paw_number)
            if (mPawNumber.compoundDrawables.isNotEmpty()) {
                val drawable = mPawNumber.compoundDrawables[0]
                drawable.setGray(false)
                mPawNumber.setCompoundDrawables(drawable, null, null, null)
            }
            val tv_price_type = getView<TextView>(R.id.tv_price_type)
            tv_price_type.background = ContextCompat.getDrawable(tv_price_type.context, R.drawable.gacha_shape_v4_shape_round_red_radius4)
            tv_price_type.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_red))
        }
    }


    /**
     * A non-null ship_state_name wins. Otherwise the gap to bean.expires from TimeUtils.getGapTime
     * is shown, and a null or empty result becomes the already_time_out string.
     */
    private fun bindShipStatus(bean: IxriNoResponseBean.ProductsBean?) {
        val shipName = bean!!.ship_state_name
        if (shipName == null) {
            var time = TimeUtils.getGapTime(bean.expires)
            if (TextUtils.isEmpty(time)) {
                time = itemView.context.getString(R.string.already_time_out)
            }
            setText(R.id.tv_time,time)
        } else {
            setText(R.id.tv_time,shipName)
        }
    }

    private fun hideSelectCheck() {
        val selectCheckView = getView<SelectCheckView>(R.id.iv_selectcheck)
        selectCheckView!!.visibility = View.GONE
    }

    /**
     * tv_price always ends up visible and is returned for the caller to fill. Only state 4 shows
     * tv_filling_pay_go; every other state hides it.
     */
    private fun bindPriceView(bean: IxriNoResponseBean.ProductsBean): TextView {
        val tvPriceType = getView<TextView>(R.id.tv_filling_pay_go)
        val tvPrice = getView<TextView>(R.id.tv_price)
        if(bean.state == 2 ||
            bean.state == 3){
            tvPriceType!!.visibility = View.GONE
            tvPrice!!.visibility = View.VISIBLE
        }else if(bean.state == 4){
            tvPriceType!!.visibility = View.VISIBLE
            // desc is the money label string followed by the converted payment_due. The full text
            // is "立即补款" plus desc, and the red ForegroundColorSpan is given desc as its target.
            val desc = tvPriceType.resources.getString(R.string.gacha_money_label) +
                    ConvertUtil.convertPrice(bean.payment.payment_due)
            tvPriceType.text = GachaSpannableStringBuilder("立即补款$desc")
                .setSpan(ForegroundColorSpan(tvPriceType.resources.getColor(R.color.gacha_color_red)),desc)
                .build()
            tvPrice!!.visibility = View.VISIBLE
        }
        else{
            tvPriceType!!.visibility = View.GONE
            tvPrice!!.visibility = View.VISIBLE
        }
        return tvPrice
    }

    private fun hideLockIcon() {
        getView<ImageView>(R.id.iv_lock)!!.visibility = View.GONE
    }

    /**
     * Colors tv_time, not the title: red when isBeGoingPastDue is true, gray otherwise. It skips
     * the color when the view lookup returns null.
     */
    private fun applyTitleColor(bean: IxriNoResponseBean.ProductsBean?) {
        val tv_time = getView<TextView>(R.id.tv_time)
        tv_time?.let {
            if (bean!!.isBeGoingPastDue) {
                tv_time.setTextColor(ContextCompat.getColor(tv_time.context,R.color.gacha_color_v4_font_red))
            } else {
                tv_time.setTextColor(ContextCompat.getColor(tv_time.context,R.color.gacha_color_v4_font_gray2))
            }
        }
    }

    /**
     * Sets the check view from isChecked and shows iv_gachapi_windsill only while the item is
     * checked.
     */
    private fun bindCheckState(bean: IxriNoResponseBean.ProductsBean?) {
        val cl_select = getView<SelectCheckView>(R.id.iv_selectcheck)!!
        if (bean!!.isChecked) {
            cl_select.setChecked(true)
            setGone(R.id.iv_gachapi_windsill,true)
        } else {
            cl_select.setChecked(false)
            setGone(R.id.iv_gachapi_windsill,false)
        }
    }

    /**
     * Always shows the lock view, then picks the locked image when isProtect is true and the
     * unlocked image otherwise.
     */
    private fun bindLockIcon(bean: IxriNoResponseBean.ProductsBean?) {
        val iv_lock = getView<ImageView>(R.id.iv_lock)
        iv_lock.visibility = View.VISIBLE
        if (iv_lock.visibility == View.VISIBLE) {
            if (bean!!.isProtect) {
                iv_lock.setImageResource(R.mipmap.gacha_icon_v4_lock)
            } else {
                iv_lock.setImageResource(R.mipmap.gacha_icon_v4_unlock)
            }
        }
    }

}
