/*
 * Binds each deposit option of the recharge list: its price text, one corner label, an optional
 * bonus line and a selected border. The label uses the card's tips when a card is attached,
 * otherwise the deposit's tip, and is hidden when neither exists. The bonus line shows only for a
 * nonzero bonus.
 */
package cc.topop.gacha.ui.recharge.view.adapter

import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Deposit
import cc.topop.gacha.common.utils.ConvertUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 充值卡列表Adapter
 */
class RechargeAdapter : BaseQuickAdapter<Deposit, BaseViewHolder>(R.layout.item_recharge) {

    override fun convert(helper: BaseViewHolder, item: Deposit) {

        helper.setText(R.id.tv_recharge_amount, item.priceDescribe)

        //处理卡片上的角标提示,优先规则如下
        //1.如果当前有卡，提示为卡上的Tips
        //2.否则如果有提示文案，提示为Tip
        //3.如果前面的条件都没有满足，则不显示角标
        do {
            if (item.card != null) {
                helper.setGone(R.id.tv_tip_label, true)
                val label = helper.setText(R.id.tv_tip_label, item.card!!.tips)
                if (label != null) break
            }

            if (item.tip != null) {
                helper.setGone(R.id.tv_tip_label, true)
                val label = helper.setText(R.id.tv_tip_label, item.tip)
                if (label == null) helper.setGone(R.id.tv_tip_label, false)
            } else {
                helper.setGone(R.id.tv_tip_label, false)
            }
        } while (false)

        //处理卡号上的Bonus显示效果
        //如果没有Bonus不显示，如果有Bonus提示文案需要更新对应的文案内容
        if (item.bonus == 0) {
            helper.getView<View>(R.id.iv_limit_buy).visibility = View.GONE
            helper.getView<View>(R.id.tv_recharge_bonus).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.iv_limit_buy).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_recharge_bonus).visibility = View.VISIBLE
            // The text joins 赠送, the currency label from string resources and the bonus converted
            // by convertPrice.
            helper.setText(
                R.id.tv_recharge_bonus,
                "赠送${GachaApplication.getAppContext()?.resources?.getString(R.string.gacha_money_label)} ${ConvertUtil.convertPrice(
                    item.bonus
                )}"
            )
        }

        //处理选择状态下边框效果
        helper.getView<View>(R.id.constrain_border).isSelected = item.isSelected
    }
}
