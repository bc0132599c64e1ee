/*
 * Binds a home card with two images. The first HomeBlock in the card's data goes to the left image
 * and every later block goes to the right image. A click on either image opens that block's
 * target_uri through RouterUtils.
 */
package home

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import com.chad.library.adapter.base.BaseViewHolder

class HomeBlockViewHolder(view: View) : BaseViewHolder(view) {
    var ivLeft: ImageView? = null
    var ivRight: ImageView? = null

    init {
        ivLeft = view.findViewById(R.id.iv_left)
        ivRight = view.findViewById(R.id.iv_right)
    }

    fun bindCard(card: HomeCard<*>) {
        val detail = card.detail
        // A card with no detail or no data leaves both images as they were.
        val data = detail?.data ?: return

        for (index in data.indices) {
            // Each block is bound inside its own runCatching, so an exception from one block does
            // not stop the others from binding.
            kotlin.runCatching {
                val block = data[index]
                if (block is HomeBlock) {
                    val image = block.image ?: return@runCatching
                    // Example: with three blocks, index 0 fills the left image. Indexes 1 and 2
                    // both fill the right image, so the third block's image and click target
                    // replace the second's.
                    val imgView = if (index == 0) ivLeft else ivRight
                    if (imgView == null) return@runCatching

                    LoadImageUtils.loadImage(imgView, image)
                    imgView.setOnClickListener {
                        // The target URI is read when the image is clicked. A block with no
                        // target_uri shows its image, but a click on it does nothing.
                        val deepLink = block.target_uri
                        if (deepLink != null) {
                            RouterUtils.startActivity(ivLeft?.context, deepLink)
                        }
                    }
                }
            }
        }
    }
}
