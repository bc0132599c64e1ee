/*
 * Binds each Machine to a row of a search list, loading its head image into the cover and its
 * title into the name label; a null holder or missing cover view skips that step.
 */
package app.bradelia.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WantSearchProductAdapter :
    BaseQuickAdapter<Machine, BaseViewHolder>(
        R.layout.item_flea_market_want_search_product,
    ) {

    override fun convert(
        holder: BaseViewHolder?,
        item: Machine?,
    ) {
        val ivWantProduct: ImageView? = holder?.getView(R.id.iv_want_product_cover)
        ivWantProduct?.let {
            LoadImageUtils.loadImage(
                it,
                item?.head,
            )
        }
        holder?.setText(
            R.id.tv_product_name,
            item?.title,
        )
    }
}
