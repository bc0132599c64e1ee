/*
 * Fills one row of the income and expense list from an earnings log entry: the time, an icon and
 * title chosen by the entry's type, the profit ratio view, and the amount with its color. Types 1
 * and 2 are profit entries that show the ratio and keep a plus sign. Types 3 to 5 are withdrawals
 * that hide the ratio and switch the sign to minus. Any other type clears the icon and title.
 */
package app.income.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IncomeExpenseDetailAdapter : BaseQuickAdapter<IncomeExpenseDetailResponseBean.EarnLogsBean, BaseViewHolder>(R.layout.item_expense_detail){
    override fun convert(helper: BaseViewHolder, item: IncomeExpenseDetailResponseBean.EarnLogsBean) {
        val date = item.create_at
        //设置时间
        helper.setText(R.id.tv_time,TimeUtils.getYearMonthDayHourMinTimeBySecond(date.toLong()))
        // Starts as plus, so an unknown type is shown and colored like income.
        var symbol = "+"
        val iconView  = helper.getView<ImageView>(R.id.iv_icon)
        // Every branch sets the icon, title and ratio visibility because rows are recycled and
        // would otherwise keep the previous entry's values.
        when(item.type){
            1 ->{
                iconView.setImageResource(R.mipmap.profit)
                helper.setText(R.id.tv_title,R.string.recharge_profit)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.VISIBLE
            }
            2 ->{
                iconView.setImageResource(R.mipmap.profit)
                helper.setText(R.id.tv_title,R.string.share_profit)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.VISIBLE
            }
            3 ->{
                iconView.setImageResource(R.mipmap.put_forward_balance)
                helper.setText(R.id.tv_title,R.string.put_forward_balance)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
                symbol = "-"
            }
            4 ->{//微信
                iconView.setImageResource(R.mipmap.put_forward_weixin)
                helper.setText(R.id.tv_title,R.string.put_forward_weixin)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
                symbol = "-"
            }
            5 ->{
                iconView.setImageResource(R.mipmap.put_forward_card)
                helper.setText(R.id.tv_title, R.string.put_forward_card)
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
                symbol = "-"
            }
            else ->{
                iconView.setImageDrawable(null)
                helper.setText(R.id.tv_title,"")
                helper.getView<View>(R.id.tv_profit_ratio).visibility = View.GONE
            }
        }
        //设置余额
        helper.setText(R.id.tv_money_value,"${if ("+" == symbol) symbol else ""}${ConvertUtil.convertPrice(item.amount)}")
        // The minus is never written into the text. A withdrawal of 500 shows just
        // convertPrice(500), set apart from income only by the alert color, while income shows a
        // leading plus.
        if("-" == symbol){
            helper.setTextColor(R.id.tv_money_value,mContext.resources.getColor(R.color.gacha_color_font_alert))
        }else {
            helper.setTextColor(R.id.tv_money_value,mContext.resources.getColor(R.color.bg_recharge))
        }
    }
}
