/*
 * Binds each DayTaskInfo to a task row that shows its first image, name, description and an action
 * button. The button's text and gradient come from resolveStatusLabel. For an unfinished task with
 * some progress, that label is then replaced by a count, and a progress bar is shown. Taps on the
 * button and on the whole row are registered as child clicks, so they reach the adapter's
 * child-click listener.
 */
package app.noob.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DayTaskInfo
import cc.topop.gacha.bean.responsebean.NoobTaskStatus
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import gacha.view.GachaDrawableFactory

class DayTaskAdapter : BaseQuickAdapter<DayTaskInfo, BaseViewHolder>(R.layout.item_noog_machine_tasks) {
    override fun convert(helper: BaseViewHolder?, item: DayTaskInfo?) {
        val imgView = helper?.getView<ImageView>(R.id.iv_task_image)
        helper?.addOnClickListener(R.id.tv_to_get)?.addOnClickListener(R.id.container)
        imgView?.let {
            // Only the first image is used. A null or empty list clears the recycled view.
            val img = item?.images?.takeIf { it.isNotEmpty() }?.get(0)
            img?.let {
                LoadImageUtils.loadImage(imgView, it)
            }
            if (img == null) imgView.setImageDrawable(null)
        }
        helper?.setText(R.id.tv_name, item?.name)
        helper?.setText(R.id.tv_desc, item?.description)
        val tvView = helper?.getView<TextView>(R.id.tv_to_get)
        // A null label, from a null or unmatched status, hides the button entirely.
        val statusLabel = resolveStatusLabel(item?.status)
        statusLabel?.let { (text, background) ->
            tvView?.visibility = View.VISIBLE
            tvView?.background = background
            tvView?.text = text
        } ?: run {
            tvView?.visibility = View.GONE
        }
        // This runs after the label is set, so it can override it. An unfinished task at 2 of 5
        // shows "2/5" with no background and a visible bar at 2 out of 5. At 0 the bar is hidden
        // and the plain label stays; setGone(id, true) makes a view visible.
        if (item?.status == NoobTaskStatus.STATUS_UNFINISH) {
            if (item.current_times > 0) {
                tvView?.text = "${item.current_times}/${item.total_times}"
                tvView?.background = null
                helper?.setGone(R.id.pb_progressBar, true)
                helper?.setProgress(R.id.pb_progressBar, item.current_times, item.total_times)
            } else {
                helper?.setGone(R.id.pb_progressBar, false)
            }
        } else {
            helper?.setGone(R.id.pb_progressBar, false)
        }
        val layoutParams = helper?.getView<ConstraintLayout>(R.id.container)?.layoutParams as RecyclerView.LayoutParams
        // The divider above the row is hidden only for the first row.
        if(helper.adapterPosition == 0) {
            helper.setGone(R.id.v_top_line, false)
        } else {
            helper.setGone(R.id.v_top_line, true)
        }
    }

    /**
     * Both finished states share one label on the orange gradient. Unfinished tasks get a
     * different label, also on orange, and received tasks get grey. Any other status returns null.
     */
    fun resolveStatusLabel(status: NoobTaskStatus?): Pair<String, Drawable>? {
        return when (status) {
            NoobTaskStatus.STATUS_UNFINISH -> {
                "去完成" to GachaDrawableFactory.createOrangeGradient(mContext)
            }
            NoobTaskStatus.STATUS_ALREADY_RECEIVED -> {
                "已领取" to GachaDrawableFactory.createGreyGradient(mContext)
            }
            NoobTaskStatus.STATUS_FINISH, NoobTaskStatus.STATUS_FINISH_RECEIVED -> {
                "点击领取" to GachaDrawableFactory.createOrangeGradient(mContext)
            }
            else -> null
        }
    }
}
