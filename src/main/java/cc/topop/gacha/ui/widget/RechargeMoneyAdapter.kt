/*
 * Binds each recharge card config entry to a grid cell that shows its amount divided by 100 after
 * ￥, and marks the cell selected when mIsSelect is set.
 */
package cc.topop.gacha.ui.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean

class RechargeMoneyAdapter : BaseQuickAdapter<RechargeCardConfigResBean.Card, BaseViewHolder>(R.layout.item_recharge_money) {
    override fun convert(viewHolder: BaseViewHolder, item: RechargeCardConfigResBean.Card) {
        // With an integer amount of 1050, the cell reads ￥10, because integer division truncates.
        viewHolder.setText(R.id.tv_content, "￥${item.amount/100}").getView<View>(R.id.tv_content).setSelected(item.mIsSelect)
    }
}
