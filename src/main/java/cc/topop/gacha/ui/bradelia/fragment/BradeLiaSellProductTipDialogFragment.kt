/*
 * Shows a confirmation alert before a consignment is listed, with its price, point cost and
 * handling fee. Callers set the price, fee rate, fee note and mode through chained setters before
 * initView runs. initView replaces the base content with its own layout at once, but fills in the
 * summary and tip text only when the consignment config arrives. If that config is null, both keep
 * whatever the layout holds.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.bradeLiaSellContract
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.BradeLiaConfigManager
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class BradeLiaSellProductTipDialogFragment : AlertDialogFragmentNew() {
    /**
     * Passed through ConvertUtil.convertPrice for display, and also the base of the fee.
     */
    private var price = 0L
    /**
     * A whole-number percentage: the fee is price * feeRate / 100 with integer division, so a
     * price of 999 at 5 gives 4995 / 100 = 49.
     */
    var feeRate: Int = 0

    var modifyPoints: Int = 10
    var modifyMode = false
    /**
     * The template is evaluated once at construction with the default of 10 points. Later changes
     * to modifyPoints do not update it, so the config callback rebuilds it.
     */
    var tipText: String = "注意：寄售商品收入的金币不可提现，价格可修改1次，且需消耗${modifyPoints}积分"
    private var handFeeText = "参考寄售发布页面"
    override fun initView() {
        super.initView()
        // Clears whatever the base dialog put in the container so that only this layout is shown.
        mLinearLayoutContainer?.removeAllViews()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_dialog_bradelia_sell_product, null)
        val tvProductTitle = contentView.findViewById<TextView>(R.id.tv_product_sell_info)
        val tvTip = contentView.findViewById<TextView>(R.id.tv_product_tip)
        val tvSellContract = contentView.findViewById<TextView>(R.id.tv_sell_contract)
        tvSellContract?.setOnClickListener {
            RouterUtils.startActivity(context, bradeLiaSellContract)
        }
        val sellPrice = ConvertUtil.convertPrice(price) + "元"
        // The fee is computed in the same minor units as price and converted to yuan the same way.
        val handFee = (if (feeRate == 0) "0元" else {
            ConvertUtil.convertPrice(price * feeRate / 100) + "元"
        }) + "(" + handFeeText + ")"
        val activity = requireActivity() as BaseActivity
        // All text that depends on the config is set inside this callback; when it is null, the
        // tip and summary are not updated.
        BradeLiaConfigManager.getBradeLiaConfig(activity) {
            if(it != null){
                modifyPoints = it.consignment?.modify_points ?: 10
                tipText = "注意：寄售商品收入的金币不可提现，价格可修改1次，且需消耗${modifyPoints}积分"
                tvTip.text = tipText

                val shelveText = it.consignment?.shelve_points ?: 20
                val modifyText = it.consignment?.modify_points ?: 10

                // In modify mode the row shows the price-change cost; otherwise it shows the
                // listing cost. The trailing space is part of the searched text, so the shelve
                // default gives "20 ".
                val modifyContentText = if (modifyMode) "${modifyText} " else "${shelveText} "
                val sellText = "请确认当前寄售信息\n寄售价：$sellPrice\n消耗积分：$modifyContentText\n手续费：$handFee"
                val ssb = SpannableStringBuilder(sellText)
                // Each span is placed at the first occurrence of its value in the summary, and
                // that match sets the range to be darkened.
                val sellPriceStart = sellText.indexOf(sellPrice)
                val sellPriceEnd = sellPriceStart + sellPrice.length
                ssb.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)),
                    sellPriceStart,
                    sellPriceEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val modifyContentStart = sellText.indexOf(modifyContentText)
                val modifyContentEnd = modifyContentStart + modifyContentText.length
                ssb.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)),
                    modifyContentStart,
                    modifyContentEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val handFeeStart = sellText.indexOf(handFee)
                val handFeeEnd = handFeeStart + handFee.length
                ssb.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)),
                    handFeeStart,
                    handFeeEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvProductTitle.text = ssb
            }
        }

        // The view is added right away, so the summary appears later, whenever the config callback
        // runs.
        mLinearLayoutContainer?.addView(
            contentView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Each setter returns this so the calls chain before the dialog is shown.
     */
    fun setModifyMode(modifyMode: Boolean): BradeLiaSellProductTipDialogFragment {
        this.modifyMode = modifyMode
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

    fun setPrice(price: Long): BradeLiaSellProductTipDialogFragment {
        this.price = price
        return this
    }
}
