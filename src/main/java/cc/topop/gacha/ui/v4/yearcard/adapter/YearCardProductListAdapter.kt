/*
 * Binds year card product rows: image, price, name, free-shipping quantity, and a sale-time line.
 * The sale-time line switches between a start time, an end time, or hidden, depending on the
 * product's sale state as reported by the item itself.
 */
package cc.topop.gacha.ui.v4.yearcard.adapter

import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.AnnualCardProduct
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.GachaCatPawView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.SimpleDateFormat

class YearCardProductListAdapter : BaseQuickAdapter<AnnualCardProduct, BaseViewHolder>(
    R.layout.item_year_card_product_list
) {


    override fun convert(holder: BaseViewHolder?, item: AnnualCardProduct?) {
        val productDraweeView = holder?.getView<ImageView>(R.id.iv_product_image)
        if (productDraweeView != null) {
            LoadImageUtils.loadImage(productDraweeView, item?.product_image)
        }

        // With BaseViewHolder, setGone with true makes the view visible. So the price label shows
        // the price when an item exists and is hidden when the item is null.
        if (item != null) {
            holder?.setGone(R.id.tv_currency_count, true)
            // setText returns the holder, so this branch hides the label only when the holder
            // itself is null.
            if (holder?.setText(R.id.tv_currency_count, item.price.toString()) == null) {
                holder?.setGone(R.id.tv_currency_count, false)
            }
        } else {
            holder?.setGone(R.id.tv_currency_count, false)
        }

        holder?.setText(R.id.tv_product_name, item?.product_name)

        // The cat paw view receives a null quantity when the item is null.
        holder?.getView<GachaCatPawView>(R.id.cpv_free_shipping_quantity)
            ?.setData(item?.free_shipping_quantity)

        val comingSaleTimeView = holder?.getView<TextView>(R.id.tv_coming_sale_time)

        // The upcoming check runs first, so an item reporting both upcoming and on sale shows its
        // start time. A missing sale_time falls back to 0.
        if (item?.isGoingOpen() == true) {
            comingSaleTimeView?.visible()
            val time = item.sale_time ?: 0
            // The stored value is multiplied by 1000 before formatting, for example 90 becomes
            // 90000. The pattern prints month, day, hour and minute followed by the start-of-sale
            // suffix.
            comingSaleTimeView?.text = TimeUtils.getTime(
                time * 1000,
                SimpleDateFormat("MM月dd日HH时：mm分开售", ConstantsV4.local)
            )
        } else if (item?.isOnSale() == true) {
            // On-sale products show when sales stop instead, using end_time with the same 0
            // fallback and scaling.
            comingSaleTimeView?.visible()
            val time = item.end_time ?: 0
            comingSaleTimeView?.text = TimeUtils.getTime(
                time * 1000,
                SimpleDateFormat("MM月dd日HH时：mm分停售", ConstantsV4.local)
            )
        } else {
            // Products in neither state, or a null item, hide the line so recycled rows do not
            // keep an old time.
            comingSaleTimeView?.gone()
        }

    }
}
