/*
 * Binds one cabinet product row whose appearance depends on the screen that hosts it. bindProduct
 * fills the shared title, image and labels, then uses the fragment type string to pick
 * bindCabinetPrice, bindDontWantBuy or bindPlaceOrder. Each of these builds the price text,
 * chooses a trade-status mask from item.state, and calls applyPriceStyle to make the price gray
 * when a mask or warning applies and red otherwise. They then call the time, check and lock
 * helpers. Labels, masks and colors are written for both outcomes of their conditions, since a
 * RecyclerView holder keeps whatever the previously bound row left on it.
 */
package app.cabinet

import android.content.Context
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.ui.TipSpanHelper
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CabinetLevel
import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.SelectCheckView
import cc.topop.gacha.ui.widget.TradeStatusMaskView
import com.chad.library.adapter.base.BaseViewHolder

class CabinetViewHolder(
    view: View
) : BaseViewHolder(view) {

    /**
     * The lock icon's click is registered before anything else, so the adapter receives it in
     * every mode, including ones that later hide the icon.
     */
    fun bindProduct(
        item: IxriNoResponseBean.ProductsBean,
        typeFragment: String?,
        levelInfo: CabinetLevels?
    ) {
        addOnClickListener(R.id.iv_lock)
        setText(R.id.tv_title, item.title)
        LoadImageUtils.loadImageCenterCrop(getView(R.id.iv_content), item.image)
        if (item.isIs_free_shipping) {
            getView<View>(R.id.iv_free_shipping_label).visible()
        } else {
            getView<View>(R.id.iv_free_shipping_label).gone()
        }
        //donation_label
        val donationLabel = getView<ImageView>(R.id.iv_donation_label)
        // A positive receive_donate_time shows the donation label; zero or a negative value hides
        // it.
        if (item.receive_donate_time > 0) {
            donationLabel?.visible()
        } else {
            donationLabel?.gone()
        }

        // source_type 4 becomes the needSelectCheck flag passed to the chosen binder. In that case
        // the cabinet and place-order modes show a level name instead of a money amount. An
        // unrecognised or null fragment type binds only the shared fields above.
        when (typeFragment) {
            "TYPE_FRAGMENT_CABINET" -> //我的扭蛋
                bindCabinetPrice(item, item.source_type == 4, levelInfo)
            "TYPE_DONT_WANT_BUY" -> //我不要了
                bindDontWantBuy(item, item.source_type == 4)
            "TYPE_PLACE_ORDER" ->{
                if (item.source_type == 4){
                    bindPlaceOrder(item, true, levelInfo)
                }else{
                    bindPlaceOrder(item, false, levelInfo)
                }
            }
        }
    }

    /**
     * 分别更新不同的显示项
     * 只有待补款状态显示补款入口，价格始终显示
     *
     * @param item  当前item数据bean
     * @return 价格控件
     */
    fun updatePriceView(item: IxriNoResponseBean.ProductsBean): TextView {
        val priceView = getView<TextView>(R.id.tv_price)
        val fillingPayView = getView<TextView>(R.id.tv_filling_pay_go)
        // The price view is made visible in all three branches. Only state 4 also shows the top-up
        // entry.
        when (item.state) {
            2, 3 -> { //预售和履约，那么补款要隐藏
                fillingPayView.visibility = View.GONE
                priceView.visibility = View.VISIBLE
            }
            4 -> {
                fillingPayView.visibility = View.VISIBLE
                // The money text is the currency label followed by the converted payment_due. It
                // is passed to the span builder as the match target, so only that part of "立即补款…"
                // turns red.
                val moneyText = fillingPayView.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                    item.payment.payment_due
                )
                fillingPayView.text = GachaSpannableStringBuilder("立即补款" + moneyText).setSpan(
                    ForegroundColorSpan(fillingPayView.resources.getColor(R.color.gacha_color_red)),
                    moneyText
                ).build()
                priceView.visibility = View.VISIBLE
            }
            else -> {
                fillingPayView.visibility = View.GONE
                priceView.visibility = View.VISIBLE
            }
        }
        return priceView
    }

    /**
     * default visibility gone
     */
    fun hideSelectCheck(){
        val selectCheckView = getView<SelectCheckView>(R.id.select_check_view)
        selectCheckView.visibility = View.GONE
    }

    fun hideLockIcon(){
        val ivLock = getView<ImageView>(R.id.iv_lock)
        ivLock.visibility = View.GONE
    }


    /**
     * Call order matters: updatePriceView runs first because later steps overwrite its text and
     * size. The mask is set before applyPriceStyle, which reads the mask's visibility.
     */
    fun bindCabinetPrice(
        item: IxriNoResponseBean.ProductsBean,
        needSelectCheck: Boolean,
        levelInfo: CabinetLevels?
    ) {
        val priceView = updatePriceView(item)
        if (needSelectCheck) {//select check
            setGone(R.id.tv_price_type, false)
            // The item's level is looked up by matching cabinet_id to item.id. For example,
            // item.id 12 with a level {cabinet_id 12, level_name "A"} shows "A". A null levelInfo,
            // a null list, no match or a null level_name each fall back to the wan_qu_shang
            // string.
            val text: String = if (levelInfo != null) {
                val levels: List<CabinetLevel>? = levelInfo.cabinet_level
                if (levels != null) {
                    val level: CabinetLevel? =
                        levels.firstOrNull { it.cabinet_id == item.id }
                    level?.level_name ?: priceView.resources.getString(R.string.wan_qu_shang)
                } else {
                    priceView.resources.getString(R.string.wan_qu_shang)
                }
            } else {
                priceView.resources.getString(R.string.wan_qu_shang)
            }
            priceView.text = text
            priceView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                priceView.resources.getDimension(R.dimen.textsize_11sp)
            )
        } else {
            priceView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                priceView.resources.getDimension(R.dimen.textsize_13sp)
            )
            val priceString: String
            // State 3 is the only branch that passes true to setGone for the price-type tag and
            // writes "定金" into it. It shows the cost, or 0 when payment is null. State 4 shows
            // payment_due instead.
            when (item.state) {
                3 -> {
                    setGone(R.id.tv_price_type, true)
                    setText(R.id.tv_price_type, "定金")
                    priceString =
                        ConvertUtil.convertPrice(item.payment?.cost ?: 0L)
                }
                4 -> {
                    setGone(R.id.tv_price_type, false)
                    priceString =
                        ConvertUtil.convertPrice(item.payment.payment_due)
                }
                else -> {
                    setGone(R.id.tv_price_type, false)
                    priceString =
                        ConvertUtil.convertPrice(item.payment?.cost ?: 0L)
                }
            }
            // The plain price is rendered at 13sp, with the money label built at 10sp. The
            // level-name branch above uses 11sp.
            priceView.text = TipSpanHelper.buildMoneyLabel(
                priceString,
                R.dimen.textsize_10sp
            )
        }
        addOnClickListener(R.id.select_check_view)
        //设置遮罩
        val clTrade =
            getView<TradeStatusMaskView>(R.id.cl_trade)
        // States 5, 7, -5 and 10 show the mask with a Chinese and an English caption. Every other
        // state hides it.
        when {
            item.state == 5 -> {
                clTrade.visibility = View.VISIBLE
                clTrade.setZhText("寄售中...")
                clTrade.setEnText("RESELL")
            }
            item.state == 7 -> {
                clTrade.visibility = View.VISIBLE
                clTrade.setZhText("交换中...")
                clTrade.setEnText("EXCH")
            }
            item.state == -5 -> {
                clTrade.visibility = View.VISIBLE
                clTrade.setZhText("冻结中...")
                clTrade.setEnText("FREEZE")
            }
            item.state == 10 -> {
                clTrade.visibility = View.VISIBLE
                clTrade.setZhText("转赠中...")
                clTrade.setEnText("DONATE")
            }
            else -> {
                clTrade.visibility = View.GONE
            }
        }
        // The mask's visibility doubles as the warning flag, so any masked state grays out the
        // price and its tag.
        applyPriceStyle(clTrade.visibility == View.VISIBLE, clTrade.context)
        // needSelectCheck is forwarded, so rows with source_type 4 get the level-prefixed presale
        // text in bindTimeLabel.
        bindTimeLabel(item, needSelectCheck)
        //更新倒计时颜色
        updateTimeColor(item)
        /**
         * 下边数据默认不显示
         */
        hideSelectCheck()
        // The select check is hidden in this mode even though its click listener was registered
        // above. The lock icon is shown and picks its image from isProtect.
        updateLockIcon(item)
    }

    fun applyPriceStyle(isWarn: Boolean, context: Context) {
        // A warning paints the price and the price-type tag gray and gives the tag a gray rounded
        // background. Otherwise all three use the red variants.
        if (isWarn) {
            setTextColor(
                R.id.tv_price,
                ContextCompat.getColor(
                    context,
                    R.color.gacha_color_v4_font_gray
                )
            )
            val priceTypeView = getView<TextView>(R.id.tv_price_type)
            priceTypeView.background = ContextCompat.getDrawable(
                priceTypeView.context,
                R.drawable.gacha_shape_v4_shape_round_gray_radius4
            )
            priceTypeView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gacha_color_v4_font_gray
                )
            )
        } else {
            setTextColor(
                R.id.tv_price, ContextCompat.getColor(
                    context,
                    R.color.gacha_color_red
                )
            )
            val priceTypeView = getView<TextView>(R.id.tv_price_type)
            priceTypeView.background = ContextCompat.getDrawable(
                priceTypeView.context,
                R.drawable.gacha_shape_v4_shape_round_red_radius4
            )
            priceTypeView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gacha_color_red
                )
            )
        }
    }

    /**
     * @param item  当前扭蛋Bean数据
     */
    fun bindPlaceOrder(
        item: IxriNoResponseBean.ProductsBean,
        needSelectCheck: Boolean,
        levelInfo: CabinetLevels?
    ) {
        val priceView = updatePriceView(item)
        // Without needSelectCheck the cost is shown as an amount, with 0 when payment or cost is
        // null. With it, the level name is looked up the same way as in bindCabinetPrice and falls
        // back to wan_qu_shang.
        if (!needSelectCheck) {
            priceView.text = TipSpanHelper.buildMoneyLabel(
                ConvertUtil.convertPrice(
                    item.payment?.cost?.toInt() ?: 0
                ), R.dimen.textsize_10sp
            )
            addOnClickListener(R.id.select_check_view)
        } else {
            val text: String? = if (levelInfo != null) {
                levelInfo.cabinet_level
                    ?.firstOrNull { it.cabinet_id == item.id }?.level_name
                    ?: priceView?.resources?.getString(R.string.wan_qu_shang)
            } else {
                priceView?.resources?.getString(R.string.wan_qu_shang)
            }
            priceView.text = text
        }
        addOnClickListener(R.id.select_check_view)
        // The time line starts with the title. Only state 2 (replaced by "预售") and the fallback
        // branch (replaced by bindTimeText) overwrite it.
        setText(R.id.tv_time, item.title)
        //设置遮罩
        val clTrade =
            getView<TradeStatusMaskView>(R.id.cl_trade)
        // The when expression both sets the mask caption and yields the warning flag. States -5,
        // 5, 7, 10, 4, 3 and 2 are masked and grayed. Here only the Chinese caption is set.
        val isWarnState = when (item.state) {
            -5 -> {
                clTrade.setZhText("冻结中...")
                clTrade.visible()
                true
            }
            5 -> {
                clTrade.setZhText("寄售中...")
                clTrade.visible()
                true
            }
            7 -> {
                clTrade.setZhText("交换中...")
                clTrade.visible()
                true
            }
            10 -> {
                clTrade.setZhText("转赠中...")
                clTrade.visible()
                true
            }
            4 -> {
                clTrade.setZhText("尚未补款")
                clTrade.visible()
                true
            }
            3 -> {
                clTrade.setZhText("尚未到货")
                clTrade.visible()
                true
            }
            2 -> {
                setText(R.id.tv_time, "预售")
                clTrade.setZhText("尚未到货")
                clTrade.visible()
                true
            }
            else -> {
                // Unmasked rows show the shipping state or the remaining time instead of the
                // title.
                clTrade.gone()
                bindTimeText(item)
                false
            }
        }
        applyPriceStyle(isWarnState, clTrade.context)

        //update checked
        updateChecked(item)
        // This mode has no lock interaction, so the icon is hidden after its listener was
        // registered in bindProduct.
        hideLockIcon()
    }

    /**
     * 在不执行批量操作的状态时，“我不要了”本身就是交易状态
     */
    fun bindDontWantBuy(
        item: IxriNoResponseBean.ProductsBean,
        needSelectCheck: Boolean
    ) {
        // needSelectCheck is not read in this method. Sellability alone decides the price and
        // whether the select check gets a click listener.
        val priceView = getView<TextView>(R.id.tv_price)
        //是否可被选择出售
        if (item.isSellable) {
            getView<TextView>(R.id.tv_price)?.text =
                TipSpanHelper.buildMoneyLabel(
                    ConvertUtil.convertPrice(
                        item.payment.worth
                    ), R.dimen.textsize_10sp
                )
            addOnClickListener(R.id.select_check_view)
        } else {
            // Unsellable items show a converted zero rather than their worth.
            getView<TextView>(R.id.tv_price)?.text =
                TipSpanHelper.buildMoneyLabel(
                    ConvertUtil.convertPrice(0),
                    R.dimen.textsize_10sp
                )
        }
        //设置普通抽赏时间
        bindTimeLabel(item, false)
        //update checked
        updateChecked(item)

        //update lock icon
        hideLockIcon()

        //设置遮罩
        var isWarnState = false
        val clTrade = getView<TradeStatusMaskView>(R.id.cl_trade)
        // The mask is hidden first and shown again only by the checks below.
        clTrade.gone()

        //保护中
        when {
            // The checks run in priority order: protected, then freezing, then not sellable. A
            // protected item shows only the protection text even when it is also frozen or
            // unsellable. With the string lookup, a null context yields an empty caption.
            item.isProtect -> {
                val protectText = itemView?.context?.resources?.getString(R.string.already_protected_cannot_sale) ?: ""
                clTrade.setZhText(protectText)
                clTrade.visible()
                isWarnState = true
            }
            item.isFreezing -> {
                val freezeTest = itemView?.context?.resources?.getString(R.string.already_freezing_cannot_sale) ?: ""
                clTrade.setZhText(freezeTest)
                clTrade.visible()
                isWarnState = true
            }
            !item.isSellable -> {
                clTrade.setZhText("不可变卖")
                clTrade.visible()
                isWarnState = true
            }
        }
        // isWarnState is true exactly when one of the three checks above showed the mask.
        applyPriceStyle(isWarnState, priceView.context)
    }

    /**
     * 设置时间显示
     */
    fun bindTimeText(item: IxriNoResponseBean.ProductsBean) {
        // A non-null ship_state_name takes precedence. Otherwise the gap to expires is shown, and
        // an empty gap result is shown as the timed-out string.
        if (item.ship_state_name == null) {
            val text = TimeUtils.getGapTime(item.expires)
            if (TextUtils.isEmpty(text)) {
                setText(
                    R.id.tv_time,
                    itemView.context.getString(R.string.already_time_out)
                )
            } else {
                setText(R.id.tv_time, text)
            }
        } else {
            setText(
                R.id.tv_time,
                item.ship_state_name
            )
        }
    }

    fun bindTimeLabel(item: IxriNoResponseBean.ProductsBean, needSelectCheck: Boolean) {
        // For states 5 and 7 the presale text is used only when origion_state is 2. Otherwise the
        // normal time text is shown.
        when (item.state) {
            5, 7 -> {
                if (item.origion_state == 2) {
                    if (needSelectCheck) {
                        setText(
                            R.id.tv_time,
                            itemView.resources.getString(R.string.wan_qu_shang) + "预售"
                        )
                    } else {
                        setText(R.id.tv_time, "预售")
                    }
                } else {
                    bindTimeText(item)
                }
            }
            -5 -> {
                setText(R.id.tv_time, "冻结中...")
            }
            // In presale and fulfilment states, needSelectCheck prefixes the wan_qu_shang text.
            // Otherwise source_type 2 uses predict_info and other sources use expiresTime, each
            // falling back to "预售" when null.
            3, 2 -> {
                if (needSelectCheck) {
                    setText(R.id.tv_time, itemView.resources.getString(R.string.wan_qu_shang) + "预售")
                } else {
                    if (item.source_type == 2) {
                        setText(R.id.tv_time, item.predict_info ?: "预售")
                    } else {
                        if (item.expiresTime == null) {
                            setText(R.id.tv_time, "预售")
                        } else {
                            setText(R.id.tv_time, item.expiresTime)
                        }
                    }
                }
            }
            else -> {
                bindTimeText(item)
            }
        }
    }

    fun updateTimeColor(item: IxriNoResponseBean.ProductsBean) {
        val ivTime = getView<TextView>(R.id.tv_time)
        ivTime?.let {
            // isBeGoingPastDue turns the time text red; all other rows use gray so a recycled red
            // color does not carry over.
            if (item.isBeGoingPastDue) {
                ivTime.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.gacha_color_v4_font_red
                    )
                )
            } else {
                ivTime.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.gacha_color_v4_font_gray2
                    )
                )
            }
        }
    }

    fun updateChecked(item: IxriNoResponseBean.ProductsBean) {
        val checkView = getView<SelectCheckView>(R.id.select_check_view)
        // The checked flag drives both the check view and the mask background: true is passed to
        // setGone with the checked state and false with the unchecked state.
        if (item.isChecked) {
            checkView.setChecked(true)
            setGone(R.id.v_mask_bg, true)
        } else {
            checkView.setChecked(false)
            setGone(R.id.v_mask_bg, false)
        }
    }

    /**
     * Makes the lock visible, then shows the locked image for protected items and the unlocked
     * image for all others.
     */
    fun updateLockIcon(item: IxriNoResponseBean.ProductsBean) {
        val ivLock = getView<ImageView>(R.id.iv_lock)
        ivLock.visibility = View.VISIBLE
        if (ivLock.visibility == View.VISIBLE) {
            if (item.isProtect) {
                ivLock.setImageResource(R.mipmap.gacha_icon_v4_lock)
            } else {
                ivLock.setImageResource(R.mipmap.gacha_icon_v4_unlock)
            }
        }
    }
}
