/*
 * Shows a price made of points plus a deducted money amount, with both parts in an inflated layout
 * whose views are reached through `binding`. `setData` works out which parts are visible and their
 * text. That work is posted to the points label, so it runs after the current message and not at
 * the time of the call. `setTextSize` sets both labels to the same pixel size.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.IncluExPointFishLayoutBinding

/**
 * {@link cc.topop.gacha.databinding.IncluExPointFishLayoutBinding}
 */
class ExPointMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Public, so callers can reach the labels directly.
   */
  val binding: IncluExPointFishLayoutBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // Inflating with this view as parent attaches the layout's children straight to it.
        binding = IncluExPointFishLayoutBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    /**
     * [setData]
     * @param point 积分
     * @param money 抵扣余额
     */
    fun setData(point: Int?, money: Int?,showSize:Boolean = true) {
        // Posted updates run in the order they were posted, so the last `setData` call wins.
        binding.tvPointCount.post {
            TLog.d("expoint_money","point ->$point , money = $money")
            binding.tvPointCount.text = "${point ?: 0}积分"
            // Example: point 100 with money 500 shows "100积分+" followed by the money label. Point
            // null or 0 with money 500 hides the points part. Money null or 0 hides the money part
            // and leaves the points text.
            if (money != null && money != 0) {
                binding.tvExMoney.visibility = View.VISIBLE
                if (point != null && point != 0) {
                    binding.tvPointCount.visibility = View.VISIBLE
                    binding.tvPointCount.text = "${binding.tvPointCount.text}+"
                    binding.tvExMoney.text = ConvertUtil.convertPrice(money)?.toString()?.let { price ->
                        StringUtils.genStrByStringBuilder(resources.getString(R.string.gacha_money_label), price)
                    }
                } else {
                    binding.tvPointCount.visibility = View.GONE
                    binding.tvExMoney.text =
                        ConvertUtil.convertPrice(money)?.let { price ->
                            StringUtils.genStrByStringBuilder(resources.getString(R.string.gacha_money_label), price)
                        }
                }
            } else {
                binding.tvExMoney.visibility = View.GONE
            }
        }
    }


    /**
     * `px` is taken in raw pixels, not sp.
     */
    fun setTextSize(px:Float){
        binding.tvExMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX,px)
        binding.tvPointCount.setTextSize(TypedValue.COMPLEX_UNIT_PX,px)
    }
}
