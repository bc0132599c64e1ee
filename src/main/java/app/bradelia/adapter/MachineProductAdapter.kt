/*
 * Binds machine product beans to the hot-machine card layout: a cover, a name, a starting price,
 * and a sold count that is filled but then hidden. Taps on the card container arrive through the
 * adapter's child-click listener.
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
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils

class MachineProductAdapter : BaseQuickAdapter<BradeLiaMachineProduct, BaseViewHolder>(R.layout.item_flea_market_hot_machine) {
    override fun convert(helper: BaseViewHolder?, item: BradeLiaMachineProduct?) {
        helper?.addOnClickListener(R.id.ccl_container)
        helper?.getView<ImageView>(R.id.iv_cover)?.run {
            LoadImageUtils.loadImage(this, item?.image)
        }
        helper?.setText(R.id.tv_product_name, item?.product_name)
        helper?.getView<TextView>(R.id.tv_product_price)?.run {
            // A null item or selling_price falls back to 0L.
            var money = resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item?.selling_price ?: 0L) + "起"
            val gachaLabel = SpannableStringBuilder(money)
            // Only the first character, which comes from the currency label, gets the title size;
            // the trailing 起 keeps the view's own size.
            gachaLabel.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text = gachaLabel
        }
        helper?.setText(R.id.tv_sales_count, "已售 " + (item?.historical_sales))
        // setGone with false makes the sales count GONE.
        helper?.setGone(R.id.tv_sales_count,false)
    }
}
