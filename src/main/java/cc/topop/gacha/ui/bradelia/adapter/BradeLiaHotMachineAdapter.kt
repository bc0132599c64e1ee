/*
 * Binds a hot-machine entry into a product cell: image, title, a price string with its first and
 * last characters resized, and an on-sale count. The container click is registered so the
 * adapter's child-click listener receives it. BradeLiaHotMachineHeadAdapter runs this same binding
 * first and then only changes sizes.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * This class is open so BradeLiaHotMachineHeadAdapter can reuse this binding and then change the
 * cell size.
 */
open class BradeLiaHotMachineAdapter :
    BaseQuickAdapter<BradeLiaHotMachine, BaseViewHolder>(R.layout.item_flea_market_hot_machine) {

    override fun convert(holder: BaseViewHolder?, item: BradeLiaHotMachine?) {
        holder?.addOnClickListener(R.id.ccl_container)
        holder?.getView<ImageView>(R.id.iv_product)?.apply {
            LoadImageUtils.loadImage(
                this, item?.image
            )
        }
        holder?.setText(R.id.tv_product_name, item?.title)

        holder?.getView<TextView>(R.id.tv_product_price)?.apply {
            val textcon =
                resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item?.price ?: 0) + "起"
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

            // 最后一位单独设置字号
            runCatching {
                // runCatching swallows any exception from this setSpan, and in that case only the
                // first-character span remains.
                spanString.apply {
                    setSpan(
                        AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()),
                        textcon.length - 1,
                        textcon.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            text = (spanString)
        }

        // Shows the sales value followed by 人在售 (people selling); for a null item the template
        // prints "null".
        holder?.setText(R.id.tv_sales_count, "${item?.sales}人在售")
    }
}
