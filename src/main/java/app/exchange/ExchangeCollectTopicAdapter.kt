/*
 * Binds one topic row of a collection list: a title with a new badge, a horizontal strip of the
 * topic's prizes, and a top spacer whose height depends on where the row sits. Each bind builds
 * its own ExchangeCollectAdapter for the nested RecyclerView and hands it the topic's machine id
 * and source type before the prize list.
 */
package app.exchange

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MachineCollectActivity

class ExchangeCollectTopicAdapter :
    BaseQuickAdapter<MachineCollectActivity, BaseViewHolder>(R.layout.item_exchange_collect_topic_item) {
    override fun convert(helper: BaseViewHolder, item: MachineCollectActivity?) {
        // In this BaseViewHolder, setGone(id, true) shows the view, so the badge appears only when
        // is_new is true; a missing activity hides it and leaves the title null.
        helper.setGone(
            R.id.iv_new,
            item?.activity?.is_new ?: false
        )
            .setText(
                R.id.tv_title,
                item?.activity?.name
            )

        val rv = helper.getView<View>(R.id.rv_item_data) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // A new inner adapter is made on every bind. The topic id and source are set before
        // setNewData so the prizes bind with them.
        val adapter = ExchangeCollectAdapter()
        adapter.setTopicId(item?.activity?.machine_id)
        adapter.setSource(item?.activity?.source_type)
        rv.adapter = adapter
        adapter.setNewData(item?.prizes)

        val vTop = helper.getView<View>(R.id.v_top)
        val lp = vTop.layoutParams as? ConstraintLayout.LayoutParams
        if (lp != null) {
            // The first row gets the dp_1 spacer and every later row gets dp_5. Without a context,
            // the height falls back to 0.
            if (helper.adapterPosition == 0) {
                lp.height = (mContext?.resources?.getDimension(R.dimen.dp_1)?.toInt() ?: 0)
            } else {
                lp.height = (mContext?.resources?.getDimension(R.dimen.dp_5)?.toInt() ?: 0)

            }
        }
    }
}
