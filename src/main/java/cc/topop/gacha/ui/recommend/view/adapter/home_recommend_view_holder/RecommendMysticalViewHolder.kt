/*
 * Binds a card's blocks to two image slots. The first block fills the first image and every later
 * block fills the second. Each image loads its block's picture and opens that block's target URI
 * when tapped. Each block runs inside runCatching, so one failing block does not stop the rest.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils

import com.chad.library.adapter.base.BaseViewHolder

/**
 * 神秘商品Item Holder
 */
class RecommendMysticalViewHolder(view: View) : BaseViewHolder(view) {

    // 展示的图片
    private val firstImage: ImageView? = getView(R.id.first_image)
    private val secondImage: ImageView? = getView(R.id.second_image)

    /**
     *  更新Item 数据
     */
    fun bindBlocks(card: HomeCard<*>) {
        // If the detail or data is null, nothing is bound. With three blocks, the third replaces
        // the second block's image and click.
        card.detail?.data?.forEachIndexed { index, block ->
            kotlin.runCatching {
                // Blocks that are not HomeBlock, or that have a null image, are skipped and leave
                // the old image in place.
                if (block is HomeBlock) {
                    val targetImage: String? = block.image
                    targetImage?.also { image ->
                        val imageView = if (index == 0) firstImage else secondImage
                        if (imageView != null) {
                            LoadImageUtils.loadImage(imageView, image)
                            // 跳转页面
                            imageView.setOnClickListener {
                                // The listener captures this block, so a tap follows the URI of
                                // the block bound last to that image.
                                openBlockTarget(block, this, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开点击事件跳转页面
     */
    private fun openBlockTarget(blockObj: Any?, holder: RecommendMysticalViewHolder, view: View) {
        if (blockObj is HomeBlock) {
            val targetUri: String? = blockObj.target_uri
            targetUri?.also {
                // The context comes from firstImage even when the tap was on the second image. A
                // null target URI does nothing.
                RouterUtils.startActivity(holder.firstImage?.context, it)
            }
        }


    }


}
