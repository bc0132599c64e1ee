/*
 * Binds AppActivity entries into item_activities rows, loading the image and filling the
 * description and button text.
 */
package app.exhibition.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AppActivity
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ActivitiesAdapter(
) : BaseQuickAdapter<AppActivity, BaseViewHolder>(R.layout.item_activities) {
    override fun convert(helper: BaseViewHolder?, item: AppActivity?) {
        helper?.getView<ImageView>(R.id.iv_image)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        helper?.setText(R.id.tv_title, item?.description)
        helper?.setText(R.id.tv_join, item?.button_text)

        val llContainer = helper?.getView<ConstraintLayout>(R.id.container)
        // Rows are recycled, so the bottom margin is set in both branches. The row whose adapter
        // position equals the last data index gets dp_40 below it, and every other row gets dp_12
        // so a reused row never keeps the larger gap.
        if (helper?.adapterPosition == data.size - 1) {
            (llContainer?.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = mContext.resources.getDimension(R.dimen.dp_40).toInt()
        } else {
            (llContainer?.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = mContext.resources.getDimension(R.dimen.dp_12).toInt()
        }
    }
}
