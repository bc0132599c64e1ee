/*
 * A tappable sort header with a label and up and down icons that cycles between ascending and
 * descending. The label comes from the sort_text styled attribute. Each tap goes through
 * setSortStatus, which stores sortType and recolours the icons and label, and only then reports
 * the new direction to the listener. Callers can also call setSortStatus directly, including with
 * null to return to the neutral state, and that path never notifies the listener.
 */
package cc.topop.gacha.ui.bradelia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemTwoWaySortViewBinding

class TwoWaySortView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ItemTwoWaySortViewBinding
    var sortType: TwoWaySortType? = null
    var mOnTwoWaySortViewItemOnclickListener: OnTwoWaySortViewItemOnclickListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup Merge)")
        // The two-argument inflate adds the layout straight into this view, as the log tag notes
        // for a merge root.
        binding = ItemTwoWaySortViewBinding.inflate(LayoutInflater.from(getContext()), this)

        // Attributes must be read before recycle is called; a missing sort_text gives null, which
        // leaves the label empty.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TwoWaySortView)

        val nameText = a.getString(R.styleable.TwoWaySortView_sort_text)

        binding.nameText.text = nameText



        a.recycle()


        // Tracing taps from a null sortType: the first gives SortDown, the second SortUp, the
        // third SortDown again. Both branches set a non-null type, so the let below always reaches
        // the listener.
        binding.root.setOnClickListener {

            // No order yet or descending switches to descending/ascending in turn
            if (sortType != null && sortType != TwoWaySortType.SortUp) {
                setSortStatus(TwoWaySortType.SortUp)
            } else {
                setSortStatus(TwoWaySortType.SortDown)
            }
            sortType?.let { mOnTwoWaySortViewItemOnclickListener?.onClick(it) }
        }
    }

    /**
     * Paints the icon for the chosen direction in the yellow colour and dims the other to the dark
     * font colour; the label turns yellow for either direction. A null value falls to the else
     * branch, which paints both icons and the label dark.
     */
    fun setSortStatus(type: TwoWaySortType?) {
        sortType = type
        when(type) {
            TwoWaySortType.SortUp -> {
                binding.downIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_font_dark
                    )
                )
                binding.upIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_v4_font_yellow3
                    )
                )
                binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_v4_font_yellow3
                    )
                )
            }
            TwoWaySortType.SortDown -> {
                binding.upIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_font_dark
                    )
                )
                binding.downIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_v4_font_yellow3
                    )
                )
                binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_v4_font_yellow3
                    )
                )
            }
            else -> {
                binding.upIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_font_dark
                    )
                )
                binding.downIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_font_dark
                    )
                )
                binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_font_dark
                    )
                )
            }
        }
    }
}
