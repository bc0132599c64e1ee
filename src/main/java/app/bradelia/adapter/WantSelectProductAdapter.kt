/*
 * Binds selectable products in a row each: the product image and name are shown, the want button
 * and cover are registered as child click targets, and the button is styled by allow_wanted. Taps
 * come back through the adapter's child click callback, where the caller handles them.
 */
package app.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WantSelectProductAdapter :
    BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_flea_market_want_select_product) {
    override fun convert(
        holder: BaseViewHolder?,
        item: EggDetailResponseBean.ProductsBean?,
    ) {
        holder?.let {
            val ivWantProduct: ImageView? = it.getView(R.id.iv_select_product_cover)
            ivWantProduct?.let {
                LoadImageUtils.loadImage(
                    it,
                    item?.image,
                )
            }
        }

        holder?.setText(
            R.id.tv_select_product_name,
            item?.name,
        )

        // addOnClickListener returns the holder, so the two registrations can be chained.
        holder?.addOnClickListener(R.id.tv_want_button)
            ?.addOnClickListener(R.id.iv_select_product_cover)

        holder?.let {
            val tvButton: GachaButtonViewV4? = it.getView(R.id.tv_want_button)

            // Restyled on every bind because holders are reused: true gives the yellow style,
            // while false, null or a null item gives the gray one.
            if (item?.allow_wanted == true) {
                tvButton?.setYellowStyle()
            } else {
                tvButton?.setGrayStyle()
            }
        }
    }
}
