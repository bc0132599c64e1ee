/*
 * Upgrade-tip alert dialog without a cancel button whose body is swapped for a custom layout.
 */
package cc.topop.gacha.ui.v4.tradeupgrading

import android.view.LayoutInflater
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class TradeUpgradingTipDialogFragment : AlertDialogFragmentNew() {
    override fun initView() {
        setTitleTxt("升级提示")
        showCancelBtn(false)
        super.initView()
        mLinearLayoutContainer?.removeAllViews()
        // Inflated with a null parent, so the layout's own root params are dropped and explicit
        // wrap-content params are supplied to addView.
        val outRect = LayoutInflater.from(context).inflate(R.layout.item_trade_upgrading_dialog_v4, null)
        mLinearLayoutContainer?.addView(
            outRect,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }
}
