/*
 * Shows a tip giving how many purchasing-right records are shown out of the total. It inflates its
 * layout into itself when built, and the owner calls setCountText to update the text. The
 * constructor takes a non-null AttributeSet, so code that builds it directly must supply one.
 */
package cc.topop.gacha.ui.function.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPurchasingRightsPayTipViewBinding

/**
 * 获取更多折扣券使用权记录提示View
 *
 */
public class PurchasingRightsPayTipView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    private val binding: ItemPurchasingRightsPayTipViewBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemPurchasingRightsPayTipViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * For showCount 5 and sumCount 20 the text reads "5/20". The values are not checked, so a
     * shown count above the total is printed as given.
     */
    public fun setCountText(showCount: Int, sumCount: Int) {
        binding.tvPurchasing.text = showCount.toString() + "/" + sumCount.toString()
    }
}
