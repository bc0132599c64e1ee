/*
 * Binds a mixed list of ProductsBean and ExchangeDetailProduct items into product image tiles.
 * convert takes the image and exist values from either type and gives every tile after the first
 * an 8dp left margin. It loads the image and greys out any tile whose exist is not true. Each
 * ImageView is stored by position, and a tap passes the tapped view, the stored views and one URI
 * per item to the listener.
 */
package cc.topop.gacha.ui.machine.adapter

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeDetailProduct
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.noob.contract.IImageListClickListener as ImageListClickListener

class MachineProductAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_machine_product) {

    var mIImageListClickListener: ImageListClickListener? = null

    private val imageViews = SparseArray<ImageView>()

    /**
     * [android.view.View.OnClickListener]
     */
    private fun onImageClick(
        adapter: MachineProductAdapter, view: ImageView, it: View
    ) {

        // Other item types map to an empty URI, so the list holds one URI per item, in data
        // order, matching the position-keyed image views.
        val uris = adapter.data.map {
            when (it) {
                is EggDetailResponseBean.ProductsBean -> Uri.parse(it.image)
                is ExchangeDetailProduct -> Uri.parse(it.image)
                else -> Uri.EMPTY
            }
        }

        // Unlike the other adapter, no position is passed, and the call is skipped while the
        // listener is null.
        adapter.mIImageListClickListener?.onClick(view, adapter.imageViews, uris)
    }

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        val image: String?
        val exist: Boolean?

        when (item) {
            is EggDetailResponseBean.ProductsBean -> { image = item.image; exist = item.exist }
            is ExchangeDetailProduct -> { image = item.image; exist = item.exist }
            else -> { image = null; exist = false }
        }

        val imageView = holder?.getView<ImageView>(R.id.iv_product_image)
        val position = holder?.adapterPosition

        // The safe cast skips the margin change when the params are not
        // ConstraintLayout.LayoutParams.
        val layoutParams = imageView?.layoutParams as? ConstraintLayout.LayoutParams
        when (position) {
            0 -> layoutParams?.leftMargin = 0
            else -> {
                //set margin 8dp
                layoutParams?.leftMargin = mContext?.run {
                    resources?.getDimension(R.dimen.dp_8)?.toInt()
                } ?: 0
            }
        }
        // The params are reassigned so that the view picks up the changed margin.
        imageView?.layoutParams = layoutParams

        if (imageView != null && image != null) {
            LoadImageUtils.loadImage(imageView, image)
        }

        // If the holder is null, the view is stored under key 0.
        imageViews.put(holder?.adapterPosition ?: 0, imageView)

        // A null exist, or an item of another type, leaves the tile greyed out.
        if (exist == true) {
            imageView?.setGray(false)
        } else {
            // 扭蛋池子中不存在的，置灰
            imageView?.setGray(true)
        }

        // The click listener is replaced on every bind, so it always refers to the view just
        // bound.
        imageView?.setOnClickListener { onImageClick(this, imageView, it) }
    }
}
