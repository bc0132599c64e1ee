/*
 * Binds annual card products into list rows: cover image, price, name and a sale-time label. The
 * label shows the sale start time when the product is about to open and the sale end time while it
 * is on sale, and it is hidden otherwise. Both times are server seconds multiplied by 1000 to get
 * milliseconds, then formatted with a pattern of month, day, hour and minute fields in the
 * ConstantsV4.local locale.
 */
package app.yearcard.adapter

import android.widget.ImageView
import android.widget.TextView

import java.text.SimpleDateFormat

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AnnualCardProduct
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AnnualCardProductAdapter: BaseQuickAdapter<AnnualCardProduct, BaseViewHolder>
    (R.layout.item_year_card_product_list) {

    override fun convert(helper: BaseViewHolder?, item: AnnualCardProduct?) {

        helper?.getView<ImageView>(R.id.iv_cover)?.let { LoadImageUtils.loadImage(it, item?.product_image) }

        if (item != null) {
            helper?.setGone(R.id.tv_currency_count, true)
        }
        // setText returns the holder, so this branch runs only for a null item or a null helper.
        // In effect, setGone(..., false) is applied only to null items, while non-null items get
        // setGone(..., true) and their price text.
        if (item == null || helper?.setText(R.id.tv_currency_count, item.price.toString()) == null) {
            helper?.setGone(R.id.tv_currency_count, false)
        }

        helper?.setText(R.id.tv_name, item?.product_name)

        val comingSaleTimeText = helper?.getView<TextView>(R.id.tv_coming_sale_time)
        // isGoingOpen is checked first, so if both states are true the start time is shown.
        if (item != null && item.isGoingOpen()) {
            comingSaleTimeText?.visible()
            // A null sale_time becomes 0, which formats as the epoch rather than hiding the label.
            comingSaleTimeText?.text = TimeUtils.getTime(
                (item.sale_time ?: 0L) * 1000,
                SimpleDateFormat("MM\u6708dd\u65e5HH\u65f6\uff1amm\u5206\u5f00\u552e", ConstantsV4.local))
        } else if (item != null && item.isOnSale()) {
            comingSaleTimeText?.visible()
            comingSaleTimeText?.text =
                TimeUtils.getTime((item.end_time
                    ?: 0L) * 1000, SimpleDateFormat("MM\u6708dd\u65e5HH\u65f6\uff1amm\u5206\u505c\u552e", ConstantsV4.local))
        } else {
            comingSaleTimeText?.gone()
        }


    }
}
