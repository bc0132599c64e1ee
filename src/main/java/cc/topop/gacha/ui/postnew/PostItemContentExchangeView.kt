/*
 * Shows a post's exchange list as a row of at most five fixed-size thumbnails: the offered
 * product, an exchange icon, then the items wanted in return. setData rebuilds the row on each
 * call and asks createImageItem for every cell. Each cell loads either a local resource or a URL
 * and can show a "+N" badge for the items that are not shown. mTargetUri keeps the card's target
 * URI for callers.
 */
package cc.topop.gacha.ui.postnew

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostCard
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.databinding.ItemPostItemContentExchangeViewBinding

class PostItemContentExchangeView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val binding: ItemPostItemContentExchangeViewBinding =
        ItemPostItemContentExchangeViewBinding.inflate(LayoutInflater.from(context), this, true)

    var mTargetUri: String? = null

    fun setData(card: PostCard?) {
        this.mTargetUri = card?.target_uri

        // Holds the product URL and resource ids; the exchange icon is added only when a product
        // exists.
        val images: ArrayList<Any> = arrayListOf()
        card?.product?.let {
            images.add(it)
            images.add(R.mipmap.gacha_icon_exchange_label)
        }
        card?.swap?.let { images.addAll(it) }
        // Cleared first so that repeated binds do not append to the old cells.
        binding.llExchangeList.removeAllViews()

        // Five cells share the screen width after four medium intervals and four dp_4 gaps are
        // taken off. For example, with a 1080px screen, 30px intervals and 12px gaps, the width is
        // (1080-120-48)/5 = 182.4 and the height is 182.4*72/64 = 205.2.
        val ivWidth: Float =
            (DensityUtil.getScreenW(context) - 4 * resources.getDimension(R.dimen.gacha_interval_medium) - 4 * resources.getDimension(
                R.dimen.dp_4
            )) / 5
        val ivHeight = 72 * ivWidth / 64

        images.forEachIndexed { index, img ->
            //只显示前5个条目
            val needShowTip = index <= 4
            // The fifth cell carries the count of items not shown: eight images give 8-5 = 3,
            // shown as "+3".
            val imageCount = if (index == 4 && (images.size) > (5)) (images.size) - 5 else null

            if (needShowTip) {
                //创建条目
                binding.llExchangeList.addView(
                    createImageItem(img, imageCount),
                    LinearLayout.LayoutParams(ivWidth.toInt(), ivHeight.toInt()).apply {
                        // Only the first cell has no left margin.
                        leftMargin = if (index == 0) 0 else resources.getDimension(R.dimen.dp_4).toInt()
                    }
                )
            }

        }
    }

    fun createImageItem(img: Any?, imageCount: Int?): View {
        //兑换清单样式--列表条目
        val v = LayoutInflater.from(context).inflate(R.layout.item_post_exchange_image, null)
        val iv = v.findViewById<ImageView>(R.id.iv_image)


        //如果是本地drawable,则动态设置缩放(防止被拉大)
        if (img is Int) {
            iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val padding = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            iv.setPadding(padding, padding, padding, padding)
            LoadImageUtils.loadImage(iv, img)
        } else if (img is String) {
            LoadImageUtils.loadImage(iv, img as String)
        }

        val tvImageCountTip = v.findViewById<TextView>(R.id.tv_image_count_tip)
        // A null or zero count hides the badge.
        if (imageCount != null && imageCount != 0) {
            tvImageCountTip?.visibility = View.VISIBLE
            tvImageCountTip.text = "+$imageCount"
        } else {
            tvImageCountTip?.visibility = View.GONE
        }
        return v
    }
}
