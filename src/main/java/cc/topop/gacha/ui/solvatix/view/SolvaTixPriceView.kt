/*
 * Builds the price block for a buy screen in one of three layouts (plain, preorder with a final
 * payment, or reserve) and makes it this frame's only child. Each show method inflates a fresh
 * layout and fills the main price through formatPrice. It then picks which allowance tip to show
 * from the AllowanceInfoWrapper state and passes the member discount badge to showDiscount.
 * Because the layout is rebuilt on every call, visibility, background and text set by an earlier
 * call never carry over.
 */
package cc.topop.gacha.ui.solvatix.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ralretor.splitPrice
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AllowanceInfoWrapper
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.ui.v4.view.MemberDiscountVipView

class SolvaTixPriceView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private fun getMoneyLabel(): String =
        resources.getString(R.string.gacha_money_label)

    /**
     * Splits the price into integer and decimal pieces with splitPrice and sizes them separately.
     * The money label and the decimal piece use gacha_font_title, and the integer piece uses
     * textsize_24sp. Each span is located by the text of its piece within label + integer +
     * decimal.
     */
    fun formatPrice(price: String?): CharSequence {
        val (integer, deci) = price.toString().splitPrice()
        val moneyLabel = resources.getString(R.string.gacha_money_label)
        val format = "${moneyLabel}${integer}${deci}"
        return GachaSpannableStringBuilder(format)
            .setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()),
                moneyLabel
            )
            .setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()),
                integer
            )
            .setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title).toInt()),
                deci
            )
            .build()
    }

    /**
     * A null rule hides the badge; otherwise the badge is shown with the rule's discount_rate. If
     * the inflated layout has no badge view, the null-safe calls skip it.
     */
    fun showDiscount(memberDiscountVipView: MemberDiscountVipView?, rule: MemberRule?) {
        if (rule == null) {
            memberDiscountVipView?.gone()
        } else {
            memberDiscountVipView?.visible()
            memberDiscountVipView?.setData(rule.discount_rate)
        }
    }

    fun showPreorderPrice(
        preorder: String,
        finalPrice: String,
        wrapper: AllowanceInfoWrapper? = null,
        rule: MemberRule? = null
    ) {
        // Inflated without a parent, so the root's XML layout params are dropped. The addView call
        // below supplies MATCH_PARENT width and WRAP_CONTENT height instead.
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_price_view_machine_buy_preorder, null)
        val preorderPriceView =
            contentView.findViewById<TextView>(R.id.tv_preorder_price_view)
        val finalPayPriceView =
            contentView.findViewById<TextView>(R.id.tv_final_pay_price_view)
        val preorderNotBeginAllowanceTipView =
            contentView.findViewById<TextView>(R.id.tv_preorder_price_not_begin_allowance_tip_view)
        val preorderAllowanceOriginTipView =
            contentView.findViewById<TextView>(R.id.tv_preorder_price_allowance_origin_tip_view)

        // A final price of exactly "0" reads as 待定 instead of an amount. Any other string is shown
        // as given after the money label, with no ConvertUtil conversion.
        val finalPriceFormat = if (finalPrice == "0") "待定" else "${getMoneyLabel()}$finalPrice"
        // The leading space is part of the span key, so the red colour and 13sp size cover that
        // space too. For example, finalPrice "12" yields "尾款: " followed by " " + label + "12",
        // and only that tail is styled.
        val finalPricePrefix = " $finalPriceFormat"

        val finalPayPriceFormat = "尾款: $finalPricePrefix"


        preorderPriceView?.text = formatPrice(preorder)
        finalPayPriceView?.text =
            GachaSpannableStringBuilder(finalPayPriceFormat)
                .setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                    finalPricePrefix
                )
                .setSpan(
                    AbsoluteSizeSpan(
                        resources.getDimension(R.dimen.textsize_13sp).toInt()
                    ),
                    finalPricePrefix
                )
                .build()

        if (wrapper == null) { // 即不展示预下单活动展示的View
            preorderNotBeginAllowanceTipView?.gone()
            preorderAllowanceOriginTipView?.gone()
        } else {
            // Only allowanceInProgress is checked here, so any wrapper that is not in progress
            // takes the not-started branch.
            if (wrapper.allowanceInProgress) { // 进行中
                preorderNotBeginAllowanceTipView?.gone()
                preorderAllowanceOriginTipView?.visible()

                // The tip marked with showCenterLine uses originPrice, while the not-started tip
                // uses allowancePrice. Both go through ConvertUtil.convertPrice, unlike the raw
                // preorder and final price strings.
                preorderAllowanceOriginTipView?.text =
                    "原价全款：${getMoneyLabel()}${ConvertUtil.convertPrice(wrapper.originPrice)}"
                preorderAllowanceOriginTipView?.showCenterLine()
            } else { // 未开始
                preorderNotBeginAllowanceTipView?.visible()
                preorderAllowanceOriginTipView?.gone()
                preorderNotBeginAllowanceTipView?.text =
                    "折扣全款：${getMoneyLabel()}${ConvertUtil.convertPrice(wrapper.allowancePrice)}"
            }
        }

        showDiscount(contentView.findViewById(R.id.member_discount_view), rule)

        // Clearing the children first keeps repeated calls from stacking price layouts.
        removeAllViews()
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Unlike the other two show methods, this one branches on allowanceNotBegin. A wrapper that is
     * not marked not-begun is therefore drawn as in progress, and only then does the main price
     * switch to the converted allowancePrice.
     */
    @SuppressLint("SetTextI18n")
    fun showPrice(
        price: String,
        wrapper: AllowanceInfoWrapper? = null,
        rule: MemberRule? = null
    ) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.item_price_view_machine_buy, null)
        val priceTextView =
            contentView.findViewById<TextView>(R.id.tv_price_view)
        val allowanceTip = contentView.findViewById<TextView>(R.id.tv_sub_price)

        if (wrapper == null) { // 即不展示预下单活动展示的View
            allowanceTip?.gone()
            priceTextView?.text = formatPrice(price)
        } else {
            allowanceTip?.visible()
            if (wrapper.allowanceNotBegin) {
                priceTextView?.text = formatPrice(price)
                allowanceTip?.text =
                    "折扣价：${getMoneyLabel()}${ConvertUtil.convertPrice(wrapper.allowancePrice)}"
                // The tip background is set only before the allowance starts and is cleared in the
                // in-progress branch. As a result, the in-progress tip marked with showCenterLine
                // has no background.
                allowanceTip?.background =
                    resources.getDrawable(R.drawable.shap_machine_buy_preorder_price_tip_bg)
            } else { // 进行中
                priceTextView?.text =
                    formatPrice(ConvertUtil.convertPrice(wrapper.allowancePrice))
                allowanceTip?.background = null
                // Here the original price is inserted exactly as passed in, without ConvertUtil,
                // while the main price above is converted.
                val text =
                    "原价：${getMoneyLabel()}${price}"
                allowanceTip?.text = text
                allowanceTip?.showCenterLine()
            }
        }

        showDiscount(contentView.findViewById(R.id.member_discount_view), rule)
        removeAllViews()
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Follows showPreorderPrice's branching on allowanceInProgress. While the allowance runs, it
     * also replaces the main price with the converted allowancePrice. Before that, the main price
     * stays at price and the discounted full amount appears as a tip.
     */
    fun showReservePrice(
        price: String,
        wrapper: AllowanceInfoWrapper? = null,
        rule: MemberRule? = null
    ) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.item_price_view_machine_buy_reserve, null)
        val navPriceView = contentView.findViewById<TextView>(R.id.tv_reserve_price_view)
        val allowanceOriginTipView =
            contentView.findViewById<TextView>(R.id.tv_reserve_price_allowance_origin_tip_view)
        val allowanceNotBeginTipView =
            contentView.findViewById<TextView>(R.id.tv_reserve_price_not_begin_allowance_tip_view)

        if (wrapper == null) { // 即不展示预下单活动展示的View
            allowanceOriginTipView?.gone()
            allowanceNotBeginTipView?.gone()
            navPriceView?.text = formatPrice(price)
        } else {
            if (wrapper.allowanceInProgress) { // 进行中
                allowanceNotBeginTipView?.gone()
                allowanceOriginTipView?.visible()

                allowanceOriginTipView?.text =
                    "原价：${getMoneyLabel()}${ConvertUtil.convertPrice(wrapper.originPrice)}"
                navPriceView?.text =
                    formatPrice(ConvertUtil.convertPrice(wrapper.allowancePrice))
                allowanceOriginTipView?.showCenterLine()
            } else { // 未开始
                allowanceNotBeginTipView?.visible()
                allowanceOriginTipView?.gone()
                navPriceView?.text = formatPrice(price)
                allowanceNotBeginTipView?.text =
                    "折扣全款：${getMoneyLabel()}${ConvertUtil.convertPrice(wrapper.allowancePrice)}"
            }
        }


        // rule and wrapper are handled independently, so the member discount badge can show with
        // or without any allowance tip.
        showDiscount(contentView.findViewById(R.id.member_discount_view), rule)
        removeAllViews()
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }


}
