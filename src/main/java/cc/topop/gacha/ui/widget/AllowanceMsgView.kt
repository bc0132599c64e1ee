/*
 * Displays one allowance: its price, with the currency label and the amount sized separately, and
 * its validity period as a start–end range. setData fills the texts from the bean, then uses the
 * isSlotMachine flag to pick the background image and three margins, so one view serves two looks.
 * The binding is inflated in the init block, which runs for every constructor, so it exists before
 * setData is called.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.common.expand.setBottomMarginCon
import cc.topop.gacha.common.expand.setLeftMarginCon
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.LayoutTwistAllowanceTimeBinding

/**
 * Description : 仅展示津贴的消息
 */
class AllowanceMsgView : ConstraintLayout {

    private val binding: LayoutTwistAllowanceTimeBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // Inflating with this as the parent attaches the merge layout's children directly to this
        // ConstraintLayout instead of nesting another root.
        binding = LayoutTwistAllowanceTimeBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * @param bean 赠款数据
     * @param isSlotMachine 为 true 时使用盲盒背景及对应边距
     */
    fun setData(bean: AllowanceBean?, isSlotMachine: Boolean = false) {
        bean?.let {
            // A null price is shown as the converted form of 0. The label and the amount each get
            // their own text size, matched by their text.
            binding.allowanceCurPrice.text = GachaSpannableStringBuilder(
                resources.getString(R.string.gacha_money_label)
                        + ConvertUtil.convertPrice(bean.price ?: 0L)
            )
                .setSpanAllIndexForSizeSpan(
                    resources.getDimension(R.dimen.font_small_0).toInt(),
                    resources.getString(R.string.gacha_money_label)
                )
                .setSpanAllIndexForSizeSpan(
                    resources.getDimension(R.dimen.font_small_2).toInt(),
                    ConvertUtil.convertPrice(bean.price ?: 0L)
                )
                .build()
            // Start and end values are multiplied by 1000 before formatting, so they are read as
            // seconds. A null value becomes 0 before the multiplication, and a trailing space is
            // appended.
            binding.tvAllowanceStartEndTime.text =
                "${TimeUtils.getTime((bean.start_time ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT8)}" +
                        " - ${TimeUtils.getTime((bean.end_time ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT8)}" +
                        " "
        }
        // Applied even when bean is null, so a null bean still switches the look but leaves the
        // previous texts untouched.
        binding.allowanceBg.setBackgroundResource(
            if (isSlotMachine)
                R.mipmap.gacha_icon_manghe_allowance_bg
            else
                R.mipmap.gacha_icon_twist_allowance_bg
        )
        // Slot-machine mode picks dp_10 over dp_5 for the left margin, then dp_5 over dp_3 and
        // dp_3 over dp_2 for the two bottom margins.
        binding.tvAllowancePriceTitle.setLeftMarginCon(
            if (isSlotMachine) resources.getDimensionPixelSize(R.dimen.dp_10) else resources.getDimensionPixelSize(
                R.dimen.dp_5
            )
        )
        binding.tvAllowancePriceTitle.setBottomMarginCon(
            if (isSlotMachine) resources.getDimensionPixelSize(R.dimen.dp_5) else resources.getDimensionPixelSize(
                R.dimen.dp_3
            )
        )
        binding.tvAllowanceStartEndTime.setBottomMarginCon(
            if (isSlotMachine) resources.getDimensionPixelSize(R.dimen.dp_3) else resources.getDimensionPixelSize(
                R.dimen.dp_2
            )
        )
    }
}
