/*
 * Reuses MysticalAdapter's row binding, then sizes each row for a horizontal list. Every row is
 * half the screen width, and its margins depend on whether the row is first, last or in between.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.bean.responsebean.MysticalMachine
import cc.topop.gacha.common.utils.DensityUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.le.videoplayer.R

/**
 * @Desc : 神秘机台推荐
 *
 */
class RecommendMysticalAdapter : MysticalAdapter() {
    override fun convert(holder: BaseViewHolder?, item: MysticalMachine?) {
        super.convert(holder, item)
        holder?.let {
            val container = it.getView<ConstraintLayout>(R.id.container)
            container?.run {
                val params = this.layoutParams as RecyclerView.LayoutParams
                // For example, a 1080-pixel-wide screen gives a 540-pixel row.
                params.width = (DensityUtil.getScreenW(mContext) * 1.0f / 2).toInt()
                // Reset first because holders are recycled; only the last row sets a right margin
                // again.
                params.rightMargin = 0
                // A single-item list matches position 0, so its one row gets the medium left
                // margin and no right margin.
                if (it.adapterPosition == 0) {
                    params.leftMargin =
                        mContext.resources.getDimension(cc.topop.gacha.R.dimen.gacha_interval_medium).toInt()
                } else if (it.adapterPosition == mData.size - 1) {
                    params.leftMargin =
                        mContext.resources.getDimension(cc.topop.gacha.R.dimen.gacha_interval_small).toInt()
                    params.rightMargin =
                        mContext.resources.getDimension(cc.topop.gacha.R.dimen.gacha_interval_medium).toInt()
                } else {
                    params.leftMargin =
                        mContext.resources.getDimension(cc.topop.gacha.R.dimen.gacha_interval_small).toInt()
                }
            }
        }
    }
}
