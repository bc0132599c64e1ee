/*
 * Toggles the price sort direction. Each click on tvSortView flips up, swaps the arrow in the
 * label, then passes the new value to mYearCardSortButtonClickListener. The view starts with up
 * set to false and the down-arrow label.
 */
package cc.topop.gacha.ui.v4.yearcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemYearCardPriceSortBinding

class YearCardPriceSortView : ConstraintLayout {
    private val binding: ItemYearCardPriceSortBinding
    private var up = false

    var mYearCardSortButtonClickListener: YearCardSortButtonClickListener? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemYearCardPriceSortBinding.inflate(inflater, this, true)
        binding.let {
            it.tvSortView.setOnClickListener {
                // The flag and the label change before the listener is called, so isUp() inside
                // onClick already returns the new direction.
                if (up) {
                    up = false
                    binding.tvSortView.text = "价格\uFE0F↓"
                    mYearCardSortButtonClickListener?.onClick(up)
                } else {
                    up = true
                    binding.tvSortView.text = "价格\uFE0F↑"
                    mYearCardSortButtonClickListener?.onClick(up)
                }
            }
            it.tvSortView.text = "价格\uFE0F↓"
        }

    }

    fun isUp(): Boolean {
        return up
    }

    /**
     * Changes only the flag, not the label, so the arrow can disagree with isUp() until the next
     * click. That click flips from the value set here and rewrites the label.
     */
    fun setUp(up: Boolean) {
        this.up = up
    }

}
