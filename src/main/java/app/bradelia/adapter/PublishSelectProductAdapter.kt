/*
 * Binds each already-selected product as one cell in a horizontal row, with its name, its cover
 * image and a clear icon. The clear icon is only registered as a child click, so the adapter that
 * owns this list decides what a tap does.
 */
package app.bradelia.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeWishProduct
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *  功能说明：已选商品
 */
class PublishSelectProductAdapter :
    BaseQuickAdapter<MeWishProduct, BaseViewHolder>(R.layout.item_item_flea_market_swap_publish_select_product) {
    override fun convert(helper: BaseViewHolder?, item: MeWishProduct?) {
        helper?.setText(R.id.tv_product_name, item?.product_name)
        val ivCover: ImageView? = helper?.getView(R.id.iv_product_cover)
        // The cover is loaded only when the layout holds the view; a null item passes a null image
        // to the loader.
        ivCover?.let { LoadImageUtils.loadImage(ivCover, item?.product_image) }
        helper?.addOnClickListener(R.id.iv_clear)
    }
}
