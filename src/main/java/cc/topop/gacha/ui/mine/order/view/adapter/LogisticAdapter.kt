/*
 * Shows logistics history entries as a timeline, one row per entry with its text and time. The
 * last entry, found by position within the data list rather than the adapter, ends the timeline.
 * It has no line below its dot, it gets the rounded-bottom background, and the bottom divider
 * shows.
 */
package cc.topop.gacha.ui.mine.order.view.adapter

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LogisticResponseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LogisticAdapter : BaseQuickAdapter<LogisticResponseBean.HistoryBean, BaseViewHolder>(R.layout.item_logistic_view) {

    override fun convert(helper: BaseViewHolder, item: LogisticResponseBean.HistoryBean) {

        // Header rows shift layoutPosition, so they are subtracted first; with one header and
        // three entries the last one has layoutPosition 3, giving 2 == size - 1.
        val position = helper.layoutPosition - headerLayoutCount
        if (position == mData.size - 1) {
            helper.getView<View>(R.id.view_left_bottom_line).visibility = View.GONE
            helper.getView<View>(R.id.logistic_root_view).setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
            helper.getView<View>(R.id.view_bottom_ge).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.view_left_bottom_line).visibility = View.VISIBLE
            helper.getView<View>(R.id.logistic_root_view).setBackgroundResource(R.drawable.gacha_shap_bg_rechange_white)
            helper.getView<View>(R.id.view_bottom_ge).visibility = View.GONE
        }
        helper.setText(R.id.tv_address_msg, item.context)
                .setText(R.id.tv_time, item.ftime)


    }
}
