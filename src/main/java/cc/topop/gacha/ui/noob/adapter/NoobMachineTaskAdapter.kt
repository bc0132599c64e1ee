/*
 * Binds each DayTaskInfo to a task row with its first image, name and description. It also shows
 * an action label whose text and gradient background come from mapStateToText for the task status.
 * An unfinished task that already has progress swaps that label for a "current/total" count and a
 * progress bar. Taps on the action label and the row container are registered as child clicks, so
 * they go to the adapter's item-child click listener.
 */
package cc.topop.gacha.ui.noob.adapter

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

class NoobMachineTaskAdapter : BaseQuickAdapter<DayTaskInfo, BaseViewHolder> {

    constructor() : super(R.layout.item_noog_machine_tasks)


    override fun convert(holder: BaseViewHolder?, info: DayTaskInfo?) {
        val ivTaskImage: ImageView? = holder?.getView(R.id.iv_task_image)
        holder?.addOnClickListener(R.id.tv_to_get)?.addOnClickListener(R.id.container)

        if (ivTaskImage != null) {
            // Only the first image is shown. A null or empty list skips loading and clears the
            // recycled view.
            val url = if ((info?.images?.size ?: 0) > 0) info?.images?.get(0) else null
            if (url != null) {
                LoadImageUtils.loadImage(ivTaskImage, url)
            } else {
                ivTaskImage.setImageDrawable(null)
            }
        }
        holder?.setText(R.id.tv_name, info?.name)

        holder?.setText(R.id.tv_desc, info?.description)

        val toGetView: TextView? = holder?.getView(R.id.tv_to_get)

        // A null status, or one that mapStateToText does not handle, gives null and hides the
        // action label.
        val mapStateToText = mapStateToText(info?.status)
        if (mapStateToText != null) {
            toGetView?.visibility = View.VISIBLE
            toGetView?.background = mapStateToText.second
            toGetView?.text = mapStateToText.first
        } else {
            toGetView?.visibility = View.GONE
        }

        // This runs after the status label is set so that it can overwrite it. For example,
        // current_times 3 and total_times 10 give the text "3/10", no background and a visible bar
        // at 3 of 10. With current_times 0, the label from mapStateToText stays and the bar is
        // hidden.
        if (info?.status == NoobTaskStatus.STATUS_UNFINISH) {
            if ((info?.current_times ?: 0) > 0) {
                toGetView?.text = "${info?.current_times}/${info?.total_times}"
                toGetView?.background = null
                // In this holder, setGone with true makes the view visible, and false makes it
                // GONE.
                holder?.setGone(R.id.pb_progress, true)
                holder?.setProgress(R.id.pb_progress, info?.current_times ?: 0, info?.total_times ?: 0)
            } else {
                holder?.setGone(R.id.pb_progress, false)
            }
        } else {
            holder?.setGone(R.id.pb_progress, false)
        }

        val container = holder?.getView<ConstraintLayout>(R.id.container)

        val lp = container?.layoutParams as RecyclerView.LayoutParams

        // Only the first row hides the top divider line; every other position, including an unset
        // one, shows it.
        if ((holder?.adapterPosition ?: 0) == 0) {
            holder?.setGone(R.id.v_top_line, false)
        } else {
            holder?.setGone(R.id.v_top_line, true)
        }
    }

    /**
     * Each call builds a new gradient drawable from the adapter's context. STATUS_FINISH and
     * STATUS_FINISH_RECEIVED share the same claim label and orange background.
     */
    fun mapStateToText(status: NoobTaskStatus?): Pair<String, Drawable?>? = when (status) {
        NoobTaskStatus.STATUS_ALREADY_RECEIVED -> Pair(
            "已领取",
            GachaDrawableFactory.createGreyGradient(mContext)
        )
        NoobTaskStatus.STATUS_UNFINISH -> Pair(
            "去完成",
            GachaDrawableFactory.createOrangeGradient(mContext)
        )
        NoobTaskStatus.STATUS_FINISH, NoobTaskStatus.STATUS_FINISH_RECEIVED -> Pair(
            "点击领取",
            GachaDrawableFactory.createOrangeGradient(mContext)
        )
        else -> null
    }
}
