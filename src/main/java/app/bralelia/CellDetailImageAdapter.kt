/*
 * Shows each image URL at the screen width minus a 12dp margin on each side, with the height
 * scaled to the bitmap's aspect ratio. The bitmap is fetched first only to learn its size, then
 * the URL is loaded into the view for display.
 */
package app.bralelia

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/// 格子详情对应的adapter
class CellDetailImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine_box_v2_detail) {


    override fun convert(helper: BaseViewHolder?, item: String?) {
        val ivContent = helper?.getView<ImageView>(R.id.iv_content_image)
        if (ivContent != null) {
            val tempContext = ivContent.context
            if (tempContext != null && item != null) {
                val context = ivContent.context
                // Tagging the view with its URL lets the async callback detect that a recycled
                // view now belongs to another item.
                ivContent.setTag(R.id.iv_content_image, item)
                LoadImageUtils.loadImageView(context, item, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (ivContent.getTag(R.id.iv_content_image) != item) return
                        val realW = resource.width
                        val realH = resource.height
                        val horizontal = mContext.resources.getDimension(R.dimen.dp_12).toInt()
                        val imageWidth = DensityUtil.getScreenW(tempContext) - horizontal * 2

                        ivContent.layoutParams.apply {
                            (this as? ConstraintLayout.LayoutParams)?.apply {
                                width = imageWidth
                                // Integer math truncates: a 1080px screen with dp_12 at 36px gives
                                // width 1008, and an 800x1200 bitmap gives height 1008*1200/800 =
                                // 1512. The params are resized only when they are ConstraintLayout
                                // params.
                                height = imageWidth * realH / realW
                            }
                        }
                        LoadImageUtils.loadImage(ivContent, item)
                    }
                })
            }
        }
    }
}
