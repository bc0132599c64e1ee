/*
 * Lists the user's submitted feedback, showing each entry's content, an optional status label and
 * its creation time, and reports taps on the container. The status decides the label. The replied
 * and accepted states show their own text. Any other status, or a null item, hides the label. The
 * first row gets a medium top margin and every other row gets none.
 */
package cc.topop.gacha.ui.mine.setting.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FeedBackStatus
import cc.topop.gacha.bean.responsebean.Feedback
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineFeedbackAdapter : BaseQuickAdapter<Feedback, BaseViewHolder>(R.layout.item_mine_feedback) {
    override fun convert(helper: BaseViewHolder?, item: Feedback?) {
        helper?.addOnClickListener(R.id.container)

        helper?.setText(R.id.tv_title, item?.content)
        val statusDesc = helper?.getView<TextView>(R.id.tv_status_desc)
        when(item?.status) {
            FeedBackStatus.StatusHaveReplied -> {
                statusDesc?.visibility = View.VISIBLE
                statusDesc?.text = "已回复"
            }
            FeedBackStatus.StatusHaveAccepted -> {
                statusDesc?.visibility = View.VISIBLE
                statusDesc?.text = "已受理"
            }
            else -> statusDesc?.visibility = View.GONE
        }

        // created is taken as seconds and multiplied by 1000 for the formatter, so 1700000000
        // becomes 1700000000000 ms. A null value formats as 0.
        helper?.setText(R.id.tv_time, TimeUtils.getTime((item?.created ?: 0L) * 1000))
        val container = helper?.getView<ConstraintLayout>(R.id.container)
        // If the params are null or not RecyclerView.LayoutParams, the result is null and the
        // margin steps below do nothing.
        val layoutParams = kotlin.runCatching {
            (container?.layoutParams as RecyclerView.LayoutParams)
        }.getOrNull()

        if (helper?.adapterPosition == 0) {
            layoutParams?.let {
                it.topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt()!!
            }
        } else {
            // Cleared so that a recycled view which was once the first row loses its top margin.
            layoutParams?.topMargin = 0
        }
        container?.layoutParams = layoutParams
    }
}
