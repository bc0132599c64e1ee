/*
 * Binds each exchange record row with its product cover image and product name. A null item passes
 * null to both the image loader and the name text.
 */
package app.yearcard.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AnnualCardRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExchangeRecordAdapter: BaseQuickAdapter<AnnualCardRecord, BaseViewHolder>
    (R.layout.item_year_card_exchange_record) {

    override fun convert(helper: BaseViewHolder?, item: AnnualCardRecord?) {
        helper?.getView<ImageView>(R.id.iv_cover)?.let { LoadImageUtils.loadImage(it, item?.product_image) }
        helper?.setText(R.id.tv_name, item?.product_name)

    }
}
