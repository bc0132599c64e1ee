/*
 * Binds one collect-topic row: a new-label flag, a title and a horizontal nested list of prizes.
 * The prizes go to a fresh ExchangeCollectTopicItemAdapter, which is given the activity's machine
 * id and source type before its data. The separator bar at the top of the row is thinner for the
 * first row than for the rows after it.
 */
package cc.topop.gacha.ui.mine.exchange.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MachineCollectActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExchangeCollectTopicAdapter :
    BaseQuickAdapter<MachineCollectActivity, BaseViewHolder>(R.layout.item_exchange_collect_topic_item) {

    override fun convert(helper: BaseViewHolder, item: MachineCollectActivity?) {
        //标签
        helper.setGone(R.id.iv_new, item?.activity?.is_new ?: false)
        //标题
        helper.setText(R.id.tv_title, item?.activity?.name)
        //数据
        val view = helper.getView<RecyclerView>(R.id.rv_item_data)
        // A new horizontal manager and adapter are built on every bind, so a recycled row shows
        // only this topic's prizes.
        view.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        val adapter = ExchangeCollectTopicItemAdapter()
        adapter.setMachineId(item?.activity?.machine_id)
        adapter.setSourceType(item?.activity?.source_type)
        view.adapter = adapter
        adapter.setNewData(item?.prizes)
        //分隔条高度
        val viewBar = helper.getView<View>(R.id.view_bar)
        val params = viewBar.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            // The first row gets a 1dp bar and every other row gets 5dp; with no context the
            // height becomes 0.
            if (helper.adapterPosition == 0) {
                params.height = mContext?.resources?.getDimension(R.dimen.dp_1)?.toInt() ?: 0
            } else {
                params.height = mContext?.resources?.getDimension(R.dimen.dp_5)?.toInt() ?: 0
            }
        }
    }
}
