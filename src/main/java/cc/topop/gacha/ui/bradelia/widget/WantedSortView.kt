/*
 * A sort bar with a left time-sort option and an embedded two-way price sort, with exactly one of
 * the two highlighted. The chosen WantedListSortType is kept in mWantedListSortType and each
 * change is reported to mOnWantedSortViewItemClickListener. Each option clears the other's
 * highlight when it is picked, so the visuals match the stored type.
 */
package cc.topop.gacha.ui.bradelia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.WantedListSortType
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemWantedListSortViewBinding

class WantedSortView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: ItemWantedListSortViewBinding
    var mWantedListSortType: WantedListSortType? = null
    var mOnWantedSortViewItemClickListener: OnWantedSortViewItemClickListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemWantedListSortViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

        binding.llLeft?.setOnClickListener {
            // Tapping while SortTimeDown is already set does nothing, so the listener is not
            // called twice for the same order.
            if (mWantedListSortType != WantedListSortType.SortTimeDown){
                binding.ivSort?.setColorFilter(ContextCompat.getColor(context, R.color.gacha_color_red));
                binding.tvSort?.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_red))
                //发布时间新到旧
                binding.sortPrice?.setSortStatus(null)
                mWantedListSortType = WantedListSortType.SortTimeDown
                mOnWantedSortViewItemClickListener?.onItemClick(mWantedListSortType)
            }
        }

        // Each price tap dims the left option and maps the direction onto a price sort type.
        // Unlike the left option, repeated taps always notify, because each tap flips the
        // direction.
        binding.sortPrice?.mOnTwoWaySortViewItemOnclickListener = object : OnTwoWaySortViewItemOnclickListener {
            override fun onClick(type: TwoWaySortType) {
                binding.ivSort?.setColorFilter(ContextCompat.getColor(context, R.color.gacha_color_font_dark));
                binding.tvSort?.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_font_dark))

                mWantedListSortType = when(type) {
                    TwoWaySortType.SortUp -> {
                        WantedListSortType.SortPriceUp
                    }
                    TwoWaySortType.SortDown -> {
                        WantedListSortType.SortPriceDown
                    }
                    else -> {
                        null
                    }
                }
                mOnWantedSortViewItemClickListener?.onItemClick(mWantedListSortType)
            }
        }
    }
}
