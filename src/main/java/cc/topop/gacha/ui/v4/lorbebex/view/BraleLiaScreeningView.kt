/*
 * Shows a box's round number and remaining stock: setData fills a round label "第n/m场", shown only
 * when the box allows multiple rounds, and a "本场还剩x/y" stock line, each with its number set to
 * 17sp and tinted yellow. The previous and next arrows forward taps to
 * mBraleLiaScreeningButtonClickListener. The round is switched outside this view, which then
 * expects setData to be called again with the new box.
 */
package cc.topop.gacha.ui.v4.lorbebex.view

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemV4ScreeningBraleLiaBinding

/**
 * @description 机台盒蛋局数以及剩余商品展示
 */
class BraleLiaScreeningView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ItemV4ScreeningBraleLiaBinding

    /**
     * Nullable and read at tap time, so arrow taps do nothing until a listener is set, and a later
     * assignment takes effect at once.
     */
    var mBraleLiaScreeningButtonClickListener: BraleLiaScreeningButtonClickListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Inflated with attachToParent true, so the item layout becomes this ConstraintLayout's
        // own child.
        binding = ItemV4ScreeningBraleLiaBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivLastTime.setOnClickListener {
            mBraleLiaScreeningButtonClickListener?.onChangeLastTime()
        }
        binding.ivNextTime.setOnClickListener {
            mBraleLiaScreeningButtonClickListener?.onChangeNextTime()
        }
    }

    /**
     * 设置数据
     *
     * */
    fun setData(data: OuQiClassifyBox?) {
        // A null box leaves every view as the last call set it.
        data?.let {
            val thisSurPlus = data.quantity
            val surPlus = data.amount
            val multiple = data.multiple
            // Only an explicit true shows the round controls; a null multiple or a false flag
            // takes the else branch.
            if (multiple?.allow_multiple == true) {
                binding.ivLastTime.visible()
                binding.ivNextTime.visible()
                binding.tvMultipleDesc.visible()
                val currentNumber = data.multiple?.currentSerialNumber
                val allNumber = data.multiple?.multiple_ids?.size
                val currentNumberString = currentNumber.toString()
                // For example currentSerialNumber 2 with five multiple_ids gives "第2/5场  ", and
                // the count string "2" is the text both spans below are given.
                val number = "第${currentNumberString}/$allNumber" + "场  "
                binding.tvMultipleDesc.text = GachaSpannableStringBuilder(number)
                    .setSpan(
                        AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_17sp).toInt()),
                        currentNumberString
                    )
                    .setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow6)
                        ),
                        currentNumberString
                    )
                    .build()
            } else {
                binding.ivLastTime.invisible()
                binding.ivNextTime.invisible()
                binding.tvMultipleDesc.gone()
            }

            val thisNumberString = thisSurPlus.toString()
            // quantity is the left figure and amount the right, so quantity 3 and amount 10 give
            // "本场还剩3/10" with "3" styled.
            val thisNumber =
                "本场还剩" + thisNumberString + "/" + surPlus.toString()
            binding.thisDesc.text =
                GachaSpannableStringBuilder(thisNumber)
                    .setSpan(
                        AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_17sp).toInt()),
                        thisNumberString
                    )
                    .setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow6)
                        ),
                        thisNumberString
                    )
                    .build()
        }
    }
}
