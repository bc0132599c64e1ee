/*
 * Shows up to three thumbnails of a post's pictures in a row. One picture gets a fixed px_227
 * square; two or more get equal squares, each a third of the width left after margins, and the
 * third cell overlays "+N" when more pictures exist. Bound image views are kept by position for
 * getImageViews, and setShowCert controls a badge on every cell.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.util.SparseArray
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PostInnerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_egg_ring_inner) {

    /**
     * Filled in convert and handed out by getImageViews; entries are overwritten on rebind.
     */
    private val imageViews = SparseArray<ImageView>()

    fun getImageViews(): SparseArray<ImageView> {
        return imageViews
    }

    /**
     * Read during convert, so a change only shows on cells bound afterwards.
     */
    private var showCert = false

    fun setShowCert(show: Boolean) {
        showCert = show
    }


    /**
     * Caps visible cells at three while mData keeps every URL, which the "+N" count uses.
     */
    override fun getItemCount(): Int {
        return if (mData.size >= 3) 3 else mData.size
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val ivEggRingItem = helper.getView<ImageView>(R.id.iv_egg_ring_item)
        val layoutParams = ivEggRingItem.layoutParams as ConstraintLayout.LayoutParams
        // A single picture shows no count label.
        if (mData.size == 1) {
            layoutParams.width = mContext.resources.getDimension(R.dimen.px_227).toInt()
            layoutParams.height = ivEggRingItem.layoutParams.width
            helper.setGone(R.id.tv_pic_count, false)
        } else {
            // Example with 1080px screen, dp_4 = 12px, gacha_interval_medium = 30px: (1080 - 24 -
            // 120) / 3 = 312px.
            layoutParams.width = (DensityUtil.getScreenW(ivEggRingItem.context) -
             mContext.resources.getDimension(R.dimen.dp_4).toInt() * 2 - mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 4) / 3
            // Copies the width just set, making the cell square.
            layoutParams.height = ivEggRingItem.layoutParams.width
            // The third cell has no right margin; with 5 pictures it shows "+2".
            if (helper.adapterPosition == 2) {
                layoutParams.rightMargin = 0
                if (mData.size > 3) {
                    helper.setGone(R.id.tv_pic_count, true)
                    helper.setText(R.id.tv_pic_count, "+" + (mData.size - 3))
                } else {
                    helper.setGone(R.id.tv_pic_count, false)
                }
            } else {
                layoutParams.rightMargin = mContext.resources.getDimension(R.dimen.dp_4).toInt()
                helper.setGone(R.id.tv_pic_count, false)
            }
        }
        ivEggRingItem.layoutParams = layoutParams
        imageViews.put(helper.adapterPosition,ivEggRingItem)
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_egg_ring_item), item)
        // The badge is visible when showCert is true and gone otherwise.
        helper.setGone(R.id.iv_cert, showCert)
    }
}
