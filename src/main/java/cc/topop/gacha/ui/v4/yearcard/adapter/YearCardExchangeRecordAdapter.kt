/*
 * Shows year card exchange history rows. Each row loads the product image and sets the product
 * name from one record.
 */
package cc.topop.gacha.ui.v4.yearcard.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AnnualCardRecord
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YearCardExchangeRecordAdapter : BaseQuickAdapter<AnnualCardRecord, BaseViewHolder>(
    R.layout.item_year_card_exchange_record
) {


    override fun convert(holder: BaseViewHolder?, item: AnnualCardRecord?) {

        // The image load is skipped when the holder yields no view. A null item passes a null
        // image address to the loader.
        val productDraweeView = holder?.getView<ImageView>(R.id.iv_product_image)
        if (productDraweeView != null) {
            LoadImageUtils.loadImage(productDraweeView, item?.product_image)
        }
        // A null item sets a null name on the text view.
        holder?.setText(R.id.tv_product_name, item?.product_name)
    }

}
