/*
 * Shows a row of product images whose items may be either of two product types, greying out
 * products whose exist flag is not true. Each bind stores the image view under its adapter
 * position, and a click sends the listener the clicked view, those stored views and a uri list
 * built from all data, so the listener can match views to images by index.
 */
package ui.machine.adapter

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeDetailProduct
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProductImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_machine_product) {

    /**
     * Receives image clicks; while it is null, clicks do nothing.
     */
    var mIImageListClickListener: IImageListClickListener? = null

    /**
     * Bound image views keyed by adapter position; a rebind of the same position replaces the
     * entry.
     */
    private val imageViews = SparseArray<ImageView>()

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        var imageResource: String? = null
        // Starts false, so items of other types, or with no exist value, are shown grey.
        var exist: Boolean? = false
        if (item is EggDetailResponseBean.ProductsBean) {
            imageResource = item.image
            exist = item.exist
        }
        if (item is ExchangeDetailProduct) {
            imageResource = item.image
            exist = item.exist
        }
        val productPic: ImageView? = helper?.getView<ImageView>(R.id.iv_product_image)
        val layportItem = if (productPic?.layoutParams is ConstraintLayout.LayoutParams) {
            productPic.layoutParams as ConstraintLayout.LayoutParams
        } else {
            null
        }
        val position = helper?.adapterPosition
        // Only the first item sits flush against the left edge
        if (position == 0) {
            layportItem?.leftMargin = 0
        } else {
            // Falls back to 0 when no context is available.
            layportItem?.leftMargin = mContext?.resources?.getDimension(R.dimen.dp_8)?.toInt() ?: 0
        }
        productPic?.layoutParams = layportItem
        productPic?.let { pic ->

            imageResource?.let { LoadImageUtils.loadImage(pic, it) }
        }
        // A missing holder files the view under 0.
        imageViews.put(helper?.adapterPosition ?: 0, productPic)
        if (exist == true) {
            productPic?.setGray(false)
        } else {
            productPic?.setGray(true)
        }
        productPic?.setOnClickListener {
            // Built at click time from the whole data list in order, so each index matches an
            // adapter position. Items of other types give an empty uri.
            val images = data.map {
                var image: Uri = Uri.EMPTY
                if (it is EggDetailResponseBean.ProductsBean) {
                    image = Uri.parse(it.image)
                }
                if (it is ExchangeDetailProduct) {
                    image = Uri.parse(it.image)
                }
                image
            }
            mIImageListClickListener?.onClick(productPic, imageViews, images)
        }
    }

}
