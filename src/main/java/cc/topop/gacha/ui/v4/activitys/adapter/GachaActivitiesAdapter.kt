/*
 * Shows app activities as cards with a cover image, description and join button text, giving the
 * last card extra bottom spacing.
 */
package cc.topop.gacha.ui.v4.activitys.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AppActivity
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GachaActivitiesAdapter : BaseQuickAdapter<AppActivity, BaseViewHolder>(R.layout.item_activities) {
    override fun convert(helper: BaseViewHolder?, item: AppActivity?) {
        // The image load is skipped when the holder or the cover view is null.
        helper?.let {
            val imageView = it.getView<ImageView>(R.id.iv_cover)
            imageView?.let { LoadImageUtils.loadImage(it, item?.image) }
        }
        helper?.setText(R.id.tv_title, item?.description)
        helper?.setText(R.id.tv_join, item?.button_text)
        // Both margin branches assign a value because rows are recycled; getDimension returns
        // pixels and toInt drops the fraction, so 40.5 px becomes 40.
        val rlContainer = helper?.getView<ConstraintLayout>(com.le.videoplayer.R.id.container)
        // The last item gets a larger bottom margin
        if (helper?.adapterPosition == data.size - 1) {
            (rlContainer?.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = mContext.resources.getDimension(R.dimen.dp_40).toInt()
        } else {
            (rlContainer?.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = mContext.resources.getDimension(R.dimen.dp_12).toInt()
        }
    }
}
