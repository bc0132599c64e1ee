/*
 * Lays out post detail photos as a vertical list of images that fill the screen width minus
 * padding on both sides, with each height following the picture's proportions as reported by
 * BitmapUtil for the item string. Items are spaced 8dp apart, with no margin above the first. Each
 * bound ImageView is recorded by adapter position.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PostDetailPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_detail_photo) {
    /**
     * Position to image view map; a rebind at the same position overwrites the entry.
     */
    private var imageViews: SparseArray<ImageView> = SparseArray()

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val iv_banner_image = helper?.getView<ImageView>(R.id.iv_banner_image)
        if(iv_banner_image != null && item != null){

            val with = BitmapUtil.getPicWidth(item).toInt()
            val height = BitmapUtil.getPicHeight(item).toInt()

            val screenWidth = DensityUtil.getScreenW(iv_banner_image.context)
            val padding = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            val bannerWidth = screenWidth - padding * 2 - 0
            // Integer math keeps the aspect: an 800x600 picture with bannerWidth 1020 gives 600 *
            // 1020 / 800 = 765.
            val bannerHeight = height * bannerWidth / with

            var lp = iv_banner_image.layoutParams as ConstraintLayout.LayoutParams
            lp.width = bannerWidth
            lp.height = bannerHeight
            if (helper?.adapterPosition == 0){
                lp.topMargin = 0
            } else{
                lp.topMargin = DensityUtil.dip2px(iv_banner_image.context, 8.0f)
            }
            // Reassigning the params applies the new size and margin to the view.
            iv_banner_image.layoutParams = lp


            LoadImageUtils.loadImage(iv_banner_image,item)
            imageViews.put(helper?.adapterPosition!!,iv_banner_image)
        }

    }
}
