/*
 * Shows activity titles in a strip, marking the selected one through a mask view and giving only
 * the first a left margin.
 */
package cc.topop.gacha.ui.v4.activitys.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AppActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GachaActivitiesTitleAdapter : BaseQuickAdapter<AppActivity, BaseViewHolder>(R.layout.item_activities_title) {
    override fun convert(helper: BaseViewHolder?, item: AppActivity?) {
        helper?.setText(R.id.tv_title, item?.title)

        // isTitleSelect decides setGone's flag for title_mask; both branches set it so a recycled
        // row loses the previous state.
        if (item?.isTitleSelect == true) {
            helper?.setGone(R.id.title_mask, true)
        } else {
            helper?.setGone(R.id.title_mask, false)
        }

        // The left margin is reset to 0 for other positions, as rows are reused.
        val rlContainer = helper?.getView<ConstraintLayout>(com.le.videoplayer.R.id.container)
        // Only the first item gets a left margin
        if (helper?.adapterPosition == 0) {
            (rlContainer?.layoutParams as ConstraintLayout.LayoutParams).leftMargin = mContext.resources.getDimension(R.dimen.dp_12).toInt()
        } else {
            (rlContainer?.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
        }
    }
}
