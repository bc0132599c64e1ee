/*
 * Binds one deal-machine product per cell. It registers the container click and feeds the
 * free-shipping count to the paw view. It then loads the image, sets the name, builds a price
 * string with an enlarged first character, and sets and then hides the sales count. Unlike
 * BradeLiaMachineAdapter, it calls setData rather than setDataForBradelia and adds no span on the
 * trailing character.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Binds a BradeLiaMachineProduct into the hot-machine cell layout, the same layout
 * BradeLiaHotMachineAdapter uses.
 */
class BradeLiaDealMachineAdapter :
    BaseQuickAdapter<BradeLiaMachineProduct, BaseViewHolder>(R.layout.item_flea_market_hot_machine) {

    override fun convert(holder: BaseViewHolder?, item: BradeLiaMachineProduct?) {
        holder?.addOnClickListener(R.id.ccl_container)
        holder?.getView<GachaCatPawView>(R.id.gcpv_free_shipping_count)?.apply {
            setData(item?.free_shipping_quantity)
        }
        holder?.getView<ImageView>(R.id.iv_product)?.apply {
            LoadImageUtils.loadImage(
                this, item?.image
            )
        }
        holder?.setText(R.id.tv_product_name, item?.product_name)

        holder?.getView<TextView>(R.id.tv_product_price)?.apply {
            // A null selling price falls back to 0, so the cell still shows the label, the
            // converted zero and the trailing 起 ("from").
            val textcon =
                resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item?.selling_price ?: 0) + "起"
            val spanString = SpannableStringBuilder(textcon)

            spanString.apply {
                // 金币标识
                setSpan(
                    AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            text = (spanString)
        }

        holder?.setText(R.id.tv_sales_count, "已售 ${item?.historical_sales}")
        // With BaseViewHolder.setGone, false means GONE, so the sales text set just above never
        // shows in this cell.
        holder?.setGone(R.id.tv_sales_count, (false))
    }
}
