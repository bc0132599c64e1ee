/*
 * Binds each product of an egg detail as a selectable tile. The tile shows the product's image and
 * name, a check mark that mirrors isSelect, and a cat paw view given free_shipping_quantity.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import cc.topop.gacha.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaSwapSelectAdapter :
    BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(
        R.layout.item_flea_market_swap_select
    ) {

    override fun convert(helper: BaseViewHolder?, bean: EggDetailResponseBean.ProductsBean?) {
        val ivIcon = helper?.getView<ImageView>(R.id.iv_product)
        if (ivIcon != null) {
            LoadImageUtils.loadImage(ivIcon, bean?.image)
        }

        val checkView = helper?.getView<SelectCheckView>(R.id.check_view)
        // Checked state is set in both branches so a recycled holder never keeps the previous
        // row's check. A null bean or null isSelect counts as unchecked.
        if (bean?.isSelect == true) {
            checkView?.setChecked(true)
        } else {
            checkView?.setChecked(false)
        }

        helper?.getView<GachaCatPawView>(R.id.cat_icon)?.setData(bean?.free_shipping_quantity)

        helper?.setText(R.id.tv_product_name, bean?.name)
    }
}
