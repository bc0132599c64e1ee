/*
 * Binds each Achieve to an item_achieve row: title, description, a complete/condition text, status
 * and type images, and a progress bar whose max is condition. Row taps go to the optional
 * mOnClickItemListener, and nothing happens while it is null.
 */
package cc.topop.gacha.ui.mine.achieve.adapter

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Achieve
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AchieveAdapter : BaseQuickAdapter<Achieve, BaseViewHolder>(R.layout.item_achieve) {

    interface OnClickItemListener {
        fun onClick(achieve: Achieve)
    }

    var mOnClickItemListener: OnClickItemListener? = null

    override fun convert(helper: BaseViewHolder?, item: Achieve?) {
        helper?.setText(R.id.tv_achiieve_title, item?.title)
        helper?.setText(R.id.tv_achieve_des, item?.description)
        // Shown as a fraction; for example, complete 3 and condition 10 give "3/10".
        helper?.setText(R.id.tv_progress_value, "${item?.complete}/${item?.condition}")

        // container
        val container: ConstraintLayout? = helper?.getView(R.id.container)
        (container?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Only the first row gets the larger gacha_interval_medium top margin and every other
            // row gets dp_8; with no context, the margin falls back to 0.
            topMargin = if (helper!!.adapterPosition == 0) {
                mContext?.resources?.let { it.getDimension(R.dimen.gacha_interval_medium).toInt() } ?: 0
            } else {
                mContext?.resources?.let { it.getDimension(R.dimen.dp_8).toInt() } ?: 0
            }
        }

        item?.let {
            helper?.setImageResource(R.id.iv_progress, it.getShowIsUnderWay())
        }

        item?.let {
            val typeDrawable = item.getShowTypeDrawable(mContext)
            typeDrawable?.let {
                helper?.setImageDrawable(R.id.iv_achieve_label, it)
            }
        }

        // progress bar
        val progressBar = helper?.getView<ProgressBar>(R.id.pb_progressBar)

        item?.let {
            // The drawable comes from the resource id that the item's own getShowProgressDrawable
            // returns.
            progressBar?.progressDrawable = mContext.resources.getDrawable(it.getShowProgressDrawable())
        }

        item?.let {
            progressBar?.progress = it.complete
        }
        // The bar fills complete out of condition, so 3 of 10 fills 30 percent.
        item?.let {
            progressBar?.max = it.condition
        }

        item?.let {
            // The listener field is read at click time, so a mOnClickItemListener assigned later
            // still reaches rows that are already bound.
            helper?.getView<ConstraintLayout>(R.id.container)
                    ?.setOnClickListener { _ ->
                        this.mOnClickItemListener?.onClick(item)
                    }
        }
    }
}
