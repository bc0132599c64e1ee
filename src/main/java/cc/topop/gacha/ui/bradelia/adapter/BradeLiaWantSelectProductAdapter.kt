/*
 * Binds egg-detail product entries to selectable rows that show the cover, free-shipping count and
 * name. The want button's enabled look comes from allow_wanted. The button and the cover are both
 * child-click targets, so the owner tells the two apart by view id.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaWantSelectProductAdapter : BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_flea_market_want_select_product) {

    override fun convert(helper: BaseViewHolder?, item: EggDetailResponseBean.ProductsBean?) {
        helper?.getView<ImageView>(R.id.iv_select_product_cover)?.apply {
            LoadImageUtils.loadImage(this, item?.image)
        }

        helper?.getView<GachaCatPawView>(R.id.gcpv_free_ship)?.apply {
            setData(item?.free_shipping_quantity)
        }

        helper?.setText(R.id.tv_select_product_name, item?.name)


        helper?.addOnClickListener(R.id.tv_want_button)
            ?.addOnClickListener(R.id.iv_select_product_cover)


        helper?.getView<GachaButtonViewV4>(R.id.tv_want_button)?.apply {
            // Only an explicit true enables the button; false, a null flag or a null item all set
            // the disabled state.
            if (item?.allow_wanted == true) {
                setButtonState(true)
            } else {
                setButtonState(false)
            }
        }
    }
}
