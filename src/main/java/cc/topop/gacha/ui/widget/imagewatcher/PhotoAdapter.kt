/*
 * Binds each string item to the image view of an item_photos row, loads it through LoadImageUtils,
 * keeps that view keyed by adapter position and forwards taps to an optional listener.
 */
package cc.topop.gacha.ui.widget.imagewatcher

import android.util.SparseArray
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils

class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photos) {

    var mOnClickListener: OnClickListener? = null
    val images = SparseArray<ImageView>()

    public override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.getView<ImageView>(R.id.iv_image)?.let { imageView ->
            LoadImageUtils.loadImage(imageView, item)
            // A later bind at the same position replaces the view stored under that key.
            images.put(holder.adapterPosition, imageView)
            imageView.setOnClickListener{
                // The position is read when tapped, not when bound.
                mOnClickListener?.onClick(imageView, item, holder.adapterPosition)
            }
        }
    }

    /**
     * 点击事件接口
     */
    interface OnClickListener {
        fun onClick(iv: ImageView, url: String?, pos: Int)
    }
}
