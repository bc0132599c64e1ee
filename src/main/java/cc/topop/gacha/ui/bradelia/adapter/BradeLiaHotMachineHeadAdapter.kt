package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Reuses the hot-machine binding, then reshapes each cell for a horizontal strip. The container's
 * RecyclerView params get a medium top and left margin and a dp_105 width, and the product image
 * gets the same width. A right margin is set only when the adapter position equals data.size-1 or
 * data.size-2: with six items, positions 4 and 5 get it. Every other cell is reset to 0, which
 * clears margins left on recycled views. Missing resources fall back to 0.
 */
class BradeLiaHotMachineHeadAdapter : BradeLiaHotMachineAdapter() {

    override fun convert(holder: BaseViewHolder?, item: BradeLiaHotMachine?) {
        super.convert(holder, item)
        holder?.getView<ConstraintLayout>(R.id.ccl_container)?.apply {
            (layoutParams as? RecyclerView.LayoutParams)?.apply {
                topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
                leftMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
                if (holder?.adapterPosition == data.size - 1 || holder?.adapterPosition == data.size - 2) {
                    rightMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
                } else {
                    rightMargin = 0
                }
                width = mContext?.resources?.getDimension(R.dimen.dp_105)?.toInt() ?: 0
            }
        }
        holder?.getView<ImageView>(R.id.iv_product)?.apply {
            layoutParams?.apply {
                width = mContext?.resources?.getDimension(R.dimen.dp_105)?.toInt() ?: 0
            }
        }
    }
}
