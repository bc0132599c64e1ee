/*
 * Binds a recharge option row: the price description, one tip line, the bonus views and the
 * selected border. The tip line follows a fixed order: a monthly card's tips come first, and the
 * entry's own tip is used only when the card branch leaves canSetTip true.
 */
package app.adapter.recharge

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Deposit
import cc.topop.gacha.common.utils.ConvertUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargeAdapter : BaseQuickAdapter<Deposit, BaseViewHolder>(R.layout.item_recharge) {

    override fun convert(helper: BaseViewHolder, item: Deposit) {
        helper.setText(R.id.tv_recharge_amount, item.priceDescribe)

        val monthlyCard = item.card
        var canSetTip = true
        if (null != monthlyCard) {
            helper.setGone(R.id.tv_tip, true)
            // canSetTip stays true only if setText returns null. Otherwise the card's tips stay on
            // screen and the tip block below is skipped.
            canSetTip = helper.setText(R.id.tv_tip, monthlyCard.tips) == null
        }

        if (canSetTip) {
            val tip = item.tip
            if (tip != null) {
                helper.setGone(R.id.tv_tip, true)
                // The tip view is shown first and then hidden again when setText returns null. A
                // null tip hides it directly.
                if (helper.setText(R.id.tv_tip, tip) == null) {
                    helper.setGone(R.id.tv_tip, false)
                }
            } else {
                helper.setGone(R.id.tv_tip, false)
            }
        }

        // A bonus of 0 hides both the limit badge and the bonus text. Any other value shows both,
        // and the text joins the money label with the converted bonus.
        if (item.bonus == 0) {
            helper.getView<ImageView>(R.id.iv_limit_buy).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_recharge_bonus).visibility = View.GONE
        } else {
            helper.getView<ImageView>(R.id.iv_limit_buy).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_recharge_bonus).visibility = View.VISIBLE
            helper.setText(R.id.tv_recharge_bonus, "赠送" + GachaApplication.getAppContext()?.resources?.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(item.bonus))
        }

        // The border's selected state is set again on every bind, so a recycled view never keeps
        // the state of an earlier item.
        helper.getView<View>(R.id.constrain_border).isSelected = item.isSelected
    }
}
