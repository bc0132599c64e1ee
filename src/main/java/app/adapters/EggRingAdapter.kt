/*
 * Shows up to three square thumbnails from a list of image strings in one row. A single image gets
 * a fixed size. Otherwise the screen width, less margins, is split into three cells, and the third
 * cell overlays a "+N" count of the images beyond three. Each bound ImageView is kept in
 * imageViews by adapter position, and showCert toggles a certificate badge on every item.
 */
package app.adapters

import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EggRingAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_egg_ring_inner) {
    /**
     * Written on every bind, so a recycled position is overwritten with the view that now shows
     * it.
     */
    val imageViews = SparseArray<ImageView>()

    // At most three images are shown
    override fun getItemCount(): Int {
        return if (mData.size >= 3) {
            3
        } else {
            mData.size
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val itemImage: ImageView = helper.getView(R.id.iv_egg_ring_item)
        val layoutParams: ConstraintLayout.LayoutParams = itemImage.layoutParams as ConstraintLayout.LayoutParams
        if (mData.size == 1) {
            layoutParams.width = mContext.resources.getDimension(R.dimen.px_227).toInt()
            layoutParams.height = itemImage.layoutParams.width
            helper.setGone(R.id.tv_pic_count, false)
        } else {
            // As an example, if dp_4 were 8px and the medium interval 16px, interval is 16 + 64 =
            // 80, so on a 1080px screen each cell is (1080 - 80) / 3 = 333px, used for both width
            // and height.
            val interval = mContext.resources.getDimension(R.dimen.dp_4).toInt() * 2 +
                    mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 4
            ((DensityUtil.getScreenW(itemImage.context) - interval) / 3).also {
                layoutParams.width = it
                layoutParams.height = itemImage.layoutParams.width
                if (helper.adapterPosition == 2) {
                    layoutParams.rightMargin = 0
                    if (mData.size > 3) {
                        helper.setGone(R.id.tv_pic_count, true)
                        // With five images this reads "+2".
                        helper.setText(R.id.tv_pic_count, "+" + (mData.size - 3))
                    } else {
                        helper.setGone(R.id.tv_pic_count, false)
                    }
                } else {
                    layoutParams.rightMargin = mContext.resources.getDimension(R.dimen.dp_4).toInt()
                    helper.setGone(R.id.tv_pic_count, false)
                }
            }
        }
        itemImage.layoutParams = layoutParams
        imageViews.put(helper.adapterPosition, itemImage)
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_egg_ring_item), item)
        helper.setGone(R.id.iv_cert, showCert)
    }

    var showCert:Boolean =false

}
