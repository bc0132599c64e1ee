/*
 * Binds one selected wish product as a small card with its name and image. It registers iv_clean
 * so that taps on the clear button reach whatever item-child click listener the enclosing adapter
 * sets.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeWishProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaSwapPublishSelectItemProductAdapter :
    BaseQuickAdapter<MeWishProduct, BaseViewHolder>(
        R.layout.item_item_flea_market_swap_publish_select_product
    ) {

    override fun convert(helper: BaseViewHolder?, item: MeWishProduct?) {
        helper?.setText(R.id.tv_product_name, item?.product_name)
        helper?.getView<ImageView>(R.id.iv_product)?.let {
            LoadImageUtils.loadImage(
                it,
                item?.product_image
            )
        }

        helper?.addOnClickListener(R.id.iv_clean)
    }

}
