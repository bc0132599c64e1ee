/*
 * Shows one product of an egg result as a card holding its image, name and count, driven by a row
 * view through IEggResultItemView. setData fills the card, while the two getters return the
 * overlay view and the content image so the row can work on them itself.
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
import cc.topop.gacha.databinding.EggResultItemOneLayoutBinding

class EggResultItemOneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), EggResultItemSingleLineView.IEggResultItemView{

    private val binding: EggResultItemOneLayoutBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = EggResultItemOneLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getAnimView(): ImageView {
        return binding.ivResultItem
    }

    override fun getContentImageView(): ImageView {
        return binding.ivContent
    }

    /**
     * The image is loaded center-cropped from data.image, and itemCount reaches the count text
     * unchanged.
     */
    override fun setData(
        data: EggDetailResponseBean.ProductsBean,
        itemCount: String
    ) {
        LoadImageUtils.loadImageCenterCrop(binding.ivContent, data.image)
        binding.tvName.text = data.name
        binding.tvYifanNum.setStokeText(itemCount)
    }
}
