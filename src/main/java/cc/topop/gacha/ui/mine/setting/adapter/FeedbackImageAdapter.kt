/*
 * Shows feedback image URLs and reports taps on them. Each convert call stores the bound ImageView
 * under its adapter position in a shared SparseArray. A tap hands the listener the tapped view,
 * that array and every item parsed as a Uri, so the listener can show the whole set starting from
 * the tapped image.
 */
package cc.topop.gacha.ui.mine.setting.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class FeedbackImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_image) {

    private val imageViews = SparseArray<ImageView>()

    var mIImageListClickListener: IImageListClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imgView: ImageView? = helper?.getView(R.id.iv_recognize_upload)
        imgView?.let { LoadImageUtils.loadImage(it, item) }
        // A rebound position overwrites its old entry, and a null holder falls back to key 0.
        imageViews.put(helper?.adapterPosition ?: 0, imgView)
        imgView?.let { imageView ->
            imageView.setOnClickListener {
                // The data is read when the tap happens, so the Uri list matches the items present
                // at that moment.
                mIImageListClickListener?.onClick(imageView, imageViews, data.map { Uri.parse(it) })
            }
        }
    }

}
