/*
 * Shows image strings in item_feedback_image rows and loads each one into its ImageView. On a tap
 * it hands the tapped view, the views gathered so far by position, and all items parsed as Uris to
 * an optional click listener.
 */
package app.ui.adapter2

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class ImageListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_image) {
    var mIImageListClickListener: IImageListClickListener? = null
    private val imageViews = SparseArray<ImageView>()

    override fun convert(holder: BaseViewHolder?, s: String?) {
        val imageView = holder?.getView<ImageView>(R.id.iv_image)
        imageView?.apply {
            LoadImageUtils.loadImage(imageView, s)
        }
        // Views are keyed by adapter position, a missing holder maps to 0, and rebinding a
        // position replaces its earlier entry.
        imageViews.put(holder?.adapterPosition ?: 0, imageView)

        imageView?.setOnClickListener {
            notifyImageClick(imageView = imageView, clickView = it)
        }
    }

    private fun notifyImageClick(imageView: ImageView, clickView: View) {
        // If no listener is set, the safe call skips everything, so the Uri list is built only
        // when it is needed, from the current data.
        mIImageListClickListener?.onClick(imageView, imageViews, ArrayList<Uri>().apply {
            data.forEach { add(Uri.parse(it)) }
        })
    }

}
