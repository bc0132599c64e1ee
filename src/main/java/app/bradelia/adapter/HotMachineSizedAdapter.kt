/*
 * Reuses the hot-machine card binding, then sets a fixed 105dp width on the card and its cover and
 * gives the card medium-interval top and left margins, for cards laid side by side.
 */
package app.bradelia.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine

class HotMachineSizedAdapter : HotMachineAdapter() {
    override fun convert(helper: BaseViewHolder?, item: BradeLiaHotMachine?) {
        super.convert(helper, item)
        (helper?.getView<ConstraintLayout>(R.id.ccl_container)?.layoutParams as? RecyclerView.LayoutParams)?.apply {
            topMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
            leftMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
            // Only the last two positions get a right margin; with 10 items, that is positions 8
            // and 9. All other positions reset it to 0, because recycled holders keep earlier
            // params.
            if (helper?.adapterPosition == data.size - 1 || helper?.adapterPosition == data.size - 2) {
                rightMargin = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
            } else {
                rightMargin = 0
            }
            width = mContext?.resources?.getDimension(R.dimen.dp_105)?.toInt() ?: 0
        }

        helper?.getView<ImageView>(R.id.iv_cover)?.layoutParams?.apply {
            width = mContext?.resources?.getDimension(R.dimen.dp_105)?.toInt() ?: 0
        }
    }
}
