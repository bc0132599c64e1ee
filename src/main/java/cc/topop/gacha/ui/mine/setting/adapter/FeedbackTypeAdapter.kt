/*
 * Renders feedback categories as one card made of MineItem rows, each showing the category name
 * and reporting taps through the base adapter's child-click listener. The row's position picks its
 * look: the first row is rounded on top and pushed down by a medium gap, the last row is rounded
 * at the bottom, and the others are plain white.
 */
package cc.topop.gacha.ui.mine.setting.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FeedbackType
import cc.topop.gacha.ui.mine.myinfo.view.MineItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FeedbackTypeAdapter : BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.item_feedback_type) {
    override fun convert(helper: BaseViewHolder?, item: FeedbackType?) {
        val miItem = helper?.getView<MineItem>(R.id.mi_item)
        helper?.addOnClickListener(R.id.mi_item)
        miItem?.setTitleText(item?.name ?: "" )

        val layoutParams = miItem?.layoutParams as ConstraintLayout.LayoutParams
        // Reset first so that a recycled view which was once the first row loses its extra gap.
        layoutParams.topMargin = 0
        // In a one-item list position 0 matches here first, so that row gets only the top
        // rounding.
        if (helper?.adapterPosition == 0) {
            //first
            miItem?.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
            layoutParams.topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
        } else if (helper != null && helper.adapterPosition == data?.size!! - 1) {
            //last
            miItem?.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
        } else {
            miItem?.setBackgroundResource(R.color.white)
        }
        // Assigning the params back makes the view apply the changed margin.
        miItem?.layoutParams = layoutParams
    }
}
