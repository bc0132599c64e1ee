/*
 * Renders one income or withdrawal log entry per item_expense_detail row. convert sets the date
 * from create_at in seconds. It then uses type to pick the icon, the title and the profit-ratio
 * visibility, and to mark the entry as income or expense. That mark later decides the amount's
 * sign prefix and its colour.
 */
package cc.topop.gacha.ui.mine.dradevio.view.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IncomeExpenseDetailAdapter : BaseQuickAdapter<IncomeExpenseDetailResponseBean.EarnLogsBean, BaseViewHolder>(R.layout.item_expense_detail) {
    override fun convert(helper: BaseViewHolder, item: IncomeExpenseDetailResponseBean.EarnLogsBean) {
        //1=充值收益；2=分享收益；3=余额提现；4=微信提现；5=银行卡提现
        helper.setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinTimeBySecond(item.create_at.toLong()))
        // Starts as income, and only types 3 to 5 switch it to an expense. Any other type leaves
        // the icon, title and ratio view as they were and is shown as income.
        var identifier = "+"
        val icon = helper.getView<ImageView>(R.id.iv_icon)
        when (item.type) {
            1 -> {
                icon.setImageResource(R.mipmap.profit)
                helper.setText(R.id.tv_title, R.string.recharge_profit)
                // The profit ratio is shown for the two income types and hidden for the three
                // withdrawal types, so a reused row always gets it reset.
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.VISIBLE
            }
            2 -> {
                icon.setImageResource(R.mipmap.profit)
                helper.setText(R.id.tv_title, R.string.share_profit)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.VISIBLE
            }
            3 -> {
                identifier = "-"
                icon.setImageResource(R.mipmap.put_forward_balance)
                helper.setText(R.id.tv_title, R.string.put_forward_balance)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
            }
            4 -> {
                identifier = "-"
                icon.setImageResource(R.mipmap.put_forward_weixin)
                helper.setText(R.id.tv_title, R.string.put_forward_weixin)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
            }
            5 -> {
                identifier = "-"
                icon.setImageResource(R.mipmap.put_forward_card)
                helper.setText(R.id.tv_title, R.string.put_forward_card)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
            }
        }
        val amount = item.amount
        // Only income gets a "+" prefix. Expenses get no sign added here, so their text is exactly
        // what convertPrice returns for amount.
        helper.setText(R.id.tv_money_value, String.format("%s%s", if ("+" == identifier) identifier else "",ConvertUtil.convertPrice(amount)))
        // Expenses use the alert colour and income uses the recharge colour. Both branches set a
        // colour because rows are reused.
        if ("-" == identifier) {
            helper.setTextColor(R.id.tv_money_value, mContext.resources.getColor(R.color.gacha_color_font_alert))
        } else {
            helper.setTextColor(R.id.tv_money_value, mContext.resources.getColor(R.color.bg_recharge))
        }
    }
}
