/*
 * Fills an alert dialog with a sale summary: price, consumed count and handling fee, each value
 * highlighted in a darker colour. It also shows a fixed tip and a contract link that opens the
 * bradeLiaSellContract route. Callers configure it through chained setters. initView then replaces
 * the container's contents with the inflated layout and builds the text from those fields.
 */
package cc.topop.gacha.ui.bradelia.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.bradeLiaSellContract
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class BradeLiaSellProductTipDialogFragment : AlertDialogFragmentNew() {
    /**
     * Values shown in the dialog; set them through the setters before initView builds the text,
     * because it reads them only once.
     */
    private var price = 0L
    private var consumeCount = 0
    private var feeRate = 0
    private var handFeeText = "参考寄售发布页面"
    private var tipText = "注意：寄售商品收入的蛋币不可提现"

    /**
     * Each setter returns this so calls can be chained, for example setPrice(1999).setFeeRate(5).
     */
    fun setPrice(price: Long): BradeLiaSellProductTipDialogFragment {
        this.price = price
        return this
    }

    fun setConsumeCount(consumeCount: Int): BradeLiaSellProductTipDialogFragment {
        this.consumeCount = consumeCount
        return this
    }

    fun setFeeRate(feeRate: Int): BradeLiaSellProductTipDialogFragment {
        this.feeRate = feeRate
        return this
    }

    fun setHandFeeText(handFeeText: String): BradeLiaSellProductTipDialogFragment {
        this.handFeeText = handFeeText
        return this
    }

    override fun initView() {
        super.initView()
        // Removes the base layout's children so only the inflated sale summary remains in the
        // container.
        mLinearLayoutContainer?.removeAllViews()

        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_bradelia_sell_product, null)
        val mTvProductInfo = contentView.findViewById<TextView>(R.id.tv_product_sell_info)
        val mTvProductTip = contentView.findViewById<TextView>(R.id.tv_product_tip)
        val tv_sell_contract = contentView.findViewById<TextView>(R.id.tv_sell_contract)

        tv_sell_contract?.setOnClickListener {
            RouterUtils.startActivity(context, bradeLiaSellContract)
        }

        val priceStr = ConvertUtil.convertPrice(price) + "元"
        val consumeCountStr = consumeCount.toString()
        // feeRate is a percentage, applied with integer division before the conversion. For
        // example, price 1999 and feeRate 5 give 9995 / 100 = 99, converted for display like the
        // price. A rate of 0 shows "0元".
        val feeRateStr = if (feeRate == 0) "0元" else ConvertUtil.convertPrice((price * feeRate) / 100) + "元"
        // With feeRate 0 and the default note this reads "0元(参考寄售发布页面)".
        val handFee = "$feeRateStr${"(${handFeeText})"}"
        val sellInfo = "请确认当前寄售信息\n寄售价：${priceStr}\n消耗鱼干：$consumeCountStr\n手续费：$handFee"
        val spannableStringBuilder = SpannableStringBuilder(sellInfo)
        // Each highlight span covers the first match of its value in the summary. The price and
        // the fee are searched from the start of the text.
        var start = sellInfo.indexOf(priceStr)
        var end = start + priceStr.length
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // search after the price so digits inside the price are not matched
        start = sellInfo.indexOf(consumeCountStr, end)
        end = start + consumeCountStr.length
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        start = sellInfo.indexOf(handFee)
        end = start + handFee.length
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The highlighted summary goes into the info view. The tip line is always tipText, which
        // has no setter.
        mTvProductInfo.text = spannableStringBuilder

        mTvProductTip.text = tipText
        mLinearLayoutContainer?.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
