/*
 * Shows a purchase tip inside the base alert dialog's container. Callers set the price and play
 * count through chained setters before the view is built. initView then inflates the tip layout in
 * place of the container's existing children and fills both text views from those values.
 */
package cc.topop.gacha.ui.yifan.view.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.ui.widget.AlertDialogFragment

class YiFanDetailBuyTipFragment : AlertDialogFragment() {
    private var tipView: ConstraintLayout? = null
    private var playCountView: TextView? = null
    private var playMoneyView: TextView? = null
    private var price: Int = 0
    /**
     * Defaults to 1 play; -1 is the only value that shows the remaining-stock message.
     */
    private var playCount: Int = 1

    private fun updatePlayInfo() {

        // A play count of -1 means buying everything that is left
        if (playCount == -1) {
            playCountView?.text = "购买剩余所有商品"
            playCountView?.setTextColor(resources.getColor(R.color.gacha_color_font_alert))
        } else {
            playCountView?.text = "进行抽奖操作${playCount}次"
            playCountView?.setTextColor(resources.getColor(R.color.direct_buy_black))
        }
        playMoneyView?.text = ConvertUtil.convertPrice(price)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns this so setters chain, e.g. setPlayCount(3).setPrice(500).
     */
    fun setPlayCount(count: Int): YiFanDetailBuyTipFragment {
        playCount = count
        return this
    }

    fun setPrice(value: Int): YiFanDetailBuyTipFragment {
        price = value
        return this
    }

    override fun initView() {
        super.initView()
        // Without a context nothing is inflated, the views stay null and no text is set.
        context?.let {
            mLinearLayoutContainer?.removeAllViews()
            // attachToRoot is false, so the container only supplies layout params and addView
            // below attaches the tip.
            tipView = LayoutInflater.from(it).inflate(
                R.layout.yifan_detail_tip_view, mLinearLayoutContainer,
                false
            ) as ConstraintLayout
            playCountView = tipView?.findViewById(R.id.tv_play_count)
            playMoneyView = tipView?.findViewById(R.id.tv_play_money)
            mLinearLayoutContainer?.addView(tipView)
            updatePlayInfo()
        }
    }
}
