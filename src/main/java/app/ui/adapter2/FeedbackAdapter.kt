/*
 * Binds Feedback items into item_mine_feedback rows. Each row shows the content as its title, a
 * status label and a formatted creation time, and the container is registered for child clicks.
 * The top margin is set from the row's adapter position, with a larger gap only for the first row.
 */
package app.ui.adapter2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FeedBackStatus
import cc.topop.gacha.bean.responsebean.Feedback
import cc.topop.gacha.common.utils.TimeUtils

class FeedbackAdapter : BaseQuickAdapter<Feedback, BaseViewHolder>(R.layout.item_mine_feedback) {

    override fun convert(holder: BaseViewHolder?, feedback: Feedback?) {
        holder?.addOnClickListener(R.id.container)
        holder?.setText(R.id.tv_title, feedback?.content)
        val view = holder?.getView<TextView>(R.id.tv_status_desc)
        // Only the replied and accepted statuses show a label; any other status, including a null
        // feedback, hides the label with GONE.
        when (feedback?.status) {
            FeedBackStatus.StatusHaveReplied -> {
                view?.visibility = View.VISIBLE
                view?.text = "已回复"
            }
            FeedBackStatus.StatusHaveAccepted -> {
                view?.visibility = View.VISIBLE
                view?.text = "已受理"
            }
            else -> {
                view?.visibility = View.GONE
            }
        }
        // created is multiplied by 1000 before formatting, so 1600000000 is passed as
        // 1600000000000; a null created becomes 0.
        holder?.setText(R.id.tv_time, TimeUtils.getTime((feedback?.created ?: 0L) * 1000))

        val container = holder?.getView<ConstraintLayout>(R.id.container)
        // If the params are missing or are not RecyclerView.LayoutParams, the cast fails,
        // topHeight is null and both margin writes below are skipped.
        val topHeight = runCatching {
            container?.layoutParams as RecyclerView.LayoutParams
        }.getOrNull()

        // Rows after the first get a top margin of zero, which also clears a gap left on a
        // recycled first-row view.
        if (holder != null && holder.adapterPosition == 0) {
            topHeight?.topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        } else {
            topHeight?.topMargin = 0
        }
        // Reassigning the params requests a new layout so that the changed margin takes effect.
        container?.layoutParams = topHeight
    }
}
