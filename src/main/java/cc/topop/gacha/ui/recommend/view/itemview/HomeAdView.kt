/*
 * Shows a single ad image for a home card. Only the first entry of the card's data is used, and
 * only when it is a HomeBlock: its image is loaded and a click routes to its target_uri. A null or
 * empty list, or a null first entry, hides the image.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.databinding.ItemHomeAdViewBinding

/**
 * 首页广告位
 *
 */
class HomeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ItemHomeAdViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(homeCard: HomeCard<*>) {
        val dataList = homeCard.detail?.data
        val len = dataList?.size ?: 0
        if (len > 0) {
            binding.adImage.visibility = View.VISIBLE
            val firstItem = homeCard.detail?.data?.get(0)
            if (firstItem != null) {
                // A non-null first entry that is not a HomeBlock leaves the image visible and
                // untouched, with whatever it showed and its previous click listener.
                if (firstItem is HomeBlock) {
                    LoadImageUtils.loadImage(binding.adImage, firstItem.image)
                    binding.adImage.setOnClickListener {
                        firstItem.target_uri?.let { uri ->
                            RouterUtils.startActivity(binding.adImage.context, uri)
                        }
                    }
                }
            } else {
                binding.adImage.visibility = View.GONE
            }
        } else {
            binding.adImage.visibility = View.GONE
        }
    }


}
