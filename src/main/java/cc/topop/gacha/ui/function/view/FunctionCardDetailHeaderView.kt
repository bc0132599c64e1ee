/*
 * Shows one header item for the function-card detail list: a card count whose unit character is
 * set in a separate text size, a description line, and a go-get button whose click goes to a
 * listener set from outside. The view inflates its own layout into itself when it is built, and
 * showHeader fills the fields afterwards.
 */
package cc.topop.gacha.ui.function.view

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemFunctionCardDetailHeaderViewBinding

/**
 * 功能卡牌详情头部横向列表项View
 *
 */
public class FunctionCardDetailHeaderView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Holds the inflated layout, which is attached to this view as its parent when the view is
     * built.
     */
    private val binding: ItemFunctionCardDetailHeaderViewBinding

    /**
     * Read at click time, so it can be set or replaced after construction; while it is null a
     * click does nothing.
     */
    var mOnGetClickListener: OnGetClickListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemFunctionCardDetailHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.tvToGoGet.setOnClickListener {
            mOnGetClickListener?.onClickGetButton()
        }
    }

    public fun showHeader(count: Int, desc: String, showHeader: Boolean = true) {
        // For count 3 the text is "3张". The size span uses the gacha_font_title_2 dimension
        // converted to whole pixels and is passed along with the unit "张".
        binding.tvCount.text = GachaSpannableStringBuilder("${count}张")
            .setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title_2).toInt()),
                "张"
            )
            .build()
        binding.tvMyBuy.text = desc.toString()
        // GONE rather than INVISIBLE, so a hidden button takes up no layout space.
        if (showHeader) {
            binding.tvToGoGet.visibility = View.VISIBLE
        } else {
            binding.tvToGoGet.visibility = View.GONE
        }
    }

}
