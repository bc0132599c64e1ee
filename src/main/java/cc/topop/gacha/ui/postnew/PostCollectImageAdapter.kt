/*
 * Shows a list of image URL strings, loading each into its row's ImageView and remembering that
 * view in imageViews under its adapter position. Tapping an image hands the registered listener
 * the tapped view, the whole remembered view map, every item parsed as a Uri, the tapped position
 * and selectedPosition. With no listener set, taps do nothing.
 */
package cc.topop.gacha.ui.postnew

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder


class PostCollectImageAdapter:BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_collect_image) {

    var mOnPostCollectImageClickListener: OnPostCollectImageClickListener ?= null
    /**
     * Filled only by convert, so it holds views for rows that have been bound; a recycled view
     * bound at a new position is stored under that key too.
     */
    private val imageViews: SparseArray<ImageView?> = SparseArray()
    private var selectedPosition: Int? = null

    /**
     * The Uri list is rebuilt from data on every click, and a null holder reports position 0.
     */
    private fun onImageClick(adapter: PostCollectImageAdapter, view: ImageView, viewHolder: BaseViewHolder?, clickedView: View) {
        adapter.mOnPostCollectImageClickListener?.let {
            it.onClickCollectionImages(view,
                adapter.imageViews,
                adapter.data.map { item -> Uri.parse(item) }.toMutableList(),
                viewHolder?.adapterPosition ?: 0,
                adapter.selectedPosition
            )
        }
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val view = helper?.getView<ImageView>(R.id.iv_image)
        // A null holder stores the view under key 0.
        imageViews.put(helper?.adapterPosition ?: 0, view)
        view?.let { imageView ->
            TLog.d("image_url->", "position = ${helper?.adapterPosition},url = $item")
            LoadImageUtils.loadImage(imageView, item)
            imageView.setOnClickListener { onImageClick(this, imageView, helper, it) }
        }
    }
}
