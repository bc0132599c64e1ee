/*
 * Horizontal row of referenced machines. Each card is two thirds of the screen wide and shows a
 * cover, a title and a price whose numeric part is enlarged.
 */
package app.adapters

import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Reference
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReferenceAdapter() : BaseQuickAdapter<Reference?, BaseViewHolder?>(R.layout.item_post_reference_item) {
    override fun convert(holder: BaseViewHolder?, t: Reference?) {
        val coverView: ImageView? = holder?.getView<ImageView>(R.id.iv_cover)
        if (coverView != null && t != null) {
            LoadImageUtils.loadImage(coverView, t.image)
        }
        holder?.setText(R.id.tv_machine_name, t?.title)
        // The label is prepended as is. A null price is treated as 0 before ConvertUtil formats
        // it.
        val moneyLabel: String? = mContext?.resources?.getString(R.string.gacha_money_label)
        val price = ConvertUtil.convertPrice(t?.price
                ?: 0L)
        val priceText = moneyLabel + price
        val priceTv = holder?.getView<TextView>(R.id.tv_machine_price)
        // The formatted price string is passed as the part to span at textsize_16sp, leaving the
        // label at its layout size.
        priceTv?.text = GachaSpannableStringBuilder(priceText).setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_16sp).toInt()),
                price).build()

        val padding = mContext?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
        val container = holder?.getView<ConstraintLayout>(R.id.container)
        container?.run {
            // Only the first card gets start padding, so each gap and the row's leading edge are
            // one medium interval wide.
            if (holder?.adapterPosition == 0) {
                setPadding(padding, 0, padding, 0)
            } else {
                setPadding(0, 0, padding, 0)
            }
            // On a 1080px screen each card is 720px wide.
            layoutParams.width = (DensityUtil.getScreenW(mContext) * 2 / 3f).toInt()
        }
    }

}
