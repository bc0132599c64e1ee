/*
 * Binds one product in the swap selection list: its cover image, its name, and a check view that
 * reflects the item's isSelect flag.
 */
package app.bradelia.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.SelectCheckView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SwapSelectProductAdapter :
    BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_flea_market_swap_select) {
    override fun convert(helper: BaseViewHolder?, item: EggDetailResponseBean.ProductsBean?) {
        helper?.getView<ImageView>(R.id.iv_product_cover)?.let { LoadImageUtils.loadImage(it, item?.image) }
        val checkView = helper?.getView<SelectCheckView>(R.id.check_view)

        // Both branches set the check state, so a recycled view never keeps the previous product's
        // tick. A null item or a false flag shows as unchecked.
        if (item?.isSelect == true) {
            checkView?.setChecked(true)
        } else {
            checkView?.setChecked(false)
        }
        helper?.setText(R.id.tv_product_name, item?.name)
    }
}
