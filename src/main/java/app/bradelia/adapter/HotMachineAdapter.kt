/*
 * Binds hot-machine beans to the shared hot-machine card layout: a cover image, a title, a
 * spannable price line and a seller count. The container is registered for child clicks, so taps
 * arrive through the adapter's child-click listener. The class is open, so a subclass can run this
 * binding first and then adjust sizes.
 */
package app.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils

open class HotMachineAdapter : BaseQuickAdapter<BradeLiaHotMachine, BaseViewHolder>(R.layout.item_flea_market_hot_machine) {
    override fun convert(helper: BaseViewHolder?, item: BradeLiaHotMachine?) {
        helper?.addOnClickListener(R.id.ccl_container)
        helper?.getView<ImageView>(R.id.iv_cover)?.run {
            LoadImageUtils.loadImage(this, item?.image)
        }
        helper?.setText(R.id.tv_product_name, item?.title)
        helper?.getView<TextView>(R.id.tv_product_price)?.run {
            // A null item or price falls back to 0L, so the price line still renders.
            val money = resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item?.price ?: 0L) + "起"
            val gachaLabel = SpannableStringBuilder(money)
            // Both the first character of the label and the trailing 起 get the title font size.
            gachaLabel.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            try{
                val size = money.length
                gachaLabel.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), size -1, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }catch (ignore: Throwable) {

            }
            this.text = gachaLabel
        }

        helper?.setText(R.id.tv_sales_count, (item?.sales).toString() + "人在售")
    }
}
