/*
 * Binds FeedbackType items into MineItem rows showing each type's name and registers the item for
 * child clicks. Rows are styled by position so the list reads as one rounded card: top corners on
 * the first row, bottom corners on the last and plain white in between.
 */
package app.ui.adapter2

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FeedbackType
import cc.topop.gacha.ui.mine.myinfo.view.MineItem

class FeedbackTypeAdapter : BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.item_feedback_type) {
    override fun convert(holder: BaseViewHolder?, type: FeedbackType?) {
        val item = holder?.getView<MineItem>(R.id.mi_item)
        holder?.addOnClickListener(R.id.mi_item)

        item?.setTitleText(type?.name ?: "")

        val params = item?.layoutParams as ConstraintLayout.LayoutParams
        // The margin is reset first so a recycled view does not keep the first row's gap.
        params.topMargin = 0
        if (holder?.adapterPosition == 0) {
            item?.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
            params.topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
        } else if (holder?.adapterPosition == data.size - 1) {
            item?.setBackgroundResource(R.drawable.gacha_shap_round_white_bottom)
        } else {
            item?.setBackgroundResource(R.color.white)
        }
        item?.layoutParams = params
    }
}
