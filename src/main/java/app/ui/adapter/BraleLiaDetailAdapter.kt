/*
 * Binds one image URL per row and sizes the row to the full screen width, keeping the bitmap's
 * aspect ratio. The URL is tagged onto the ImageView and the bitmap is fetched. When it arrives,
 * the tag is checked, the layout params are resized, and the URL is loaded into the view again at
 * that size.
 */
package app.ui.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils

/**
 * 详情图片适配器，图片按屏幕宽度等比缩放
 */
class BraleLiaDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine_box_detail) {

    override fun convert(holder: BaseViewHolder?, item: String?) {
        //填充内容
        val view = holder?.getView<View>(R.id.iv_content_image) as ImageView?
        if (view != null) {
            val context = view.context
            if (context != null && item != null) {
                // Records which URL this view currently expects, so a late callback for a URL the
                // recycled view no longer shows can be spotted.
                view.setTag(R.id.iv_content_image, item)
                LoadImageUtils.loadImageView(view.context, item, object : SimpleTarget<Bitmap>() {
                    /**
                     * @param resource 加载好的图片
                     */
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // The view has been rebound to another URL since this load began, so this
                        // stale result must not resize it.
                        if (view.getTag(R.id.iv_content_image) != item) return
                        val imageW: Int = resource.width
                        val imageH: Int = resource.height
                        val itemView = view
                        // If the params are not RecyclerView.LayoutParams, the size stays as it is
                        // and the image still loads.
                        val params = itemView.layoutParams as? RecyclerView.LayoutParams
                        if (params != null) {
                            params.width = DensityUtil.getScreenW(context)
                            // Multiplies before dividing so integer math keeps precision: on a
                            // 1080 px screen, a 600x900 bitmap gives 1080*900/600 = 1620.
                            params.height = params.width * imageH / imageW
                        }
                        LoadImageUtils.loadImage(itemView, item)
                    }
                })
            }
        }
    }
}
