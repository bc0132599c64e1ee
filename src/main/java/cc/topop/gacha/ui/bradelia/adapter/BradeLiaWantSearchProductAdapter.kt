/*
 * Binds each Machine in a want-search list to a row, loading its head image as the cover, passing
 * the free-shipping quantity to the paw view and showing the title. A null item passes null to
 * each of these calls.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaWantSearchProductAdapter : BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_flea_market_want_search_product) {

    override fun convert(helper: BaseViewHolder?, item: Machine?) {
        helper?.getView<ImageView>(R.id.iv_want_product_cover)?.apply {
            LoadImageUtils.loadImage(this, item?.head)
        }

        helper?.getView<GachaCatPawView>(R.id.gcpv_free_ship)?.apply {
            setData(item?.free_shipping_quantity)
        }

        helper?.setText(R.id.tv_product_name, item?.title)
    }
}
