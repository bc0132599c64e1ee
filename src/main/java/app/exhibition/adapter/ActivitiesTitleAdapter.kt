/*
 * Binds AppActivity titles into a horizontal-style tab row, where each tab's background follows
 * its isTitleSelect flag.
 */
package app.exhibition.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AppActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ActivitiesTitleAdapter(
) : BaseQuickAdapter<AppActivity, BaseViewHolder>(R.layout.item_activities_title) {
    override fun convert(helper: BaseViewHolder?, item: AppActivity?) {
        helper?.setText(R.id.tv_title, item?.title)
        // Both branches call setGone so a recycled tab never keeps the previous item's background
        // state.
        if (item?.isTitleSelect == true) {
            helper?.setGone(R.id.iv_image_bg, true)
        } else {
            helper?.setGone(R.id.iv_image_bg, false)
        }

        val llContainer = helper?.getView<ConstraintLayout>(R.id.container)
        // Only the tab at adapter position 0 gets a dp_12 left margin. Every other tab is reset to
        // 0 because holders are reused.
        if (helper?.adapterPosition == 0) {
            (llContainer?.layoutParams as ConstraintLayout.LayoutParams).leftMargin = mContext.resources.getDimension(R.dimen.dp_12).toInt()
        } else {
            (llContainer?.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
        }
    }
}
