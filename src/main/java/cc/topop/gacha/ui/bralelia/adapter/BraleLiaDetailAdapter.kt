/*
 * Shows a list of image URLs, each sized to the screen width with a height that keeps the bitmap's
 * aspect ratio. convert tags the ImageView with its URL and starts a bitmap load into an
 * ImageTarget. When the bitmap arrives, the target checks that the tag still matches, resizes the
 * row, and then loads the URL into the view.
 */
package cc.topop.gacha.ui.bralelia.adapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BraleLiaDetailAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine_box_detail) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.getView<ImageView>(R.id.iv_content_image)?.let { imageView ->
            imageView.context?.let {
                if (item != null) {
                    // The tag records which URL this recycled view currently expects, and
                    // ImageTarget compares against it.
                    imageView.setTag(R.id.iv_content_image, item)
                    LoadImageUtils.loadImageView(
                        imageView.context,
                        item,
                        ImageTarget(imageView, item, it)
                    )
                }
            }
        }
    }

    class ImageTarget constructor(
        private val view: ImageView,
        private val s: String,
        private val context: Context
    ) : SimpleTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // A bitmap that arrives after the view was rebound to another URL is dropped.
            if (view.getTag(R.id.iv_content_image) != s) return
            val width = resource.width
            val height = resource.height
            // If the params are not RecyclerView.LayoutParams, the size is left as is, but the
            // image is still loaded.
            val layoutParams = view.layoutParams as? RecyclerView.LayoutParams
            layoutParams?.run {
                this.width = DensityUtil.getScreenW(context)
                // The multiplication runs before the integer division, so a screen width of 1080
                // and an 800x1200 bitmap give 1080*1200/800 = 1620.
                this.height = this.width * height / width
            }
            // This second load draws the image into the view that was just resized.
            LoadImageUtils.loadImage(view, s)
        }
    }
}
