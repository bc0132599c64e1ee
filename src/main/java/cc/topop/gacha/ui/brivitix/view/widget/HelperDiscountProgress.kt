/*
 * Shows the progress of an ongoing help-discount. setData strikes through the original price,
 * shows the floor price left once the full cut is applied, fills a grid with past helpers, and
 * draws a bar of the cut reached so far. A label and a cursor are aligned to the bar's position.
 * The grid layout and its decoration are set once at construction, while setData replaces the
 * adapter and every text on each call. A tap on the help button goes to mHelpDiscountListener, if
 * one is set.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import app.adapter.price.DiscountRankAdapter
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.ItemHelperDiscountProgressBinding
import cc.topop.gacha.ui.brivitix.view.listener.HelpDiscountListener

class HelperDiscountProgress(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
    }

    private val binding: ItemHelperDiscountProgressBinding =
        ItemHelperDiscountProgressBinding.inflate(LayoutInflater.from(context), this, true)

    var mHelpDiscountListener: HelpDiscountListener? = null


    init {
        binding.tvCommitToGetOtherHelp.setOnClickListener {
            mHelpDiscountListener?.onHelpDiscount()
        }


        // Set here rather than in setData so that repeated setData calls do not stack item
        // decorations.
        binding.rankList.layoutManager = GridLayoutManager(context, 2)
        binding.rankList.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.white))
                .size(resources.getDimension(R.dimen.dp_18).toInt())
                .setHead(false)
                .setDrawFirstTopLine(false)
                .setHor(true)
                .build()
        )
    }

    fun setData(normalPrice: Long, discount: Discount) {
        // discount.max is the largest cut possible, so subtracting it from the normal price gives
        // the floor price.
        val discountBase = discount.max

        val gachaLabel = resources.getString(R.string.gacha_money_label)
        val normalPriceStr = gachaLabel + ConvertUtil.convertPrice(normalPrice)
        binding.tvNormalPrePrice.setText(normalPriceStr)
        binding.tvNormalPrePrice.showCenterLine()

        // Clamped so the floor never goes negative: a normal price of 5000 with max 3000 gives
        // 2000, and with max 6000 gives 0.
        var lowestPrice = normalPrice - discountBase; if (lowestPrice <= 0) lowestPrice = 0
        val lowestPriceStr = gachaLabel + ConvertUtil.convertPrice(lowestPrice)

        val lowestPriceTxt = "底价:${lowestPriceStr}"
        binding.tvLastedPrice.setText(
            SpannableStringBuilder(lowestPriceTxt)
                .apply {
                    // If the span cannot be applied, runCatching drops the error and the floor
                    // price text is still set without styling.
                    runCatching {
                        val start = lowestPriceTxt.indexOf(lowestPriceStr)
                        setSpan(
                            TextAppearanceSpan(context, R.style.DiscountHelpPrice),
                            start,
                            start + lowestPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
        )


        // A new adapter holding discount.history replaces the previous one on each call.
        binding.rankList.adapter = DiscountRankAdapter().apply {
            setNewData(discount.history)
        }
        // The people count is the size of history, or 0 when history is null.
        binding.tvDiscountPeopleAndPrice.setText(
            resources.getString(
                R.string.has_x_people_joined_discount_x_price,
                discount.history?.size ?: 0, ConvertUtil.convertPrice(discount.now)
            )
        )

        binding.tvProgressDesc.setText("已砍${ConvertUtil.convertPrice(discount.now)}元")
        binding.tvProgressDesc.setBackground(
            SimpleDrawable()
                .setCornerRadius(resources.getDimension(R.dimen.gacha_redius_small))
                .setSolid(resources.getColor(R.color.gacha_color_green_dark))
                .build()
        )
        // Integer percentage of the cut reached: now 750 of max 3000 gives 25. discount.max must
        // be non-zero here, because Long division by zero throws.
        binding.progressBar.setData(discount.now * 100 / discount.max)
        // Posted so the bar and the label are measured before their widths are read.
        binding.progressBar.post {
            // Centre the label on the cursor, clamped to the bar's bounds
            val tvProgressDescLp = binding.tvProgressDesc.layoutParams as LayoutParams
            val cursorPosition = binding.progressBar.currentPosition().toInt()
            // With a bar width of 600 and a label width of 100: cursor 580 gives 500 (right edge),
            // cursor 30 gives 0, and cursor 300 gives 250.
            val leftMargin = when {
                cursorPosition + binding.tvProgressDesc.measuredWidth / 2 > binding.progressBar.measuredWidth -> binding.progressBar.measuredWidth - binding.tvProgressDesc.measuredWidth
                cursorPosition < binding.tvProgressDesc.measuredWidth / 2 -> 0
                else -> {
                    cursorPosition - binding.tvProgressDesc.measuredWidth / 2
                }
            }
            tvProgressDescLp.leftMargin = leftMargin
            binding.tvProgressDesc.layoutParams = tvProgressDescLp


            val tvProgressCursor = binding.tvProgressCursor.layoutParams as LayoutParams
            // The cursor marker is centred on the bar position without the clamping the label
            // gets, so near either end it can extend past the bar.
            tvProgressCursor.leftMargin =
                binding.progressBar.currentPosition().toInt() - binding.tvProgressCursor.measuredWidth / 2
            binding.tvProgressCursor.layoutParams = tvProgressCursor
        }
    }
}
