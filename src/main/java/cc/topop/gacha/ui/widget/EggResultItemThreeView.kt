/*
 * A single result cell that inflates its layout directly into itself and exposes its product image
 * and its animation image to the row that hosts it. `setData` loads the product image
 * center-cropped, sets the name, and shows the count label passed in by the row.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.EggResultItemThreeLayoutBinding

class EggResultItemThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EggResultItemSingleLineView.IEggResultItemView {
    private val binding: EggResultItemThreeLayoutBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        // `attachToParent` is true, so the inflated layout becomes this view's content.
        binding = EggResultItemThreeLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    override fun getContentImageView(): ImageView = binding.ivContent

    override fun getAnimView(): ImageView = binding.ivResultItem

    /**
     * `itemCount` is the ready-made label, such as "  x3" or an empty string, and is passed on
     * unchanged.
     */
    override fun setData(data: EggDetailResponseBean.ProductsBean, itemCount:String) {
        LoadImageUtils.loadImageCenterCrop(binding.ivContent, data.image)
        binding.tvName.text = data.name
        binding.tvYifanNum.setStokeText(itemCount)
    }
}
