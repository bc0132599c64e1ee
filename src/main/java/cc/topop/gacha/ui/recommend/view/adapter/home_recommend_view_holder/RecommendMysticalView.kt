/*
 * Shows up to two image blocks from a home card and opens a block's target when it is tapped.
 * setData walks the card's data list and puts the first entry's image into the left view and every
 * later one into the right view, so a third block replaces the second. Taps go through the
 * companion's onItemClick, which routes with the left view's context.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils

class RecommendMysticalView protected constructor() : FrameLayout(null) {

    var mIvLeft: ImageView? = null
    var mIvRight: ImageView? = null

    fun setData(homeCard: HomeCard<*>) {
        val data = homeCard.detail?.data ?: return
        for (i in data.indices) {
            try {
                val rightInfo = data[i]
                if (rightInfo is HomeBlock) {
                    val image = rightInfo.image ?: continue
                    // Index 0 goes to the left view and any other index goes to the right view;
                    // when the chosen view is missing, the block is skipped.
                    val imageView = if (i == 0) {
                        mIvLeft
                    } else {
                        mIvRight
                    } ?: continue
                    LoadImageUtils.loadImage(imageView, image)
                    imageView.setOnClickListener { view -> onItemClick(rightInfo, this, view) }
                }
            } catch (e: Throwable) {
                // a failing block is skipped, the others are still shown
            }
        }
    }

    companion object {
        private fun onItemClick(info: Any, layout: RecommendMysticalView, view: View) {
            info?.let {
                if (it is HomeBlock) {
                    // A block without target_uri does nothing when tapped.
                    it.target_uri?.let { uri ->
                        RouterUtils.startActivity(
                            layout.mIvLeft?.context,
                            uri
                        )
                    }
                }
            }
        }
    }
}
